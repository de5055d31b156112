/*
 * Shows a step-by-step perimeter working for a triangle, square, rectangle or general
 * quadrilateral, chosen by the "Operation" string in the fragment arguments. onCreateView reads
 * that string first, InitView uses it to set hints and hide unused side rows, and CreateInstance
 * replaces the shared Vars progress bar and CommonFunctions helper. A tap on llSubmit is checked
 * in onClick, then PerformCalculation runs the matching CalculatePerimeter method on an AsyncTask.
 * Each of those methods appends Equation steps to equationList, which onPostExecute hands to a
 * CalculationAdapter on lvSolution. Operation is compared by string in four separate if-chains, so
 * they must all name the same shapes.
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

/**
 * A simple {@link Fragment} subclass.
 */
public class CalculatePeremeterSolutionFragment extends Fragment implements View.OnClickListener {
    private View rootView;
    Resources res;
    private TextView txtSideOne, txtSideTwo, txtSideThree, txtQuadSideThree, txtQuadSideFour;
    private LinearLayout llTop, llSideOne, llSideTwo, llSideThree, llQuadrilateralSides;
    private LinearLayout llSubmit;
    private ListView lvSolution;

    /**
     * Operation holds the text of one perimeter_* string, or "" when there are no arguments; a
     * value matching no shape leaves every row visible and makes onClick return before
     * calculating.
     */
    private String Operation = "", Result = "";
    /**
     * The steps shown in lvSolution, in display order; PerformCalculation swaps in a fresh list
     * before new steps are added.
     */
    private ArrayList<Equation> equationList = new ArrayList<>();

    public CalculatePeremeterSolutionFragment() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_calculate_peremeter_solution, container, false);
        // Operation must be read before InitView, which branches on it to choose hints and visible
        // rows.
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            Operation = bundle.getString("Operation");
        }
        InitView();
        // CreateInstance runs after InitView because CommonFunctions is built around llTop, which
        // InitView looks up.
        CreateInstance();
        SetListener();
        PreventKeyboard();
        return rootView;
    }

    public void CreateInstance() {
        // These are static, so any other fragment that sets them replaces them; the calculation
        // code uses whichever instances were created last.
        Vars.progressBar = new ProgressBar(getActivity());
        Vars.commonFunctions = new CommonFunctions(llTop);
        res = getResources();
    }

    private void InitView() {
        txtSideOne = (TextView) rootView.findViewById(R.id.txtSideOne);
        txtSideTwo = (TextView) rootView.findViewById(R.id.txtSideTwo);
        txtSideThree = (TextView) rootView.findViewById(R.id.txtSideThree);

        txtQuadSideThree = (TextView) rootView.findViewById(R.id.txtQuadSideThree);
        txtQuadSideFour = (TextView) rootView.findViewById(R.id.txtQuadSideFour);

        llSideOne = (LinearLayout) rootView.findViewById(R.id.llSideOne);
        llSideTwo = (LinearLayout) rootView.findViewById(R.id.llSideTwo);
        llSideThree = (LinearLayout) rootView.findViewById(R.id.llSideThree);
        llQuadrilateralSides = (LinearLayout) rootView.findViewById(R.id.llQuadrilateralSides);

        llSubmit = (LinearLayout) rootView.findViewById(R.id.llSubmit);
        llTop = (LinearLayout) rootView.findViewById(R.id.llTop);
        lvSolution = (ListView) rootView.findViewById(R.id.lvPercentageSolution);

        // Triangle uses sides one to three, square only side one, rectangle sides one and two, and
        // quadrilateral sides one and two plus the two quad fields; the other rows are set to
        // GONE.
        if (Operation.equals(getString(R.string.perimeter_triangle))) {
            txtSideOne.setHint(getString(R.string.perimeter_triangle_first_side));
            txtSideTwo.setHint(getString(R.string.perimeter_triangle_second_side));
            txtSideThree.setHint(getString(R.string.perimeter_triangle_third_side));
            llSideThree.setVisibility(View.VISIBLE);
            llQuadrilateralSides.setVisibility(View.GONE);
        } else if (Operation.equals(getString(R.string.perimeter_square))) {

            txtSideOne.setHint(getString(R.string.perimeter_square_side));
            llSideTwo.setVisibility(View.GONE);
            llSideThree.setVisibility(View.GONE);
            llQuadrilateralSides.setVisibility(View.GONE);

        } else if (Operation.equals(getString(R.string.perimeter_rectangle))) {

            txtSideOne.setHint(getString(R.string.perimeter_rectangle_width));
            txtSideTwo.setHint(getString(R.string.perimeter_rectangle_height));
            llSideThree.setVisibility(View.GONE);
            llQuadrilateralSides.setVisibility(View.GONE);

        } else if (Operation.equals(getString(R.string.perimeter_quadrilateral))) {

            txtSideOne.setHint(getString(R.string.perimeter_quadrilateral_first_side));

            txtSideTwo.setHint(getString(R.string.perimeter_quadrilateral_second_side));

            txtQuadSideThree.setHint(getString(R.string.perimeter_quadrilateral_third_side));
            txtQuadSideFour.setHint(getString(R.string.perimeter_quadrilateral_fourth_side));

            llSideThree.setVisibility(View.GONE);
            llQuadrilateralSides.setVisibility(View.VISIBLE);

        }
    }

    private void SetListener() {
        llSubmit.setOnClickListener(this);
    }


    /**
     * equationList is started anew and then filled on the background thread, and the adapter only
     * reads it in onPostExecute, so results from an earlier submit never mix in.
     */
    private void PerformCalculation(final String x, final String y, final String z, final String k) {
        // A new list is made instead of clearing the old one, because the adapter from the
        // previous submit still holds the old list and keeps showing it until onPostExecute sets a
        // new adapter.
        if (!equationList.isEmpty())
            equationList = new ArrayList<>();

        // The dialog is hidden in onPostExecute, which still runs after a caught
        // NumberFormatException because doInBackground returns normally.
        Vars.progressBar.showProgressDialog();
        AsyncTask<Void, Void, Boolean> backgroundThread = new AsyncTask<Void, Void, Boolean>() {
            @Override
            protected Boolean doInBackground(Void... params) {

                try {
                    if (Operation.equals(getString(R.string.perimeter_triangle))) {
                        CalculatePerimeterTriangle(x, y, z);
                    } else if (Operation.equals(getString(R.string.perimeter_square))) {
                        CalculatePerimeterSquare(x);
                    } else if (Operation.equals(getString(R.string.perimeter_rectangle))) {
                        CalculatePerimeterRectangle(x, y);
                    } else if (Operation.equals(getString(R.string.perimeter_quadrilateral))) {
                        CalculatePerimeterQuadrilateral(x, y, z, k);
                    }
                } catch (NumberFormatException e) {
                    // A field such as "." holds no number: every side is parsed before the first
                    // step is added, so the list stays empty.
                    Vars.commonFunctions.ShowMessage(getString(R.string.required_error));
                }
                // The Boolean result is always null here, and onPostExecute does not read it.
                return null;
            }


            private void doOneThing() {

            }


            @Override
            protected void onPostExecute(Boolean success) {
                Vars.progressBar.hideProgressDialog();
                // This runs on the UI thread after all steps are added; if parsing failed, the
                // list is empty and no rows are shown.
                CalculationAdapter adapter = new CalculationAdapter(getActivity(), equationList);
                lvSolution.setAdapter(adapter);
            }
        };
        backgroundThread.execute();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.llSubmit) {
            String Side_one = txtSideOne.getText().toString().trim();
            String Side_two = txtSideTwo.getText().toString().trim();
            String Side_three = txtSideThree.getText().toString().trim();
            String Quad_Side_Three = txtQuadSideThree.getText().toString().trim();
            String Quad_Side_Four = txtQuadSideFour.getText().toString().trim();

            // The || chain stops at the first CheckEmpty call that returns false, so only that
            // field's message is passed on, and any false result ends the click before
            // calculating.
            if (Operation.equals(getString(R.string.perimeter_triangle))) {
                if (!Vars.commonFunctions.CheckEmpty(Side_one, "Please enter first side of triangle.") ||
                        !Vars.commonFunctions.CheckEmpty(Side_two, "Please enter second side of triangle.") ||
                        !Vars.commonFunctions.CheckEmpty(Side_three, "Please enter third side of triangle."))
                    return;
            } else if (Operation.equals(getString(R.string.perimeter_square))) {
                if (!Vars.commonFunctions.CheckEmpty(Side_one, "Please enter side of square."))
                    return;
            } else if (Operation.equals(getString(R.string.perimeter_rectangle))) {
                if (!Vars.commonFunctions.CheckEmpty(Side_one, "Please enter width of rectangle.") ||
                        !Vars.commonFunctions.CheckEmpty(Side_two, "Please enter height of rectangle."))
                    return;
            } else if (Operation.equals(getString(R.string.perimeter_quadrilateral))) {
                // Only the first two sides are checked here; the two quad fields reach
                // Double.parseDouble as typed, and empty text there throws NumberFormatException,
                // which doInBackground catches.
                if (!Vars.commonFunctions.CheckEmpty(Side_one, "Please enter first side of quadrilateral.") ||
                        !Vars.commonFunctions.CheckEmpty(Side_two, "Please enter second side of quadrilateral."))
                    return;
            } else {
                return;
            }

            // The quadrilateral takes its third and fourth sides from the quad fields; the other
            // shapes get txtSideThree as the third value, and their methods ignore the fourth.
            if (Operation.equals(getString(R.string.perimeter_quadrilateral)))
                PerformCalculation(Side_one, Side_two, Quad_Side_Three, Quad_Side_Four);
            else
                PerformCalculation(Side_one, Side_two, Side_three, Quad_Side_Four);

        }
    }


    /**
     * With a=3, b=4, c=5, four steps are added: the formula, the three sides, "7 + 5" built from x
     * + y, and 12 from df; only the final sum goes through df, while the earlier numbers go to
     * removeZero as raw double strings.
     */
    private void CalculatePerimeterTriangle(String a, String b, String c) {
        // Up to five decimals, rounded half up, so 1.000006 shows as 1.00001.
        DecimalFormat df = new DecimalFormat("###.#####");
        df.setRoundingMode(RoundingMode.HALF_UP);

        // Double.parseDouble throws NumberFormatException on text that is not a number; this runs
        // on the background thread, which catches it.
        double x = Double.parseDouble(a);
        double y = Double.parseDouble(b);
        double z = Double.parseDouble(c);
        double value;

        equationList.add(new Equation("Perimeter ", "a + b + c", "", ""));

        equationList.add(new Equation("Perimeter ", Vars.commonFunctions.removeZero(x + "") + " + " + Vars.commonFunctions.removeZero(y + "") + " + " + Vars.commonFunctions.removeZero(z + ""), "", ""));
        value = x + y;
        equationList.add(new Equation("Perimeter ", Vars.commonFunctions.removeZero(value + "") + " + " + Vars.commonFunctions.removeZero(z + ""), "", ""));
        // "###.#####" has no grouping and drops trailing zero decimals, so 12.0 formats as "12".
        String finalValue = df.format(value + z);
        equationList.add(new Equation("Perimeter ", Vars.commonFunctions.removeZero(finalValue + ""), "", ""));
    }

    /**
     * With a=2.5, three steps are added: "4 x a", "4 x 2.5", and the df-formatted product 10.
     */
    private void CalculatePerimeterSquare(String a) {
        DecimalFormat df = new DecimalFormat("###.#####");
        df.setRoundingMode(RoundingMode.HALF_UP);

        double x = Double.parseDouble(a);
        double value;

        equationList.add(new Equation("Perimeter ", "4 x a", "", ""));
        equationList.add(new Equation("Perimeter ", "4 x " + Vars.commonFunctions.removeZero(x + ""), "", ""));
        value = x * 4;
        String finalValue = df.format(value);
        equationList.add(new Equation("Perimeter ", Vars.commonFunctions.removeZero(finalValue + ""), "", ""));

    }

    /**
     * With w=2, h=3, four steps are added: the formula, "2 x (2 + 3)", "2 x 5" from value = w + h,
     * and 10; the sum is doubled only inside the final df.format call.
     */
    private void CalculatePerimeterRectangle(String a, String b) {
        DecimalFormat df = new DecimalFormat("###.#####");
        df.setRoundingMode(RoundingMode.HALF_UP);

        double x = Double.parseDouble(a);
        double y = Double.parseDouble(b);
        double value;

        equationList.add(new Equation("Perimeter ", "2 x (w + h)", "", ""));

        equationList.add(new Equation("Perimeter ", "2" + " x (" + Vars.commonFunctions.removeZero(x + "") + " + " + Vars.commonFunctions.removeZero(y + "")+")", "", ""));

        value = x + y;

        equationList.add(new Equation("Perimeter ", "2" + " x " + Vars.commonFunctions.removeZero(value + ""), "", ""));

        String finalValue = df.format(value * 2);
        equationList.add(new Equation("Perimeter ", Vars.commonFunctions.removeZero(finalValue + ""), "", ""));
    }

    /**
     * With sides 1, 2, 3, 4, value grows to 3 and then 6, giving five steps: the formula, "1 + 2 +
     * 3 + 4", "3 + 3 + 4", "6 + 4", and 10 from df.
     */
    private void CalculatePerimeterQuadrilateral(String a, String b, String c, String d) {
        DecimalFormat df = new DecimalFormat("###.#####");
        df.setRoundingMode(RoundingMode.HALF_UP);

        double x = Double.parseDouble(a);
        double y = Double.parseDouble(b);
        double z = Double.parseDouble(c);
        double k = Double.parseDouble(d);
        double value;


        equationList.add(new Equation("Perimeter ", "a + b + c + d", "", ""));

        equationList.add(new Equation("Perimeter ", Vars.commonFunctions.removeZero(x + "") + " + " + Vars.commonFunctions.removeZero(y + "") + " + " + Vars.commonFunctions.removeZero(z + "") + " + " + Vars.commonFunctions.removeZero(k + ""), "", ""));
        value = x + y;

        equationList.add(new Equation("Perimeter ", Vars.commonFunctions.removeZero(value + "") + " + " + Vars.commonFunctions.removeZero(z + "") + " + " + Vars.commonFunctions.removeZero(k + ""), "", ""));

        value = value + z;

        equationList.add(new Equation("Perimeter ", Vars.commonFunctions.removeZero(value + "") + " + " + Vars.commonFunctions.removeZero(k + ""), "", ""));

        String finalValue = df.format(value + k);
        equationList.add(new Equation("Perimeter ", Vars.commonFunctions.removeZero(finalValue + ""), "", ""));
    }



    private void PreventKeyboard() {
        // FLAG_ALLOW_LOCK_WHILE_SCREEN_ON | FLAG_BLUR_BEHIND
        getActivity().getWindow().setFlags(5, 5);
    }

    private void Clear() {
    }
}
