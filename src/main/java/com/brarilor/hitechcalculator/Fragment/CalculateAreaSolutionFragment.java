/*
 * Shows a step-by-step solution for the area of a plane shape or the surface area of a solid,
 * picked by an "Operation" string from the fragment's arguments. When the view is created, that
 * string decides which input rows are visible and what hint each one shows. A tap on the submit
 * row checks the visible inputs, then PerformCalculation runs the matching Calculate method on a
 * background task. Each Calculate method parses its strings, appends Equation steps to
 * equationList and ends with the rounded result, which onPostExecute hands to a
 * CalculationAdapter. The progress bar and helper live in static fields of Vars, which this
 * fragment replaces each time its view is created.
 */
package com.brarilor.hitechcalculator.Fragment;

import android.app.Fragment;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.brarilor.hitechcalculator.Adapter.CalculationAdapter;
import com.brarilor.hitechcalculator.CommonFunctions;
import com.brarilor.hitechcalculator.Model.Equation;
import com.brarilor.hitechcalculator.R;
import com.brarilor.hitechcalculator.Vars;
import com.brarilor.hitechcalculator.Views.ProgressBar;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;

public class CalculateAreaSolutionFragment extends Fragment implements View.OnClickListener {
    /**
     * Holds the shape key read from the arguments. Every branch compares it to a string resource,
     * so an empty value matches no branch: the rows stay as laid out, and onClick never starts a
     * calculation.
     */
    private String Operation = "";
    /**
     * Steps of the latest calculation. Filled on the worker thread and read in onPostExecute;
     * PerformCalculation swaps in a fresh list instead of clearing the one a previous adapter
     * still shows.
     */
    private ArrayList<Equation> equationList = new ArrayList<Equation>();
    private View rootView;
    private String Result = "";
    private TextView txtSideOne, txtSideTwo, txtSideThree;
    private LinearLayout llSideOne, llSideTwo, llSideThree;
    private LinearLayout llSubmit, llTop;
    private ListView lvPercentageSolution;
    Resources res;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.fragment_calculate_area_solution, container, false);
        Bundle b = this.getArguments();
        if (b != null) {
            Operation = b.getString("Operation");
        }


        // Order matters here. Operation must be read before InitView, because InitView branches on
        // it. InitView must run before CreateInstance, because the CommonFunctions instance is
        // built around llTop, which InitView looks up.
        InitView();
        CreateInstance();
        SetListener();
        PreventKeyboard();
        return rootView;
    }


    public void CreateInstance() {
        // Replaces the shared static instances in Vars. Later calls through Vars.progressBar and
        // Vars.commonFunctions, including those in onClick and PerformCalculation, then use the
        // ones built for this fragment's activity and top layout.
        Vars.progressBar = new ProgressBar(this.getActivity());
        Vars.commonFunctions = new CommonFunctions(llTop);
        res = getResources();
    }

    private void InitView() {
        txtSideOne = (TextView) rootView.findViewById(R.id.txtSideOne);
        txtSideTwo = (TextView) rootView.findViewById(R.id.txtSideTwo);
        txtSideThree = (TextView) rootView.findViewById(R.id.txtSideThree);

        llSideOne = (LinearLayout) rootView.findViewById(R.id.llSideOne);
        llSideTwo = (LinearLayout) rootView.findViewById(R.id.llSideTwo);
        llSideThree = (LinearLayout) rootView.findViewById(R.id.llSideThree);
        llSubmit = (LinearLayout) rootView.findViewById(R.id.llSubmit);
        llTop = (LinearLayout) rootView.findViewById(R.id.llTop);

        lvPercentageSolution = (ListView) rootView.findViewById(R.id.lvPercentageSolution);


        // Only the rows a shape needs stay visible. Square, circle, cube and sphere hide rows two
        // and three; triangle, rectangle, parallelogram, ellipse, sector and cylinder hide row
        // three; trapezoid and rectangular prism keep all three. A few branches set VISIBLE
        // explicitly, and the others keep the visibility of the freshly inflated layout.
        if (Operation.equals(getString(R.string.area_triangle))) {
            txtSideOne.setHint(getString(R.string.area_triangle_base));
            txtSideTwo.setHint(getString(R.string.area_triangle_height));
            llSideThree.setVisibility(View.GONE);
        } else if (Operation.equals(getString(R.string.area_square))) {
            txtSideOne.setHint(getString(R.string.area_square_side));
            llSideTwo.setVisibility(View.GONE);
            llSideThree.setVisibility(View.GONE);
        } else if (Operation.equals(getString(R.string.area_rectangle))) {
            txtSideOne.setHint(getString(R.string.area_rectangle_width));
            txtSideTwo.setHint(getString(R.string.area_rectangle_height));
            llSideThree.setVisibility(View.GONE);
        } else if (Operation.equals(getString(R.string.area_parrallelogram))) {
            txtSideOne.setHint(getString(R.string.area_parralelogram_base));
            txtSideTwo.setHint(getString(R.string.area_parralelogram_height));
            llSideThree.setVisibility(View.GONE);
        } else if (Operation.equals(getString(R.string.area_trapezoid))) {
            txtSideOne.setHint(getString(R.string.area_trapezoid_side_one));
            txtSideTwo.setHint(getString(R.string.area_trapezoid_side_two));
            txtSideThree.setHint(getString(R.string.area_trapezoid_height));
            llSideThree.setVisibility(View.VISIBLE);
        } else if (Operation.equals(getString(R.string.area_circle))) {
            txtSideOne.setHint(getString(R.string.area_circle_radius));
            llSideTwo.setVisibility(View.GONE);
            llSideThree.setVisibility(View.GONE);
        } else if (Operation.equals(getString(R.string.area_ellipse))) {
            txtSideOne.setHint(getString(R.string.area_ellipse_side_one));
            txtSideTwo.setHint(getString(R.string.area_ellipse_side_two));
            llSideThree.setVisibility(View.GONE);
        } else if (Operation.equals(getString(R.string.area_sector))) {
            txtSideOne.setHint(getString(R.string.area_sector_radius));
            txtSideTwo.setHint(getString(R.string.area_sector_angle));
            llSideThree.setVisibility(View.GONE);
        } else if (Operation.equals(getString(R.string.area_cube))) {
            txtSideOne.setHint(getString(R.string.area_cube_side));
            llSideTwo.setVisibility(View.GONE);
            llSideThree.setVisibility(View.GONE);
        } else if (Operation.equals(getString(R.string.area_rectangular_prism))) {
            // The hint order length, height, width matches the parse order in
            // CalculateAreaRectangularPrism: the first field becomes l, the second h and the third
            // w.
            txtSideOne.setHint(getString(R.string.area_rectangular_prism_length));
            txtSideTwo.setHint(getString(R.string.area_rectangular_prism_height));
            txtSideThree.setHint(getString(R.string.area_rectangular_prism_width));
            llSideTwo.setVisibility(View.VISIBLE);
            llSideThree.setVisibility(View.VISIBLE);
        } else if (Operation.equals(getString(R.string.area_sphere))) {
            txtSideOne.setHint(getString(R.string.area_sphere_radius));
            llSideTwo.setVisibility(View.GONE);
            llSideThree.setVisibility(View.GONE);
        } else if (Operation.equals(getString(R.string.area_cylinder))) {
            txtSideOne.setHint(getString(R.string.area_cylinder_radius));
            txtSideTwo.setHint(getString(R.string.area_cylinder_height));
            llSideTwo.setVisibility(View.VISIBLE);
            llSideThree.setVisibility(View.GONE);
        }

    }

    private void SetListener() {
        // Only the submit row gets this listener, and onClick acts only on the llSubmit id.
        llSubmit.setOnClickListener(this);
    }

    private void Clear() {

    }

    /**
     * Called from onClick only after the visible inputs passed their checks. The strings are final
     * so the anonymous task can read them on its worker thread.
     */
    private void PerformCalculation(final String val1, final String val2, final String val3) {
        // A non-empty list from an earlier run is replaced, not cleared, because the adapter set
        // in the last onPostExecute still refers to it. The new run appends only to the new list.
        if (!equationList.isEmpty()) {
            equationList = new ArrayList<Equation>();
        }
        // The dialog is shown on the calling thread before the task starts and hidden in
        // onPostExecute once the steps are ready.
        Vars.progressBar.showProgressDialog();
        new AsyncTask<Void, Void, Boolean>() {
            // Runs on a worker thread, so the Calculate methods only append to equationList. The
            // list view is touched only in onPostExecute.
            @Override
            protected Boolean doInBackground(Void... params) {
                try {
                    // This is the same chain of resource comparisons as in InitView and onClick,
                    // so the method picked here matches the rows that were shown and checked.
                    if (Operation.equals(getString(R.string.area_triangle))) {
                        CalculateAreaTriangle(val1, val2);
                    } else if (Operation.equals(getString(R.string.area_square))) {
                        CalculateAreaSquare(val1);
                    } else if (Operation.equals(getString(R.string.area_rectangle))) {
                        CalculateAreaRectangle(val1, val2);
                    } else if (Operation.equals(getString(R.string.area_parrallelogram))) {
                        CalculateAreaParallelogram(val1, val2);
                    } else if (Operation.equals(getString(R.string.area_trapezoid))) {
                        CalculateAreaTrapezoid(val1, val2, val3);
                    } else if (Operation.equals(getString(R.string.area_circle))) {
                        CalculateAreaCircle(val1);
                    } else if (Operation.equals(getString(R.string.area_ellipse))) {
                        CalculateAreaEllipse(val1, val2);
                    } else if (Operation.equals(getString(R.string.area_sector))) {
                        CalculateAreaSector(val1, val2);
                    } else if (Operation.equals(getString(R.string.area_cube))) {
                        CalculateAreaCube(val1);
                    } else if (Operation.equals(getString(R.string.area_rectangular_prism))) {
                        CalculateAreaRectangularPrism(val1, val2, val3);
                    } else if (Operation.equals(getString(R.string.area_sphere))) {
                        CalculateAreaSphere(val1);
                    } else if (Operation.equals(getString(R.string.area_cylinder))) {
                        CalculateAreaCylinder(val1, val2);
                    }
                } catch (NumberFormatException e) {
                    // A field such as "." holds no number: every value is parsed before the first
                    // step is added, so the list stays empty.
                    Vars.commonFunctions.ShowMessage(getString(R.string.required_error));
                }
                return null;
            }

            @Override
            protected void onPostExecute(Boolean isSuccess) {
                Vars.progressBar.hideProgressDialog();


                // The new adapter covers whatever equationList holds now: the filled steps on
                // success, or an empty list when parsing failed. The empty list replaces the
                // previous solution in the view.
                CalculationAdapter cal = new CalculationAdapter(getActivity(), equationList);
                lvPercentageSolution.setAdapter(cal);
            }
        }.execute();
    }

    /**
     * Called last in onCreateView. The flags go on the host activity's window, not on this
     * fragment's view.
     */
    private void PreventKeyboard() {
        // FLAG_ALLOW_LOCK_WHILE_SCREEN_ON | FLAG_BLUR_BEHIND
        getActivity().getWindow().setFlags(5, 5);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.llSubmit:
                // All three fields are read and trimmed even when their rows are hidden. Shapes
                // that need fewer inputs pass the extra strings on, and their Calculate methods
                // ignore them.
                String val1 = txtSideOne.getText().toString().trim();
                String val2 = txtSideTwo.getText().toString().trim();
                String val3 = txtSideThree.getText().toString().trim();

                boolean isInputOK = false;

                // Each nested CheckEmpty runs only when the one before it returned true, so
                // checking stops at the first failing field. isInputOK becomes true only when
                // every required field for the shape passed. Values that pass but don't parse as
                // numbers are left to the catch in PerformCalculation.
                if (Operation.equals(getString(R.string.area_triangle))) {
                    if (Vars.commonFunctions.CheckEmpty(val1, "Please enter base of triangle.")) {
                        if (Vars.commonFunctions.CheckEmpty(val2, "Please enter height of triangle.")) {
                            isInputOK = true;
                        }
                    }
                } else if (Operation.equals(getString(R.string.area_square))) {
                    if (Vars.commonFunctions.CheckEmpty(val1, "Please enter side of square.")) {
                        isInputOK = true;
                    }
                } else if (Operation.equals(getString(R.string.area_rectangle))) {
                    if (Vars.commonFunctions.CheckEmpty(val1, "Please enter width of rectangle.")) {
                        if (Vars.commonFunctions.CheckEmpty(val2, "Please enter height of rectangle.")) {
                            isInputOK = true;
                        }
                    }
                } else if (Operation.equals(getString(R.string.area_parrallelogram))) {
                    if (Vars.commonFunctions.CheckEmpty(val1, "Please enter base of parrallelogram.")) {
                        if (Vars.commonFunctions.CheckEmpty(val2, "Please enter height of parrallelogram.")) {
                            isInputOK = true;
                        }
                    }
                } else if (Operation.equals(getString(R.string.area_trapezoid))) {
                    if (Vars.commonFunctions.CheckEmpty(val1, "Please enter first side of trapezoid.")) {
                        if (Vars.commonFunctions.CheckEmpty(val2, "Please enter second side of trapezoid.")) {
                            if (Vars.commonFunctions.CheckEmpty(val3, "Please enter height of trapezoid.")) {
                                isInputOK = true;
                            }
                        }
                    }
                } else if (Operation.equals(getString(R.string.area_circle))) {
                    if (Vars.commonFunctions.CheckEmpty(val1, "Please enter radius of circle.")) {
                        isInputOK = true;
                    }
                } else if (Operation.equals(getString(R.string.area_ellipse))) {
                    if (Vars.commonFunctions.CheckEmpty(val1, "Please enter first side of ellipse.")) {
                        if (Vars.commonFunctions.CheckEmpty(val2, "Please enter second side of ellipse.")) {
                            isInputOK = true;
                        }
                    }
                } else if (Operation.equals(getString(R.string.area_sector))) {
                    if (Vars.commonFunctions.CheckEmpty(val1, "Please enter radius of sector.")) {
                        if (Vars.commonFunctions.CheckEmpty(val2, "Please enter angle of sector.")) {
                            isInputOK = true;
                        }
                    }
                } else if (Operation.equals(getString(R.string.area_cube))) {

                    if (Vars.commonFunctions.CheckEmpty(val1, "Please enter side of cube.")) {
                        isInputOK = true;
                    }
                } else if (Operation.equals(getString(R.string.area_rectangular_prism))) {
                    if (Vars.commonFunctions.CheckEmpty(val1, "Please enter length of rectangular prism.")) {
                        if (Vars.commonFunctions.CheckEmpty(val2, "Please enter height of rectangular prism.")) {
                            if (Vars.commonFunctions.CheckEmpty(val3, "Please enter width of rectangular prism.")) {
                                isInputOK = true;
                            }
                        }
                    }
                } else if (Operation.equals(getString(R.string.area_sphere))) {
                    if (Vars.commonFunctions.CheckEmpty(val1, "Please enter radius of sphere.")) {
                        isInputOK = true;
                    }
                } else if (Operation.equals(getString(R.string.area_cylinder))) {
                    if (Vars.commonFunctions.CheckEmpty(val1, "Please enter radius of cylinder.")) {
                        if (Vars.commonFunctions.CheckEmpty(val2, "Please enter height of cylinder.")) {
                            isInputOK = true;
                        }
                    }
                }

                // When the check fails, or no branch matched Operation, nothing is calculated and
                // the previous solution stays on screen.
                if (isInputOK) {
                    PerformCalculation(val1, val2, val3);
                }
                break;
        }


    }

    private void CalculateAreaTriangle(String val1, String val2) {
        // The pattern ###.##### keeps at most five decimals, rounded half up. It adds no grouping
        // separator and no forced leading zero, so 0.5 prints as .5. Every Calculate method builds
        // this same formatter and applies it only to its final value.
        DecimalFormat df = new DecimalFormat("###.#####");
        df.setRoundingMode(RoundingMode.HALF_UP);
        double b = Double.parseDouble(val1);
        double h = Double.parseDouble(val2);

        // Steps go from the formula, to the formula with the inputs put in, to the product, to the
        // rounded result, with "1" and "2" in the second and third slots. For b = 4 and h = 5 the
        // product step shows 20, then d = 20 / 2 = 10, which prints as 10.
        equationList.add(new Equation("Area ", "1", "2", "x b x h"));
        equationList.add(new Equation("Area ", "1", "2", "x " + Vars.commonFunctions.removeZero(b + "") + " x " + Vars.commonFunctions.removeZero(h + "")));
        // h * b + "" multiplies the doubles first and then makes a string, because * binds tighter
        // than +.
        equationList.add(new Equation("Area ", "1", "2", "x " + Vars.commonFunctions.removeZero(h * b + "")));
        double d = (b * h) / 2d;
        String o = df.format(d);
        equationList.add(new Equation("Area ", "" + Vars.commonFunctions.removeZero(o + ""), "", ""));
    }

    private void CalculateAreaSquare(String val1) {
        DecimalFormat df = new DecimalFormat("###.#####");
        df.setRoundingMode(RoundingMode.HALF_UP);
        double s = Double.parseDouble(val1);

        // For s = 1.5 the substituted step shows the side with a superscript 2, and d = 1.5 x 1.5
        // = 2.25, which prints as 2.25.
        equationList.add(new Equation("Area ", "a<sup>2</sup>", "", ""));
        equationList.add(new Equation("Area ", Vars.commonFunctions.removeZero(s + "") + "<sup>2</sup>", "", ""));
        double d = s * s;
        String o = df.format(d);
        equationList.add(new Equation("Area ", "" + Vars.commonFunctions.removeZero(o + ""), "", ""));
    }

    private void CalculateAreaRectangle(String val1, String val2) {
        DecimalFormat df = new DecimalFormat("###.#####");
        df.setRoundingMode(RoundingMode.HALF_UP);
        double w = Double.parseDouble(val1);
        double h = Double.parseDouble(val2);

        // For w = 2.5 and h = 4 the steps show w x h, then the two values, and d = 10 prints as
        // 10.
        equationList.add(new Equation("Area ", "w x h", "", ""));
        equationList.add(new Equation("Area ", Vars.commonFunctions.removeZero(w + "") + " x " + Vars.commonFunctions.removeZero(h + ""), "", ""));
        double d = w * h;
        String o = df.format(d);
        equationList.add(new Equation("Area ", "" + Vars.commonFunctions.removeZero(o + ""), "", ""));
    }

    private void CalculateAreaParallelogram(String val1, String val2) {
        DecimalFormat df = new DecimalFormat("###.#####");
        df.setRoundingMode(RoundingMode.HALF_UP);
        double b = Double.parseDouble(val1);
        double h = Double.parseDouble(val2);

        // Same three steps as the rectangle. For b = 6 and h = 3, d = 18.
        equationList.add(new Equation("Area ", "b x h", "", ""));
        equationList.add(new Equation("Area ", Vars.commonFunctions.removeZero(b + "") + " x " + Vars.commonFunctions.removeZero(h + ""), "", ""));
        double d = b * h;
        String o = df.format(d);
        equationList.add(new Equation("Area ", "" + Vars.commonFunctions.removeZero(o + ""), "", ""));
    }

    private void CalculateAreaTrapezoid(String val1, String val2, String val3) {
        DecimalFormat df = new DecimalFormat("###.#####");
        df.setRoundingMode(RoundingMode.HALF_UP);
        double a = Double.parseDouble(val1);
        double b = Double.parseDouble(val2);
        double h = Double.parseDouble(val3);

        // For a = 3, b = 5 and h = 4: the sum step shows 8 x 4, the next step shows 32, and d = 32
        // / 2 = 16.
        equationList.add(new Equation("Area ", "1", "2", " x (a + b) x h"));
        equationList.add(new Equation("Area ", "1", "2", " x (" + Vars.commonFunctions.removeZero(a + "") + " + " + Vars.commonFunctions.removeZero(b + "") + ") x " + Vars.commonFunctions.removeZero(h + "")));
        // a + b + "" adds the two doubles before joining the string, because + groups left to
        // right. So 3 and 5 give 8.0, not 3.05.0.
        equationList.add(new Equation("Area ", "1", "2", " x " + Vars.commonFunctions.removeZero(a + b + "") + " x " + Vars.commonFunctions.removeZero(h + "")));
        equationList.add(new Equation("Area ", "1", "2", " x " + Vars.commonFunctions.removeZero(((a + b) * h) + "")));
        double d = ((a + b) * h) / 2d;
        String o = df.format(d);
        equationList.add(new Equation("Area ", "" + Vars.commonFunctions.removeZero(o + ""), "", ""));
    }

    private void CalculateAreaCircle(String val1) {
        DecimalFormat df = new DecimalFormat("###.#####");
        df.setRoundingMode(RoundingMode.HALF_UP);
        double r = Double.parseDouble(val1);

        // π appears as a symbol in the early steps and is then replaced by "22" and "7" in the
        // second and third slots. The numeric result uses 22/7 rather than Math.PI. For r = 7: d =
        // 49, dd = 22 x 49 = 1078, and 1078 / 7 = 154.
        equationList.add(new Equation("Area ", "\u03c0", "", " x r<sup>2</sup>"));
        equationList.add(new Equation("Area ", "\u03c0", "", " x " + Vars.commonFunctions.removeZero(r + "") + "<sup>2</sup>"));
        double d = r * r;
        equationList.add(new Equation("Area ", "\u03c0", "", " x " + Vars.commonFunctions.removeZero(d + "")));
        equationList.add(new Equation("Area ", "22", "7", " x " + Vars.commonFunctions.removeZero(d + "")));
        double dd = 22d * d;
        equationList.add(new Equation("Area ", Vars.commonFunctions.removeZero(dd + ""), "7", ""));
        String o = df.format(dd / 7d);
        equationList.add(new Equation("Area ", "" + Vars.commonFunctions.removeZero(o + ""), "", ""));

    }

    private void CalculateAreaEllipse(String val1, String val2) {
        DecimalFormat df = new DecimalFormat("###.#####");
        df.setRoundingMode(RoundingMode.HALF_UP);
        double a = Double.parseDouble(val1);
        double b = Double.parseDouble(val2);
        // Same π-to-22/7 sequence as the circle, with a x b in place of r squared. For a = 2 and b
        // = 3.5: ab = 7, ab1 = 154, and 154 / 7 = 22.
        equationList.add(new Equation("Area ", "\u03c0", "", " x a x b"));
        equationList.add(new Equation("Area ", "\u03c0", "", " x " + Vars.commonFunctions.removeZero(a + "") + " x " + Vars.commonFunctions.removeZero(b + "")));
        double ab = a * b;
        equationList.add(new Equation("Area ", "\u03c0", "", " x " +
                Vars.commonFunctions.removeZero(ab + "")));
        equationList.add(new Equation("Area ", "22", "7", " x " + Vars.commonFunctions.removeZero(ab + "")));
        double ab1 = 22d * ab;
        equationList.add(new Equation("Area ", Vars.commonFunctions.removeZero(ab1 + ""), "7", ""));
        String o = df.format(ab1 / 7d);
        equationList.add(new Equation("Area ", "" + Vars.commonFunctions.removeZero(o + ""), "", ""));
    }

    private void CalculateAreaSector(String val1, String val2) {
        DecimalFormat df = new DecimalFormat("###.#####");
        df.setRoundingMode(RoundingMode.HALF_UP);
        double r = Double.parseDouble(val1);
        double Q = Double.parseDouble(val2);

        // θ is written as an HTML character reference in the first step, and later steps put the
        // entered angle in its place. Dividing by 360 treats the angle as degrees. For r = 6 and θ
        // = 90: r squared is 36, 36 x 90 = 3240, 3240 / 360 = 9, dd = 198, and 198 / 7 =
        // 28.2857142… prints as 28.28571.
        equationList.add(new Equation("Area ", "&#x3B8; x \u03c0", "360", " x r<sup>2</sup>"));
        equationList.add(new Equation("Area ", Vars.commonFunctions.removeZero(Q + "") + " x \u03c0", "360", " x " + Vars.commonFunctions.removeZero(r + "") + "<sup>2</sup>"));
        equationList.add(new Equation("Area ", Vars.commonFunctions.removeZero(Q + "") + " x \u03c0",
                "360", " x " + Vars.commonFunctions.removeZero(r * r + "")));
        equationList.add(new Equation("Area ", Vars.commonFunctions.removeZero((r * r) * Q + "") + " x \u03c0", "360", ""));
        // The π factor moves into the fourth slot once the division by 360 is done, then becomes
        // "x 22" over "7" in the next step.
        equationList.add(new Equation("Area ", Vars.commonFunctions.removeZero(((r * r) * Q) / 360d + ""), "", " x \u03c0"));
        equationList.add(new Equation("Area ", Vars.commonFunctions.removeZero(((r * r) * Q) / 360d + "") + " x 22", "7", ""));
        double dd = 22d * (((r * r) * Q) / 360d);
        equationList.add(new Equation("Area ", Vars.commonFunctions.removeZero(dd + ""), "7", ""));
        String o = df.format(dd / 7d);
        equationList.add(new Equation("Area ", "" + Vars.commonFunctions.removeZero(o + ""), "", ""));
    }

    private void CalculateAreaCube(String val1) {
        DecimalFormat df = new DecimalFormat("###.#####");
        df.setRoundingMode(RoundingMode.HALF_UP);
        double a = Double.parseDouble(val1);

        // Steps carry the "Surface Area " label. For a = 3: aa = 9, and 9 x 6 = 54.
        equationList.add(new Equation("Surface Area ", "6 x a<sup>2</sup>", "", ""));
        equationList.add(new Equation("Surface Area ", "6 x " + Vars.commonFunctions.removeZero(a + "") + "<sup>2</sup>", "", ""));
        double aa = a * a;
        equationList.add(new Equation("Surface Area ", "6 x " + Vars.commonFunctions.removeZero(aa + ""), "", ""));
        String o = df.format(aa * 6d);
        equationList.add(new Equation("Surface Area ", "" + Vars.commonFunctions.removeZero(o + ""), "", ""));
    }

    private void CalculateAreaRectangularPrism(String val1, String val2, String val3) {
        DecimalFormat df = new DecimalFormat("###.#####");
        df.setRoundingMode(RoundingMode.HALF_UP);
        double l = Double.parseDouble(val1);
        double h = Double.parseDouble(val2);
        double w = Double.parseDouble(val3);

        // For l = 2, h = 3 and w = 4: wl = 8, hl = 6 and hw = 12. Their sum is 26, and 2 x 26 =
        // 52.
        equationList.add(new Equation("Surface Area ", "2 x (wl + hl + hw)", "", ""));
        equationList.add(new Equation("Surface Area ", "2 x (" + Vars.commonFunctions.removeZero(w + "") + " x " + Vars.commonFunctions.removeZero(l + "") +
                " + " + Vars.commonFunctions.removeZero(h + "") + " x " + Vars.commonFunctions.removeZero(l + "") +
                " + " + Vars.commonFunctions.removeZero(h + "") + " x " + Vars.commonFunctions.removeZero(w + "") + ")", "", ""));
        // Each face product is computed once and reused by the remaining steps and by the result,
        // so the shown steps and the final value agree.
        double wl = w * l;
        double hl = h * l;
        double hw = h * w;
        equationList.add(new Equation("Surface Area ", "2 x (" + Vars.commonFunctions.removeZero(wl + "") +
                " + " + Vars.commonFunctions.removeZero(hl + "") + " + " + Vars.commonFunctions.removeZero(hw + "") + ")", "", ""));
        equationList.add(new Equation("Surface Area ", "2 x " + Vars.commonFunctions.removeZero((wl + hl + hw) + ""), "", ""));
        String o = df.format(2d * (wl + hl + hw));
        equationList.add(new Equation("Surface Area ", "" + Vars.commonFunctions.removeZero(o + ""), "", ""));
    }

    private void CalculateAreaSphere(String val1) {
        DecimalFormat df = new DecimalFormat("###.#####");
        df.setRoundingMode(RoundingMode.HALF_UP);
        double r = Double.parseDouble(val1);

        // For r = 7: r squared is 49 and 4 x 49 = 196. Then dd = 22 x 196 = 4312, and 4312 / 7 =
        // 616.
        equationList.add(new Equation("Surface Area ", "4 x \u03c0 x r<sup>2</sup>", "", ""));
        equationList.add(new Equation("Surface Area ", "4 x \u03c0 x " + Vars.commonFunctions.removeZero(r + "") + "<sup>2</sup>", "", ""));
        equationList.add(new Equation("Surface Area ", "4 x \u03c0 x " + Vars.commonFunctions.removeZero(r * r + ""), "", ""));
        equationList.add(new Equation("Surface Area ", Vars.commonFunctions.removeZero(4d * (r * r) + "") + " x \u03c0", "", ""));
        equationList.add(new Equation("Surface Area ", Vars.commonFunctions.removeZero(4d * (r * r) + "") + " x 22", "7", ""));
        double dd = 22d * (4d * (r * r));
        equationList.add(new Equation("Surface Area ", Vars.commonFunctions.removeZero(dd + ""), "7", ""));
        String o = df.format(dd / 7d);
        equationList.add(new Equation("Surface Area ", "" + Vars.commonFunctions.removeZero(o + ""), "", ""));
    }

    private void CalculateAreaCylinder(String val1, String val2) {
        DecimalFormat df = new DecimalFormat("###.#####");
        df.setRoundingMode(RoundingMode.HALF_UP);
        double r = Double.parseDouble(val1);
        double h = Double.parseDouble(val2);

        // The two terms are reduced side by side, the r squared term first and then the r x h
        // term, until both are multiples of π. They are then added and π is replaced by 22/7. For
        // r = 7 and h = 10: 2 x 49 = 98, 2 x 70 = 140, and the sum is 238.
        equationList.add(new Equation("Surface Area ", "2 x \u03c0 x r<sup>2</sup> + 2 x \u03c0 x r x h", "", ""));
        equationList.add(new Equation("Surface Area ", "2 x \u03c0 x " + Vars.commonFunctions.removeZero(r + "") + "<sup>2</sup>" + " + 2 x \u03c0 x " + Vars.commonFunctions.removeZero(r + "") + " x " + Vars.commonFunctions.removeZero(h + ""), "", ""));
        equationList.add(new Equation("Surface Area ", "2 x \u03c0 x " + Vars.commonFunctions.removeZero(r * r + "") + " + 2 x \u03c0 x " + Vars.commonFunctions.removeZero(r + "") + " x " + Vars.commonFunctions.removeZero(h + ""), "", ""));
        equationList.add(new Equation("Surface Area ", Vars.commonFunctions.removeZero(2d * (r * r) + "") + " x \u03c0 +  2 x \u03c0 x " + Vars.commonFunctions.removeZero(r + "") + " x " + Vars.commonFunctions.removeZero(h + ""), "", ""));
        equationList.add(new Equation("Surface Area ", Vars.commonFunctions.removeZero(2d * (r * r) + "") + " x \u03c0 +  2 x \u03c0 x " + Vars.commonFunctions.removeZero(r * h + ""), "", ""));
        equationList.add(new Equation("Surface Area ", Vars.commonFunctions.removeZero(2d * (r * r) + "") + " x \u03c0 +  " + Vars.commonFunctions.removeZero(2d * (r * h) + "") + " x \u03c0", "", ""));
        equationList.add(new Equation("Surface Area ", Vars.commonFunctions.removeZero(2d * (r * r) + 2d * (r * h) + "") + " x \u03c0", "", ""));
        equationList.add(new Equation("Surface Area ", Vars.commonFunctions.removeZero(2d * (r * r) + 2d * (r * h) + "") + " x 22", "7", ""));
        // dd repeats the sum shown in the steps above, times 22. For r = 7 and h = 10, dd = 5236,
        // and 5236 / 7 = 748.
        double dd = 22d * (2d * (r * r) + 2d * (r * h));
        equationList.add(new Equation("Surface Area ", Vars.commonFunctions.removeZero(dd + ""), "7", ""));
        String o = df.format(dd / 7d);
        equationList.add(new Equation("Surface Area ", "" + Vars.commonFunctions.removeZero(o + ""), "", ""));
    }
}
