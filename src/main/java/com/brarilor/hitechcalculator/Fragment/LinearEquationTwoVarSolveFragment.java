/*
 * Solves two linear equations in x and y and shows the working as a list. onCreateView runs
 * InitView, CreateInstance and SetListener in that order; CreateInstance needs llTop and replaces
 * the shared Vars.progressBar and Vars.commonFunctions that onClick uses. A click checks all six
 * fields, parses them, and fills equationList on a worker thread with the determinants D, Dx and
 * Dy and the quotients; onPostExecute on the main thread hides the dialog and hands the finished
 * list to a new EquationDivideAdapter. Line and Bracket only format numbers for the rows.
 */
package com.brarilor.hitechcalculator.Fragment;

import android.app.Fragment;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.brarilor.hitechcalculator.Adapter.EquationDivideAdapter;
import com.brarilor.hitechcalculator.CommonFunctions;
import com.brarilor.hitechcalculator.Model.Equation;
import com.brarilor.hitechcalculator.R;
import com.brarilor.hitechcalculator.Vars;
import com.brarilor.hitechcalculator.Views.ProgressBar;

import java.text.DecimalFormat;
import java.util.ArrayList;

/**
 * Solves a1 x + b1 y = c1, a2 x + b2 y = c2 by Cramer's rule step by step; the steps are Equation
 * rows shown by EquationDivideAdapter.
 */
public class LinearEquationTwoVarSolveFragment extends Fragment implements View.OnClickListener {

    //Variables
    private View rootView;
    private EquationDivideAdapter adapter;
    private ArrayList<Equation> equationList = new ArrayList<>();
    private String Operation = "";

    //Layout View
    private LinearLayout llSubmit, llTop;
    private EditText txtA1Value, txtB1Value, txtC1Value, txtA2Value, txtB2Value, txtC2Value;
    private ListView lvSolution;

    /**
     * Coefficients of the last submit, written on the main thread before execute and read by
     * SolveLinearEquations on the worker thread.
     */
    int valueA1, valueB1, valueC1, valueA2, valueB2, valueC2;

    public LinearEquationTwoVarSolveFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_linear_equation_two_var, container, false);
        // MainActivity opens this screen on Back without arguments.
        Bundle bundle = this.getArguments();
        if (bundle != null && bundle.containsKey("Operation")) {
            Operation = bundle.getString("Operation");
        }
        InitView();
        CreateInstance();
        SetListener();
        return rootView;
    }

    //InitView
    private void InitView() {
        llSubmit = (LinearLayout) rootView.findViewById(R.id.llSubmit);
        llTop = (LinearLayout) rootView.findViewById(R.id.llTop);
        txtA1Value = (EditText) rootView.findViewById(R.id.txtA1Value);
        txtB1Value = (EditText) rootView.findViewById(R.id.txtB1Value);
        txtC1Value = (EditText) rootView.findViewById(R.id.txtC1Value);
        txtA2Value = (EditText) rootView.findViewById(R.id.txtA2Value);
        txtB2Value = (EditText) rootView.findViewById(R.id.txtB2Value);
        txtC2Value = (EditText) rootView.findViewById(R.id.txtC2Value);
        lvSolution = (ListView) rootView.findViewById(R.id.lvSolution);
    }

    //Variables Instance
    public void CreateInstance() {
        Vars.progressBar = new ProgressBar(getActivity());
        Vars.commonFunctions = new CommonFunctions(llTop);
    }

    //Set listener method
    private void SetListener() {
        llSubmit.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.llSubmit:
                String message = getString(R.string.linear_enter_all_values);
                // The && chain stops at the first empty field, so a click shows at most one
                // message and parses nothing.
                if (Vars.commonFunctions.CheckEmpty("" + txtA1Value.getText().toString().trim(), message)
                        && Vars.commonFunctions.CheckEmpty("" + txtB1Value.getText().toString().trim(), message)
                        && Vars.commonFunctions.CheckEmpty("" + txtC1Value.getText().toString().trim(), message)
                        && Vars.commonFunctions.CheckEmpty("" + txtA2Value.getText().toString().trim(), message)
                        && Vars.commonFunctions.CheckEmpty("" + txtB2Value.getText().toString().trim(), message)
                        && Vars.commonFunctions.CheckEmpty("" + txtC2Value.getText().toString().trim(), message)) {

                    valueA1 = Integer.parseInt(txtA1Value.getText().toString().trim());
                    valueB1 = Integer.parseInt(txtB1Value.getText().toString().trim());
                    valueC1 = Integer.parseInt(txtC1Value.getText().toString().trim());
                    valueA2 = Integer.parseInt(txtA2Value.getText().toString().trim());
                    valueB2 = Integer.parseInt(txtB2Value.getText().toString().trim());
                    valueC2 = Integer.parseInt(txtC2Value.getText().toString().trim());
                    // Read on the main thread and passed into the worker as a final local.
                    final String noSolution = getString(R.string.linear_no_unique_solution);

                    // A new list each time, so the adapter on screen never sees its list change.
                    equationList = new ArrayList<>();
                    Vars.progressBar.showProgressDialog();

                    new AsyncTask<Void, Void, Boolean>() {
                        @Override
                        protected Boolean doInBackground(Void... voids) {
                            SolveLinearEquations(noSolution);
                            // The Boolean result is unused; onPostExecute reads equationList.
                            return null;
                        }

                        @Override
                        protected void onPostExecute(Boolean aBoolean) {
                            Vars.progressBar.hideProgressDialog();
                            adapter = new EquationDivideAdapter(getActivity(), equationList);
                            // A new adapter each time, built only once the list is complete.
                            lvSolution.setAdapter(adapter);
                        }
                    }.execute();
                }
                break;
        }
    }

    //Solve by Cramer's rule: D = a1 b2 - a2 b1, Dx = c1 b2 - c2 b1, Dy = a1 c2 - a2 c1, x = Dx/D, y = Dy/D
    private void SolveLinearEquations(String noSolution) {
        // The two input lines come first, e.g. a1 = 1, b1 = 1, c1 = 3 and a2 = 1, b2 = -1, c2 = 1
        // give "x + y = 3" and "x - y = 1".
        equationList.add(new Equation("", Line(valueA1, valueB1, valueC1), ""));
        equationList.add(new Equation("", Line(valueA2, valueB2, valueC2), ""));

        // Each product is taken in long, so products of int inputs do not overflow; in the example
        // D = 1 * (-1) - 1 * 1 = -2, Dx = 3 * (-1) - 1 * 1 = -4, Dy = 1 * 1 - 1 * 3 = -2.
        long d = (long) valueA1 * valueB2 - (long) valueA2 * valueB1;
        long dx = (long) valueC1 * valueB2 - (long) valueC2 * valueB1;
        long dy = (long) valueA1 * valueC2 - (long) valueA2 * valueC1;

        equationList.add(new Equation("D = ", "a<sub>1</sub>b<sub>2</sub> - a<sub>2</sub>b<sub>1</sub> = "
                + Bracket(valueA1) + " * " + Bracket(valueB2) + " - " + Bracket(valueA2) + " * " + Bracket(valueB1) + " = " + d, ""));

        // D = 0 means the two lines are parallel or the same, so there is no single pair; the
        // steps stop after the D row with the message.
        if (d == 0) {
            equationList.add(new Equation("", noSolution, ""));
            return;
        }

        equationList.add(new Equation("D<sub>x</sub> = ", "c<sub>1</sub>b<sub>2</sub> - c<sub>2</sub>b<sub>1</sub> = "
                + Bracket(valueC1) + " * " + Bracket(valueB2) + " - " + Bracket(valueC2) + " * " + Bracket(valueB1) + " = " + dx, ""));
        equationList.add(new Equation("D<sub>y</sub> = ", "a<sub>1</sub>c<sub>2</sub> - a<sub>2</sub>c<sub>1</sub> = "
                + Bracket(valueA1) + " * " + Bracket(valueC2) + " - " + Bracket(valueA2) + " * " + Bracket(valueC1) + " = " + dy, ""));

        // Rows with a Bottom show as a fraction: first the formula Dx over D, then its numbers, in
        // the example -4 over -2.
        equationList.add(new Equation("x = ", "D<sub>x</sub>", "D"));
        equationList.add(new Equation("x = ", "" + dx, "" + d));

        equationList.add(new Equation("y = ", "D<sub>y</sub>", "D"));
        equationList.add(new Equation("y = ", "" + dy, "" + d));

        // A quotient that is not whole is rounded to two decimals.
        DecimalFormat df = new DecimalFormat("###.##");
        // d is not zero here, so % and / are defined; a whole quotient is shown exactly (in the
        // example x = 2, y = 1), otherwise it is rounded to at most two decimals, e.g. 1/3 as
        // "0.33".
        equationList.add(new Equation("x = ", dx % d == 0 ? "" + dx / d : df.format((double) dx / d), ""));
        equationList.add(new Equation("y = ", dy % d == 0 ? "" + dy / d : df.format((double) dy / d), ""));
    }

    // "a x + b y = c" written like the quadratic screen's terms: 1 is dropped, -1 is "-", and a
    // negative b is shown as " - " and its absolute value.
    private String Line(int a, int b, int c) {
        // A coefficient of 1 is dropped and -1 becomes "-", for a directly and for b through bAbs
        // == 1; c is written as it is, so Line(1, -1, 1) gives "x - y = 1" and Line(2, 3, 0) gives
        // "2x + 3y = 0".
        String aText = a == 1 ? "" : a == -1 ? "-" : "" + a;
        // Widened to long before Math.abs so Integer.MIN_VALUE still gives a positive value.
        long bAbs = Math.abs((long) b);
        return aText + "x" + (b < 0 ? " - " : " + ") + (bAbs == 1 ? "" : "" + bAbs) + "y = " + c;
    }

    // Negative factors are wrapped in brackets so products read "1 * (-1)".
    private String Bracket(int value) {
        // Bracket(-3) is "(-3)" and Bracket(3) is "3"; zero is not bracketed.
        return value < 0 ? "(" + value + ")" : "" + value;
    }
}
