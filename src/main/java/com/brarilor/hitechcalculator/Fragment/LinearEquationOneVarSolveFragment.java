/*
 * Solves a x + b = c for one unknown and shows the working as a list. onCreateView runs InitView,
 * CreateInstance and SetListener in that order; CreateInstance needs llTop from InitView and
 * replaces the shared Vars.progressBar and Vars.commonFunctions that onClick then uses. A click
 * checks the three fields, parses them, and fills equationList on a worker thread; onPostExecute,
 * on the main thread, hides the progress dialog and only then hands the finished list to a new
 * EquationDivideAdapter.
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
 * Solves a x + b = c for x step by step; the steps are Equation rows shown by EquationDivideAdapter.
 */
public class LinearEquationOneVarSolveFragment extends Fragment implements View.OnClickListener {

    //Variables
    private View rootView;
    private EquationDivideAdapter adapter;
    private ArrayList<Equation> equationList = new ArrayList<>();
    private String Operation = "";

    //Layout View
    private LinearLayout llSubmit, llTop;
    private EditText txtAValue, txtBValue, txtCValue;
    private ListView lvSolution;

    /**
     * Coefficients of the last submit, set on the main thread before execute and read by
     * SolveLinearEquation on the worker thread.
     */
    int valueA = 1;
    int valueB = 1;
    int valueC = 1;

    public LinearEquationOneVarSolveFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_linear_equation_one_var, container, false);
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
        txtAValue = (EditText) rootView.findViewById(R.id.txtAValue);
        txtBValue = (EditText) rootView.findViewById(R.id.txtBValue);
        txtCValue = (EditText) rootView.findViewById(R.id.txtCValue);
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
                // The && chain stops at the first empty field, so one click shows at most one
                // message and parses nothing.
                if (Vars.commonFunctions.CheckEmpty("" + txtAValue.getText().toString().trim(), message)
                        && Vars.commonFunctions.CheckEmpty("" + txtBValue.getText().toString().trim(), message)
                        && Vars.commonFunctions.CheckEmpty("" + txtCValue.getText().toString().trim(), message)) {

                    valueA = Integer.parseInt(txtAValue.getText().toString().trim());
                    valueB = Integer.parseInt(txtBValue.getText().toString().trim());
                    valueC = Integer.parseInt(txtCValue.getText().toString().trim());
                    // Read here on the main thread and handed to the worker as a final local.
                    final String noSolution = getString(R.string.linear_no_single_solution);

                    // A new list each time, so the adapter on screen never sees its list change.
                    equationList = new ArrayList<>();
                    Vars.progressBar.showProgressDialog();

                    new AsyncTask<Void, Void, Boolean>() {
                        @Override
                        protected Boolean doInBackground(Void... voids) {
                            SolveLinearEquation(noSolution);
                            // The Boolean result is not used; onPostExecute reads equationList
                            // instead.
                            return null;
                        }

                        @Override
                        protected void onPostExecute(Boolean aBoolean) {
                            Vars.progressBar.hideProgressDialog();
                            // Made only after the list is complete; getActivity supplies the
                            // Context for inflating rows.
                            adapter = new EquationDivideAdapter(getActivity(), equationList);
                            lvSolution.setAdapter(adapter);
                        }
                    }.execute();
                }
                break;
        }
    }

    //Solve a x + b = c: "2x + 3 = 11", "2x = 11 - 3", "2x = 8", "x = 8/2", "x = 4"
    private void SolveLinearEquation(String noSolution) {
        // As on the quadratic screen a coefficient of 1 is dropped, -1 becomes "-", and a negative b
        // is shown as " - " and its absolute value.
        String a = "" + valueA;
        if (valueA == 1)
            a = "";
        if (valueA == -1)
            a = "-";
        // Widened to long before Math.abs, so even Integer.MIN_VALUE gives a positive value.
        long b = Math.abs((long) valueB);

        // First row is the equation as entered; with a = 3, b = -1, c = 6 the rows are "3x - 1 =
        // 6", "3x = 6 + 1", "3x = 7", "x = 7 over 3" and "x = 2.33".
        equationList.add(new Equation("", a + "x" + (valueB < 0 ? " - " : " + ") + b + " = " + valueC, ""));

        // With a = 0 the x term vanishes, so there is no single x; only the entered line and the
        // message are shown.
        if (valueA == 0) {
            equationList.add(new Equation("", noSolution, ""));
            return;
        }

        equationList.add(new Equation(a + "x = ", valueC + (valueB < 0 ? " + " : " - ") + b, ""));

        // Computed in long so c - b does not overflow int, e.g. c = 2147483647 and b = -1 gives
        // 2147483648.
        long right = (long) valueC - valueB;
        equationList.add(new Equation(a + "x = ", "" + right, ""));

        // With a = 1 the last row already reads "x = ...". A quotient that is not whole is rounded
        // to two decimals.
        if (valueA != 1) {
            equationList.add(new Equation("x = ", "" + right, "" + valueA));
            // right % valueA is 0 for a whole quotient, shown exactly by long division; otherwise
            // DecimalFormat("###.##") keeps at most two decimals, so 7/3 gives "2.33" and 5/2
            // gives "2.5".
            equationList.add(new Equation("x = ", right % valueA == 0 ? "" + right / valueA
                    : new DecimalFormat("###.##").format((double) right / valueA), ""));
        }
    }
}
