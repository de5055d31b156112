/*
 * Shows the worked steps of one percentage calculation chosen by the "Operation" fragment
 * argument: simple percentage, increase, decrease, percentage of x from y, or percentage change
 * from a starting to an ending number. onCreateView reads the argument, finds the views, sets
 * field hints and replaces the shared Vars.progressBar and Vars.commonFunctions with instances
 * bound to this screen. On submit, the two trimmed inputs are read, a fresh equationList is
 * started, and an AsyncTask runs the matching Calculate method off the UI thread, which appends
 * Equation rows. onPostExecute hides the progress dialog and binds a new PercentageAdapter to that
 * list. Each Calculate method rounds its intermediate values to at most five decimals and stops
 * without a message at the first exception, so the list holds only the rows added before it.
 */
package com.brarilor.hitechcalculator.Fragment;

import android.app.Fragment;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.brarilor.hitechcalculator.Adapter.PercentageAdapter;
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

public class PercentageSolutionFragment extends Fragment implements View.OnClickListener {
    private View rootView;

    private LinearLayout llSubmit, llTop;
    private ListView lvSolution;

    /**
     * Set from the "Operation" argument; with no arguments it stays empty, so neither the hint
     * branches nor the calculation branches match.
     */
    private String Operation = "";
    private String Result = "";

    private EditText txtNumber, txtPercentage;

    private ArrayList<Equation> equationList;

    public PercentageSolutionFragment() {
        // Each submit fills a new list on the background thread and hands it to the adapter in
        // onPostExecute.
        equationList = new ArrayList<>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_percentage_solution, container, false);

        Bundle bundle = this.getArguments();
        if (bundle != null) {
            // Read before InitView, which chooses the field hints from it.
            Operation = bundle.getString("Operation");
        }

        // InitView must come first: CreateInstance passes llTop to CommonFunctions and SetListener
        // uses llSubmit, and both are found by InitView.
        InitView();
        CreateInstance();
        SetListener();
        PreventKeyboard();

        return rootView;
    }

    /**
     * Replaces the app-wide Vars.progressBar and Vars.commonFunctions; the other fragments here do
     * the same in onCreateView, so later calls through Vars go to whichever screen created its
     * view last.
     */
    public void CreateInstance() {
        Vars.progressBar = new ProgressBar(getActivity());
        Vars.commonFunctions = new CommonFunctions(llTop);
    }

    private void InitView() {
        llSubmit = (LinearLayout) rootView.findViewById(R.id.llSubmit);
        llTop = (LinearLayout) rootView.findViewById(R.id.llTop);
        txtNumber = (EditText) rootView.findViewById(R.id.txtNumber);
        txtPercentage = (EditText) rootView.findViewById(R.id.txtPercentage);
        lvSolution = (ListView) rootView.findViewById(R.id.lvPercentageSolution);

        // Only three operations relabel the fields; increase and decrease keep the hints from the
        // layout.
        if (Operation.equals(getString(R.string.simple_percentage))) {
            txtPercentage.setHint(getString(R.string.find_percentage));
            txtNumber.setHint(getString(R.string.number));
        } else if (Operation.equals(getString(R.string.percentage_of_x_from_y))) {
            txtPercentage.setHint("x");
            txtNumber.setHint("y");
        } else if (Operation.equals(getString(R.string.percentage_increase_descrease))) {
            txtPercentage.setHint(getString(R.string.starting_no));
            txtNumber.setHint(getString(R.string.ending_no));
        }
    }

    private void SetListener() {
        llSubmit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.llSubmit:
                final String Number = txtNumber.getText().toString().trim();
                final String Percentage = txtPercentage.getText().toString().trim();

                if (!equationList.isEmpty()) {
                    // A new list for each run keeps results from earlier submits out of it, and
                    // the shown adapter keeps its own list until the new one is bound.
                    equationList = new ArrayList<Equation>();
                }

                // Only the number field is checked; an empty percentage field makes
                // Double.parseDouble throw inside the Calculate method before any row is added, so
                // the list shown is empty.
                if (Vars.commonFunctions.CheckEmpty(Number, getString(R.string.required_error))) {
                    Vars.progressBar.showProgressDialog();
                    new AsyncTask<Void, Void, Boolean>() {
                        @Override
                        protected Boolean doInBackground(Void... voids) {
                            // The second field's value is passed first for the last two
                            // operations: its hint is "x" or the starting number, so it is the
                            // numerator A there, while the number field is y or the ending number.
                            if (Operation.equals(getString(R.string.simple_percentage))) {
                                CalculatePercentage(Number, Percentage);
                            } else if (Operation.equals(getString(R.string.increase))) {
                                CalculateIncrease(Number, Percentage);
                            } else if (Operation.equals(getString(R.string.decrease))) {
                                CalculateDiscount(Number, Percentage);
                            } else if (Operation.equals(getString(R.string.percentage_of_x_from_y))) {
                                CalculatePercentageOfXFromY(Percentage, Number);
                            } else if (Operation.equals(getString(R.string.percentage_increase_descrease))) {
                                CalculatePercentageIncreaseDescrease(Percentage, Number);
                            }
                            // The Boolean result is not read; onPostExecute only uses the filled
                            // list.
                            return null;
                        }

                        @Override
                        protected void onPostExecute(Boolean aBoolean) {
                            // Runs on the UI thread, so the views are touched only here and never
                            // from doInBackground.
                            Vars.progressBar.hideProgressDialog();
                            // A new adapter is built on every submit over the list that was just
                            // filled.
                            PercentageAdapter percentageAdapter = new PercentageAdapter(getActivity(), equationList);
                            lvSolution.setAdapter(percentageAdapter);
                        }
                    }.execute();
                }
                break;
        }
    }

    private void Clear() {

    }

    private void CalculatePercentage(String Number, String Percentage) {
        try {
            // The US symbols give a '.' separator so Double.parseDouble can read the formatted
            // text back; the pattern keeps at most five fraction digits and no grouping, and
            // HALF_DOWN sets how the last kept digit is rounded.
            DecimalFormat df = new DecimalFormat("###.#####", DecimalFormatSymbols.getInstance(Locale.US));
            df.setRoundingMode(RoundingMode.HALF_DOWN);
            Double num = Double.parseDouble(Number);
            Double per = Double.parseDouble(Percentage);

            // Four rows are added: the statement, per with 100 and "× num", the decimal fraction
            // with "× num", and the value. Example: per 15, num 80 gives 0.15 × 80 and then 12.
            Equation equation = new Equation(getString(R.string.value) + " = ", Vars.commonFunctions.removeZero("" + per) + " % of " + Vars.commonFunctions.removeZero("" + num), "", "");
            equationList.add(equation);

            equation = new Equation(getString(R.string.value) + " = ", Vars.commonFunctions.removeZero("" + per), "100", " \u00D7 " + Vars.commonFunctions.removeZero("" + num));
            equationList.add(equation);

            // The fraction is rounded before the multiplication, so the product uses the rounded
            // value: per 33.333333 and num 3 give 0.33333 and a value of 0.99999, not 1.
            double valuePer = Double.parseDouble(df.format(per / 100));

            equation = new Equation(getString(R.string.value) + " = ", Vars.commonFunctions.removeZero("" + valuePer), "", " \u00D7 " + Vars.commonFunctions.removeZero("" + num));
            equationList.add(equation);

            Double value = Double.parseDouble(df.format(valuePer * num));

            equation = new Equation(getString(R.string.value) + " = ", Vars.commonFunctions.removeZero("" + value), "", "");
            equationList.add(equation);
        } catch (Exception e) {
        }
    }

    /**
     * Builds the same first four rows as CalculatePercentage under the discount label, then the
     * final value num − discount. Example: num 200, per 15 gives a discount of 30 and a final
     * value of 170.
     */
    private void CalculateDiscount(String Number, String Percentage) {
        try {
            DecimalFormat df = new DecimalFormat("###.#####", DecimalFormatSymbols.getInstance(Locale.US));
            df.setRoundingMode(RoundingMode.HALF_DOWN);
            Double num = Double.parseDouble(Number);
            Double per = Double.parseDouble(Percentage);

            Equation equation;

            equation = new Equation(getString(R.string.discount) + " = ", Vars.commonFunctions.removeZero("" + per) + " % of " + Vars.commonFunctions.removeZero("" + num), "", "");
            equationList.add(equation);

            equation = new Equation(getString(R.string.discount) + " = ", Vars.commonFunctions.removeZero("" + per), "100", " \u00D7 " + Vars.commonFunctions.removeZero("" + num));
            equationList.add(equation);

            double valuePer = Double.parseDouble(df.format(per / 100));

            equation = new Equation(getString(R.string.discount) + " = ", Vars.commonFunctions.removeZero("" + valuePer), "", " \u00D7 " + Vars.commonFunctions.removeZero("" + num));
            equationList.add(equation);

            Double value = Double.parseDouble(df.format(valuePer * num));

            equation = new Equation(getString(R.string.discount) + " = ", Vars.commonFunctions.removeZero("" + value), "", "");
            equationList.add(equation);

            equation = new Equation(getString(R.string.final_value) + " = ", Vars.commonFunctions.removeZero("" + num), "", " - " + Vars.commonFunctions.removeZero("" + value));
            equationList.add(equation);

            // The subtraction is not passed through df, so any floating-point error in num − value
            // reaches removeZero unrounded.
            equation = new Equation(getString(R.string.final_value) + " = ", Vars.commonFunctions.removeZero("" + (num - value)), "", "");
            equationList.add(equation);

        } catch (Exception e) {
        }
    }

    /**
     * Same steps as CalculateDiscount but adds the amount: num 80, per 25 gives an increase of 20
     * and a final value of 100.
     */
    private void CalculateIncrease(String Number, String Percentage) {
        try {
            Equation equation;

            DecimalFormat df = new DecimalFormat("###.#####", DecimalFormatSymbols.getInstance(Locale.US));
            df.setRoundingMode(RoundingMode.HALF_DOWN);
            Double num = Double.parseDouble(Number);
            Double per = Double.parseDouble(Percentage);

            equation = new Equation(getString(R.string.increase) + " = ", Vars.commonFunctions.removeZero("" + per) + " % of " + Vars.commonFunctions.removeZero("" + num), "", "");
            equationList.add(equation);

            equation = new Equation(getString(R.string.increase) + " = ", Vars.commonFunctions.removeZero("" + per), "100", " \u00D7 " + Vars.commonFunctions.removeZero("" + num));
            equationList.add(equation);

            double valuePer = Double.parseDouble(df.format(per / 100));

            equation = new Equation(getString(R.string.increase) + " = ", Vars.commonFunctions.removeZero("" + valuePer), "", " \u00D7 " + Vars.commonFunctions.removeZero("" + num));
            equationList.add(equation);

            Double value = Double.parseDouble(df.format(valuePer * num));

            equation = new Equation(getString(R.string.increase) + " = ", Vars.commonFunctions.removeZero("" + value), "", "");
            equationList.add(equation);

            equation = new Equation(getString(R.string.final_value) + " = ", Vars.commonFunctions.removeZero("" + num), "", " + " + Vars.commonFunctions.removeZero("" + value));
            equationList.add(equation);

            equation = new Equation(getString(R.string.final_value) + " = ", Vars.commonFunctions.removeZero("" + (num + value)), "", "");
            equationList.add(equation);

        } catch (Exception e) {
        }
    }

    /**
     * Computes A / B × 100 in rounded steps. Example: A 30, B 120 gives 3000 / 120 and then 25%.
     * If B is 0, the infinite result does not parse back and the catch below ends the steps early;
     * 0 / 0 gives NaN, which parses back without error.
     */
    private void CalculatePercentageOfXFromY(String A, String B) {
        try {
            Equation equation;
            DecimalFormat df = new DecimalFormat("###.#####", DecimalFormatSymbols.getInstance(Locale.US));
            df.setRoundingMode(RoundingMode.HALF_DOWN);

            double num1 = Double.parseDouble(A);
            double num2 = Double.parseDouble(B);

            // The first row shows A with B and "× 100"; the "%" sign is added only to the last
            // row.
            equation = new Equation(getString(R.string.find_percentage) + " = ", Vars.commonFunctions.removeZero("" + num1), Vars.commonFunctions.removeZero("" + num2), " \u00D7 100");
            equationList.add(equation);

            // A is scaled by 100 before dividing, so the division is the final rounded step: A 1,
            // B 3 gives 100 / 3 and then 33.33333.
            double first = Double.parseDouble(df.format(num1 * 100));

            equation = new Equation(getString(R.string.find_percentage) + " = ", Vars.commonFunctions.removeZero("" + first), Vars.commonFunctions.removeZero("" + num2), "");
            equationList.add(equation);

            double value = Double.parseDouble(df.format(first / num2));

            equation = new Equation(getString(R.string.find_percentage) + " = ", Vars.commonFunctions.removeZero("" + value) + "%", "", "");
            equationList.add(equation);

        } catch (Exception e) {
        }
    }

    /**
     * A is the starting number and B the ending one; the result is B / A × 100 − 100. Example:
     * start 80, end 100 gives 10000 / 80 = 125 and then 25%; start 100, end 80 gives 80 and then
     * −20%.
     */
    private void CalculatePercentageIncreaseDescrease(String A, String B) {
        try {
            Equation equation;
            DecimalFormat df = new DecimalFormat("###.#####", DecimalFormatSymbols.getInstance(Locale.US));
            df.setRoundingMode(RoundingMode.HALF_DOWN);

            double num1 = Double.parseDouble(A);
            double num2 = Double.parseDouble(B);

            equation = new Equation(getString(R.string.find_percentage) + " = ", Vars.commonFunctions.removeZero("" + num2), Vars.commonFunctions.removeZero("" + num1), " \u00D7 100 - 100");
            equationList.add(equation);

            double first = Double.parseDouble(df.format(num2 * 100));

            equation = new Equation(getString(R.string.find_percentage) + " = ", Vars.commonFunctions.removeZero("" + first), Vars.commonFunctions.removeZero("" + num1), " - 100");
            equationList.add(equation);

            // With A at 0 the quotient is infinite for a non-zero B and fails to parse back, so
            // only the first two rows are added.
            double value = Double.parseDouble(df.format(first / num1));

            equation = new Equation(getString(R.string.find_percentage) + " = ", Vars.commonFunctions.removeZero("" + value), "", " - 100");
            equationList.add(equation);

            // The subtraction is rounded through df as well, so the shown percentage has at most
            // five decimals.
            double result = Double.parseDouble(df.format(value - 100));

            equation = new Equation(getString(R.string.find_percentage) + " = ", Vars.commonFunctions.removeZero("" + result) + "%", "", "");
            equationList.add(equation);

        } catch (Exception e) {
        }
    }

    /**
     * Sets flags on the hosting activity's window, not on the fragment's view, so they stay in
     * effect for the whole activity after this screen opens.
     */
    private void PreventKeyboard() {
        Log.e("Test ", "2312");
        getActivity().getWindow().setFlags(5, 5);
    }
}
