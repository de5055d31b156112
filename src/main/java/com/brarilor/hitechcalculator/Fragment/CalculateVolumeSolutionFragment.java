/*
 * Shows a step-by-step volume working for one shape, picked by the "Operation" argument: a
 * rectangular prism, cylinder, cone or sphere. onCreateView sets the hints and hides unused input
 * rows for that shape. A tap on llSubmit passes each needed field to CheckEmpty, then
 * PerformCalculation runs the matching Calculate method on an AsyncTask. Each Calculate method
 * parses its inputs and appends Equation steps to equationList, and onPostExecute binds that list
 * to lvSolution through a CalculationAdapter. The progress dialog and the message helper live in
 * static fields of Vars, which CreateInstance replaces with ones tied to this fragment's activity
 * and llTop.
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
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Locale;

public class CalculateVolumeSolutionFragment extends Fragment implements View.OnClickListener {
    private View rootView;
    private TextView txtSideOne,txtSideTwo,txtSideThree;
    private LinearLayout llSideOne,llSideTwo,llSideThree,llSubmit,llTop;
    private ListView lvSolution;
    /**
     * Operation is the label of the chosen shape. InitView, onClick and doInBackground each
     * compare it with the same four string resources, so the hints, the validation and the
     * calculation all follow it. It stays empty when there are no arguments, and then no branch
     * matches anywhere.
     */
    private String Operation="",Result="";
    Resources res;
    /**
     * Holds the steps of the last calculation in display order. The Calculate methods fill it off
     * the main thread, and onPostExecute hands it to a new adapter.
     */
    private ArrayList<Equation> equationList=new ArrayList<>();
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_calculate_area_solution, container, false);
        Bundle bundle=this.getArguments();
        if(bundle!=null)
        {
            Operation=bundle.getString("Operation");
        }
        // InitView must run before CreateInstance, because CommonFunctions is built from llTop,
        // which InitView looks up.
        InitView();
        CreateInstance();
        SetListener();
        PreventKeyboard();
        return rootView;
    }
    public void CreateInstance() {
        Vars.progressBar = new ProgressBar(getActivity());
        Vars.commonFunctions=new CommonFunctions(llTop);
        res=getResources();
    }
    private void InitView() {
        txtSideOne=(TextView)rootView.findViewById(R.id.txtSideOne);
        txtSideTwo=(TextView)rootView.findViewById(R.id.txtSideTwo);
        txtSideThree=(TextView)rootView.findViewById(R.id.txtSideThree);
        llSideOne=(LinearLayout)rootView.findViewById(R.id.llSideOne);
        llSideTwo=(LinearLayout)rootView.findViewById(R.id.llSideTwo);
        llSideThree=(LinearLayout)rootView.findViewById(R.id.llSideThree);
        llSubmit=(LinearLayout)rootView.findViewById(R.id.llSubmit);
        llTop=(LinearLayout)rootView.findViewById(R.id.llTop);
        lvSolution=(ListView)rootView.findViewById(R.id.lvPercentageSolution);

        // Only the prism shows all three rows. Cylinder and cone hide the third, and sphere hides
        // the second and third. onClick still reads the hidden rows, but the matching Calculate
        // method never parses them.
        if(Operation.equals(getString(R.string.volume_rectangular_prism)))
        {
            txtSideOne.setHint(getString(R.string.volume_prism_length));
            txtSideTwo.setHint(getString(R.string.volume_prism_width));
            txtSideThree.setHint(getString(R.string.volume_prism_height));
            llSideThree.setVisibility(View.VISIBLE);
        }
        else if(Operation.equals(getString(R.string.volume_cylinder)))
        {
            txtSideOne.setHint(getString(R.string.volume_cylinder_height));
            txtSideTwo.setHint(getString(R.string.volume_cylinder_radius));
            llSideThree.setVisibility(View.GONE);

        }
        else if(Operation.equals(getString(R.string.volume_cone)))
        {
            txtSideOne.setHint(getString(R.string.volume_cone_height));
            txtSideTwo.setHint(getString(R.string.volume_cone_radius));
            llSideThree.setVisibility(View.GONE);

        }
        else if(Operation.equals(getString(R.string.volume_sphere)))
        {
            txtSideOne.setHint(getString(R.string.volume_sphere_radius));
            llSideTwo.setVisibility(View.GONE);
            llSideThree.setVisibility(View.GONE);
        }
    }
    private void SetListener() {
        llSubmit.setOnClickListener(this);
    }
    private void PerformCalculation(final String sideOne, final String sideTwo, final String sideThree) {
        // A new list is started for each run so steps from an earlier submit don't pile up with
        // the new ones, and the shown adapter keeps its own list until the new one is bound.
        if(!equationList.isEmpty())
            equationList=new ArrayList<>();
        // The dialog is hidden in onPostExecute, which runs on the main thread after
        // doInBackground returns, also when a parse failed and was caught.
        Vars.progressBar.showProgressDialog();

        new AsyncTask<Void, Void, Boolean>() {
            @Override
            protected Boolean doInBackground(Void... params) {
                try {
                    if(Operation.equals(getString(R.string.volume_rectangular_prism)))
                    {
                        CalculateVolumeRectangularPrism(sideOne,sideTwo,sideThree);
                    }
                    else if(Operation.equals(getString(R.string.volume_cylinder)))
                    {
                        CalculateVolumeCylinder(sideOne,sideTwo);
                    }
                    else if(Operation.equals(getString(R.string.volume_cone)))
                    {
                        CalculateVolumeCone(sideOne,sideTwo);
                    }
                    else if(Operation.equals(getString(R.string.volume_sphere)))
                    {
                        CalculateVolumeSphere(sideOne);
                    }
                } catch (NumberFormatException e) {
                    // A field such as "." holds no number: every side is parsed before the first
                    // step is added, so the list stays empty.
                    Vars.commonFunctions.ShowMessage(getString(R.string.required_error));
                }

                return null;
            }
            @Override
            protected void onPostExecute(final Boolean success) {
                Vars.progressBar.hideProgressDialog();
                // A fresh adapter is bound on each run, so the list shows only the steps of this
                // submit, or nothing after a parse failure.
                CalculationAdapter calculationAdapter=new CalculationAdapter(getActivity(),equationList);
                lvSolution.setAdapter(calculationAdapter);
            }
            private void doOneThing() {
            }
        }
                .execute();
    }
    @Override
    public void onClick(View v) {
        switch (v.getId())
        {
            case R.id.llSubmit:
                String Strlength=txtSideOne.getText().toString().trim();
                String Width=txtSideTwo.getText().toString().trim();
                String Height=txtSideThree.getText().toString().trim();
                // The checks are joined with &&, so they run in field order and stop at the first
                // one that returns false, and PerformCalculation runs only when all pass. Height
                // is passed for every shape but only the prism reads it, and the sphere reads only
                // Strlength.
                if(Operation.equals(getString(R.string.volume_rectangular_prism)))
                {
                    if(Vars.commonFunctions.CheckEmpty(Strlength,"Please enter length  of rectangular prism.") &&
                            Vars.commonFunctions.CheckEmpty(Width,"Please enter width of rectangular prism.") &&
                            Vars.commonFunctions.CheckEmpty(Height,"Please enter height of rectangular prism."))
                    {
                        PerformCalculation(Strlength,Width,Height);
                    }
                }
                else if(Operation.equals(getString(R.string.volume_cylinder)))
                {
                    if(Vars.commonFunctions.CheckEmpty(Strlength,"Please enter height of cylinder.") &&
                            Vars.commonFunctions.CheckEmpty(Width,"Please enter radius of cylinder."))
                    {
                        PerformCalculation(Strlength,Width,Height);
                    }
                }
                else if(Operation.equals(getString(R.string.volume_cone)))
                {
                    if(Vars.commonFunctions.CheckEmpty(Strlength,"Please enter height of cone.") &&
                            Vars.commonFunctions.CheckEmpty(Width,"Please enter radius of cone."))
                    {
                        PerformCalculation(Strlength,Width,Height);
                    }
                }
                else if(Operation.equals(getString(R.string.volume_sphere)))
                {
                    if(Vars.commonFunctions.CheckEmpty(Strlength,"Please enter radius of sphere."))
                    {
                        PerformCalculation(Strlength,Width,Height);
                    }
                }
                break;
        }
    }

    /**
     * Computes length x width x height and records the formula, the substituted values, the
     * product of the first two and the rounded result. For 2, 3 and 4 the steps read l x w x h, 2
     * x 3 x 4, 6 x 4 and 24. Only the last value goes through df, so the middle product is shown
     * as Double prints it.
     */
    private void CalculateVolumeRectangularPrism(String sideOne, String sideTwo, String sideThree) {
        // The pattern keeps at most five decimals, and with US symbols it always writes '.' as the
        // decimal point, so the other methods can parse their formatted text back with
        // Double.parseDouble in any device locale.
        DecimalFormat df = new DecimalFormat("###.#####", DecimalFormatSymbols.getInstance(Locale.US));
        df.setRoundingMode(RoundingMode.HALF_UP);

        // Double.parseDouble throws NumberFormatException on text that is not a number, such as
        // ".", which doInBackground catches.
        double b=Double.parseDouble(sideOne);
        double l=Double.parseDouble(sideTwo);
        double h=Double.parseDouble(sideThree);
        equationList.add(new Equation("Volume ","l x w x h","",""));
        equationList.add(new Equation("Volume ",Vars.commonFunctions.removeZero(b+"")+" x "+Vars.commonFunctions.removeZero(l+"")+" x "+Vars.commonFunctions.removeZero(h+""),"",""));
        b=b*l;
        equationList.add(new Equation("Volume ",Vars.commonFunctions.removeZero(b+"")+" x "+Vars.commonFunctions.removeZero(h+""),"",""));
        b=b*h;
        String V=df.format(b);
        equationList.add(new Equation("Volume ",""+Vars.commonFunctions.removeZero(V+""),"",""));
    }
    /**
     * Computes π r² h with π taken as 22/7, the height from sideOne and the radius from sideTwo.
     * For radius 1 and height 7 the steps go π x 1² x 7, π x 1 x 7, π x 7, 22/7 x 7, 154 over 7
     * and 22.
     */
    private void CalculateVolumeCylinder(String sideOne, String sideTwo) {
        DecimalFormat df = new DecimalFormat("###.#####", DecimalFormatSymbols.getInstance(Locale.US));
        // HALF_UP rounds at the fifth decimal, so 1.000006 is shown as 1.00001.
        df.setRoundingMode(RoundingMode.HALF_UP);
        double r=Double.parseDouble(sideTwo);
        double h=Double.parseDouble(sideOne);
        equationList.add(new Equation("Volume ","\u03C0","", " x"+" r<sup>2</sup> x h"));
        equationList.add(new Equation("Volume ","\u03C0","", " x "+Vars.commonFunctions.removeZero(r+"")+"<sup>2</sup> x "+Vars.commonFunctions.removeZero(h+"")));
        r=r*r;
        // This step prints the trimmed height text sideOne rather than h, unlike the other steps,
        // which print the parsed double.
        equationList.add(new Equation("Volume ","\u03C0","", " x "+Vars.commonFunctions.removeZero(r+"")+" x "+Vars.commonFunctions.removeZero(sideOne+"")));
        r=r*h;
        // h keeps a copy of r² h for the 22/7 step while r goes on to be multiplied by 22.
        h=r;
        equationList.add(new Equation("Volume ","\u03C0","", " x "+Vars.commonFunctions.removeZero(r+"")));
        equationList.add(new Equation("Volume ","22","7", " x "+Vars.commonFunctions.removeZero(h+"")));

        r=r*22;
        String str=df.format(r);
        equationList.add(new Equation("Volume ",""+Vars.commonFunctions.removeZero(str+""),"7", ""));
        // The rounded numerator shown in the step before is parsed back, so the final division
        // works from the value the user sees, not from the unrounded product.
        r=Double.parseDouble(str);
        r=r/7;
        str=df.format(r);
        equationList.add(new Equation("Volume ",""+Vars.commonFunctions.removeZero(str+""),"", ""));
    }
    /**
     * Computes one third of π r² h, with π as 22/7, the height from sideOne and the radius from
     * sideTwo. After the division by 3, each rounded step string is parsed back before the next
     * operation, so every later line follows from the one shown above it.
     */
    private void CalculateVolumeCone(String sideOne, String sideTwo) {
        DecimalFormat df = new DecimalFormat("###.#####", DecimalFormatSymbols.getInstance(Locale.US));
        df.setRoundingMode(RoundingMode.HALF_UP);
        double r=Double.parseDouble(sideTwo);
        double h=Double.parseDouble(sideOne);
        equationList.add(new Equation("Volume ","1","3","x \u03C0"+" x r<sup>2</sup> x h"));
        equationList.add(new Equation("Volume ","1","3","x \u03C0"+" x "+Vars.commonFunctions.removeZero(r+"")+"<sup>2</sup> x "+Vars.commonFunctions.removeZero(h+"")));
        r=r*r;
        equationList.add(new Equation("Volume ","1","3","x \u03C0"+" x "+Vars.commonFunctions.removeZero(r+"")+" x "+Vars.commonFunctions.removeZero(h+"")));
        r=r*h;
        equationList.add(new Equation("Volume ","1","3","x \u03C0"+" x "+Vars.commonFunctions.removeZero(r+"")));
        h=r;
        // h is not read after this, and later steps work from the rounded r/3. For r=3, h=1: 3,
        // then 66, then 9.42857.
        r=r/3;
        String str=df.format(r);
        equationList.add(new Equation("Volume ",""+Vars.commonFunctions.removeZero(str+"")+" \u03C0","", ""));
        equationList.add(new Equation("Volume ",""+Vars.commonFunctions.removeZero(str+"")+" x 22","7", ""));
        r=Double.parseDouble(str);
        r=r*22;
        str=df.format(r);
        equationList.add(new Equation("Volume ",""+Vars.commonFunctions.removeZero(str+""),"7", ""));
        r=Double.parseDouble(str);
        r=r/7;
        str=df.format(r);
        equationList.add(new Equation("Volume ",""+Vars.commonFunctions.removeZero(str+""),"",""));
    }
    /**
     * Computes 4/3 π r³ with π as 22/7. For radius 3 the steps reach 27, 108 x π over 3, 36 x π,
     * 36 x 22 over 7, 792 over 7 and 113.14286. Values before the division by 3 are shown
     * unrounded, and from then on each rounded string is parsed back and carried forward.
     */
    private void CalculateVolumeSphere(String sideOne) {
        DecimalFormat df = new DecimalFormat("###.#####", DecimalFormatSymbols.getInstance(Locale.US));
        df.setRoundingMode(RoundingMode.HALF_UP);
        double r=Double.parseDouble(sideOne);
        equationList.add(new Equation("Volume ","4","3", "x \u03C0 x r<sup>3</sup>"));
        equationList.add(new Equation("Volume ","4","3", "x \u03C0 x "+Vars.commonFunctions.removeZero(r+"")+"<sup>3</sup>"));
        r=r*r*r;
        equationList.add(new Equation("Volume ","4","3", "x \u03C0 x "+Vars.commonFunctions.removeZero(r+"")));
        r=4*r;
        equationList.add(new Equation("Volume ",""+Vars.commonFunctions.removeZero(r+"")+" x \u03C0","3", ""));
        r=r/3;
        String str=df.format(r);
        equationList.add(new Equation("Volume ",""+Vars.commonFunctions.removeZero(str+"")+" x \u03C0","", ""));
        equationList.add(new Equation("Volume ",""+Vars.commonFunctions.removeZero(str+"")+" x 22","7", ""));
        r=Double.parseDouble(str);
        r=r*22;
        str=df.format(r);
        equationList.add(new Equation("Volume ",""+Vars.commonFunctions.removeZero(str+""),"7", ""));
        r=Double.parseDouble(str);
        r=r/7;
        str=df.format(r);
        equationList.add(new Equation("Volume ",""+Vars.commonFunctions.removeZero(str+""),"",""));
    }

    private void Clear() {
    }
    private void PreventKeyboard() {
        // The flags are set on the host activity's window, not on this fragment's views.
        getActivity().getWindow().setFlags(5, 5);
    }
}
