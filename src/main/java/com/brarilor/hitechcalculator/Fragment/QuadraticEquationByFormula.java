/*
 * Reads the integer coefficients a, b and c of ax² + bx + c = 0 from three fields and rejects
 * input that is empty, not a whole number, or has a = 0. For valid input, a background task builds
 * a list of Equation rows that walk through the quadratic formula one step at a time, using HTML
 * superscript tags for powers. SolveQuadraticEquation writes the fields valueA, valueB, valueC,
 * equationList and signList off the main thread, and onPostExecute then reads them to bind a new
 * EquationDivideAdapter to the list view. onCreateView must run InitView before CreateInstance,
 * because CommonFunctions is built around llTop.
 */
package com.brarilor.hitechcalculator.Fragment;

import android.app.Fragment;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.brarilor.hitechcalculator.Adapter.EquationDivideAdapter;
import com.brarilor.hitechcalculator.CommonFunctions;
import com.brarilor.hitechcalculator.Model.Equation;
import com.brarilor.hitechcalculator.R;
import com.brarilor.hitechcalculator.Vars;
import com.brarilor.hitechcalculator.Views.ProgressBar;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Locale;

public class QuadraticEquationByFormula extends Fragment implements View.OnClickListener{

    //Variables
    private View rootView;
    private EquationDivideAdapter adapter;
    private ArrayList<Equation> equationList = new ArrayList<>();

    //Layout View
    private LinearLayout llSubmit, llTop;
    private EditText txtAValue,txtBValue,txtCValue;
    private TextView tvXSquare;
    private ListView lvSolution;

    /**
     * Coefficients of the last submit. SolveQuadraticEquation negates valueB in place partway
     * through, so after a solve it holds -b until the next submit parses it again.
     */
    int valueA = 1;
    int valueB = 1;
    int valueC = 1;

    String Ans ="";
    /**
     * Signs printed before the bx term (index 0) and the c term (index 1). InitView adds the two
     * slots that set() later overwrites.
     */
    ArrayList<String> signList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_quadratic_equation_solveby_formula, container, false);
        InitView();
        CreateInstance();
        SetListener();
        tvXSquare.setText(Html.fromHtml("x<sup>2</sup>"));
        return rootView;
    }

    //InitView
    private void InitView(){

        signList.add(" + ");
        signList.add(" + ");

        llSubmit = (LinearLayout)rootView.findViewById(R.id.llSubmit);
        llTop = (LinearLayout)rootView.findViewById(R.id.llTop);
        tvXSquare = (TextView)rootView.findViewById(R.id.tvXSquare);
        txtAValue = (EditText)rootView.findViewById(R.id.txtAValue);
        txtBValue = (EditText)rootView.findViewById(R.id.txtBValue);
        txtCValue = (EditText)rootView.findViewById(R.id.txtCValue);
        lvSolution = (ListView)rootView.findViewById(R.id.lvSolution);
    }

    //Variables Instance
    public void CreateInstance(){
        Vars.progressBar = new ProgressBar(getActivity());
        Vars.commonFunctions = new CommonFunctions(llTop);
    }

    //Set listener method
    private void SetListener(){

        llSubmit.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.llCamera:
                break;

            case R.id.llSubmit:
                // The list is replaced rather than kept, because SolveQuadraticEquation only
                // appends and the rows from the last submit would otherwise stay.
                if (!equationList.isEmpty()){
                    equationList = new ArrayList<>();
                }
                if (Vars.commonFunctions.CheckEmpty(""+txtAValue.getText().toString().trim(),"Please enter all values.")
                        && Vars.commonFunctions.CheckEmpty(""+txtBValue.getText().toString().trim(),"Please enter all values.")
                        && Vars.commonFunctions.CheckEmpty(""+txtCValue.getText().toString().trim(),"Please enter all values.")){


                    // The coefficients are kept in fields so SolveQuadraticEquation can read them
                    // on the background thread. Text that is no whole number, such as a lone "-",
                    // is refused, and so is a = 0, which leaves no quadratic to divide by 2a.
                    try {
                        valueA = Integer.parseInt(txtAValue.getText().toString().trim());
                        valueB = Integer.parseInt(txtBValue.getText().toString().trim());
                        valueC = Integer.parseInt(txtCValue.getText().toString().trim());
                    } catch (NumberFormatException e) {
                        Vars.commonFunctions.ShowMessage(getString(R.string.incorrect_input_type_error));
                        break;
                    }
                    if (valueA == 0) {
                        Vars.commonFunctions.ShowMessage(getString(R.string.quadratic_a_zero));
                        break;
                    }

                    // The dialog shown here is hidden in onPostExecute. The early breaks above
                    // leave before it is ever shown.
                    Vars.progressBar.showProgressDialog();

                    new AsyncTask<Void, Void, Boolean>() {
                        @Override
                        protected Boolean doInBackground(Void... voids) {

                            SolveQuadraticEquation();

                            return null;
                        }

                        @Override
                        protected void onPostExecute(Boolean aBoolean) {
                            Vars.progressBar.hideProgressDialog();
                            // A new adapter is made on each submit because equationList was
                            // started anew and filled.
                            adapter = new EquationDivideAdapter(getActivity(),equationList);
                            lvSolution.setAdapter(adapter);
                            Clear();
                        };
                        private void doOneThing  (){

                        };
                    }.execute();

                }

                break;
        }
    }

    //Solve Quadratic Equations
    private void SolveQuadraticEquation(){

        String a = "" + valueA;
        String b = "" + valueB;
        String c = "" + valueC;

        // signList lives across submits, so both signs are reset first. Otherwise a minus from an
        // earlier negative b or c would stay.
        signList.set(0," + ");
        signList.set(1," + ");

        if (valueB < 0){
            signList.set(0," - ");
            b = "" + (-valueB);
        }

        if (valueC < 0){
            signList.set(1," - ");
            c = "" + (-valueC);
        }

        // A coefficient of 1 is hidden and -1 becomes a lone minus. b is checked after its sign
        // was stripped, so b = -1 prints " - x". c is never hidden because it is the constant
        // term.
        if (a.equals("1"))
            a = "";
        if (a.equals("-1"))
            a = "-";
        if (b.equals("1"))
            b = "";

        // With a = 1, b = -3, c = 2 this row reads x squared - 3x + 2=0.
        equationList.add(new Equation("",""+a+"x<sup>2</sup>" + signList.get(0)+ b + "x"+ signList.get(1) + c+"=0",""));

        equationList.add(new Equation("x = ","-b ± √(b<sup>2</sup> - 4ac)","2a"));

        // Negative a and c are put in brackets, so the products read 4 * (-2) * 3 rather than 4 *
        // -2 * 3.
        String a1 = ""+valueA;
        if (valueA < 0){
            a1 = "(" + a1 + ")";
        }

        String c1 = ""+valueC;
        if (valueC < 0){
            c1 = "(" + c1 + ")";
        }

        equationList.add(new Equation("x = ","-(" +valueB + ") ± √((" +valueB +")<sup>2</sup> - 4 * " + a1 + " * "+c1+")","2 * "+ a1));

        // From here on valueB holds -b, so later rows show -b directly and b1 is b squared. For b
        // = -3, valueB becomes 3 and b1 is 9.
        valueB = -1 * valueB;

        int b1 = valueB*valueB;

        equationList.add(new Equation("x =",""+valueB + " ± √("+b1+" - 4 * " + a1 + " * "+c1+")","2 * "+a1));

        // four is 4ac. When it is negative it is bracketed, and the next rows rewrite subtracting
        // it as adding its absolute value, so b1 ends as the discriminant b² - 4ac. For a = 1, b =
        // -3, c = 2, four is 8 and b1 becomes 9 - 8 = 1.
        int four = 4 * valueA * valueC;
        String fourString = ""+four;
        if (four < 0){
            fourString = "(" +fourString+ ")";
        }
        equationList.add(new Equation("x =",valueB + " ± √("+b1+" - "+fourString+")","2 * "+a1));

        if (four < 0){
            int foursub = four * -1;
            equationList.add(new Equation("x =",valueB + " ± √("+b1+" + "+foursub+")","2 * "+a1));

            b1 = b1 + foursub;
        }else {
            b1 = b1 - four;
        }
        equationList.add(new Equation("x =",valueB + " ± √("+b1+")","2 * "+a1));

        // The sign of the discriminant picks the branch: a negative value ends with a message,
        // zero gives one root, and a positive value gives two.
        if (b1 < 0){
            int a2 = valueA * 2;
            equationList.add(new Equation("x =",valueB + " ± √("+b1+")",""+a2));
            equationList.add(new Equation("","Square root of minus value is not possible.",""));

        }else if (b1 == 0){
            int a2 = valueA * 2;
            equationList.add(new Equation("x =",""+valueB,""+a2));
            // The cast makes the division real rather than integer. For a = 1, b = 2, c = 1,
            // valueB is -2, a2 is 2 and m is -1.0.
            double m = (double) valueB/a2;
            equationList.add(new Equation("x =",""+m,""));
            equationList.add(new Equation("","Ans => Value of x is "+ Vars.commonFunctions.removeZero(""+m),""));
        }else if (b1 > 0){

            double l = Math.sqrt(b1);
            // Rounds to at most two decimals. Locale.US fixes the decimal separator as a dot, so
            // Double.parseDouble can read the text back whatever the device locale is.
            DecimalFormat df = new DecimalFormat("###.##", DecimalFormatSymbols.getInstance(Locale.US));
            l = Double.parseDouble(df.format(l));

            equationList.add(new Equation("x =",valueB + " ± "+l,"2 * "+a1));

            int a2 = valueA * 2;
            equationList.add(new Equation("x =",valueB + " ± "+l,""+a2));

            equationList.add(new Equation("On taking  (+)","",""));

            equationList.add(new Equation("x =",valueB + " + "+l,""+a2));

            // Each intermediate value is rounded again, once after the sum and once after the
            // division. For b1 = 1, l = 1.0, m = (3 + 1) / 2 = 2.0 and m1 = (3 - 1) / 2 = 1.0.
            double m = valueB + l;

            m = Double.parseDouble(df.format(m));

            equationList.add(new Equation("x =",""+m,""+a2));

            m = m/a2;

            m = Double.parseDouble(df.format(m));

            equationList.add(new Equation("x =",""+m,""));

            equationList.add(new Equation("On taking  (-)","",""));

            equationList.add(new Equation("x =",valueB + " - "+l,""+a2));

            double m1 = valueB - l;
            m1 = Double.parseDouble(df.format(m1));
            equationList.add(new Equation("x =",""+m1,""+a2));

            m1 = m1/a2;
            m1 = Double.parseDouble(df.format(m1));

            equationList.add(new Equation("x =",""+m1,""));

            equationList.add(new Equation("","Ans => Value of x are "+ Vars.commonFunctions.removeZero(""+m) + ", " +
                    Vars.commonFunctions.removeZero(""+m1),""));
        }
    }

    private void Clear(){

    }
}
