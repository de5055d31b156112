/*
 * Computes the product of all whole numbers from a starting number A to an ending number B,
 * inclusive, and shows it as an expression with its BigInteger result. onClick checks that both
 * fields are filled and fit a long, that A is below B, and that B minus A is at most 25000. It
 * then runs CalculateSumNaturalNumber in an AsyncTask, which fills product, naturalNumbers and
 * listNumbers. onPostExecute shows the result and calls Clear, and the full-list text opens
 * listNumbers in a popup.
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
import android.widget.ScrollView;
import android.widget.TextView;

import com.brarilor.hitechcalculator.CommonFunctions;
import com.brarilor.hitechcalculator.Popup.ErrorPopup;
import com.brarilor.hitechcalculator.Popup.MessagePopup;
import com.brarilor.hitechcalculator.R;
import com.brarilor.hitechcalculator.Vars;
import com.brarilor.hitechcalculator.Views.ProgressBar;

import java.math.BigInteger;

public class ProductNaturalNumberABFragment extends Fragment implements View.OnClickListener {

    private View rootView;

    private EditText txtFromNumber, txtToNumber;
    private LinearLayout llTop, llSubmit;
    private TextView tvFinalAns, tvFullList;
    private ScrollView scroll;

    /**
     * Starts at 1 and the calculation only ever multiplies it, so it depends on Clear resetting it
     * after each run.
     */
    private BigInteger product = new BigInteger("1");
    /**
     * Built up by appending. The calculation treats an empty value as "no term yet" to skip the
     * leading " x ", so it must be empty when a run starts.
     */
    private String naturalNumbers = "";

    private Long maxNumber = 25000l;
    /**
     * Filled only when the expression is shortened and left empty otherwise; onPostExecute uses
     * this to decide whether the full-list text is shown.
     */
    private String listNumbers = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_sum_natural_number_between_a_b, container, false);
        InitView();
        // Must follow InitView, since the shared CommonFunctions is built on llTop.
        CreateInstance();
        SetListener();
        return rootView;
    }

    private void InitView() {
        llSubmit = (LinearLayout) rootView.findViewById(R.id.llSubmit);
        llTop = (LinearLayout) rootView.findViewById(R.id.llTop);
        txtFromNumber = (EditText) rootView.findViewById(R.id.txtFromNumber);
        txtToNumber = (EditText) rootView.findViewById(R.id.txtToNumber);
        tvFinalAns = (TextView) rootView.findViewById(R.id.tvFinalAns);
        tvFullList = (TextView) rootView.findViewById(R.id.tvFullList);
        scroll = (ScrollView) rootView.findViewById(R.id.scroll);
    }

    public void CreateInstance() {
        Vars.progressBar = new ProgressBar(getActivity());
        Vars.commonFunctions = new CommonFunctions(llTop);
    }

    private void SetListener() {
        llSubmit.setOnClickListener(this);
        tvFullList.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.llSubmit:
                final String Number = txtFromNumber.getText().toString().trim();
                final String ToNumber = txtToNumber.getText().toString().trim();

                // The || short-circuits, so only the starting-number message appears when both
                // fields are empty.
                if (!Vars.commonFunctions.CheckEmpty(Number, getString(R.string.required_starting_no_error))
                        || !Vars.commonFunctions.CheckEmpty(ToNumber, getString(R.string.required_ending_no_error)))
                    return;

                // A value too long for a long is past maxNumber as well.
                if (!Vars.commonFunctions.CheckLong(Number, ToNumber)) {
                    new ErrorPopup(getActivity(), getString(R.string.error_heading),
                            getString(R.string.error_body_first_part) + " " + maxNumber + " " + getString(R.string.error_body_second_part)).open();
                    return;
                }
                // Equal values are refused too, so a range that passes always holds at least two
                // numbers.
                if (Long.parseLong(Number) >= Long.parseLong(ToNumber))
                    Vars.commonFunctions.ShowMessage(getString(R.string.greater_ending_no_error));
                else {
                    // The limit applies to the width of the range, not to the numbers themselves:
                    // 100000 to 120000 passes.
                    if ((Long.parseLong(ToNumber) - Long.parseLong(Number)) > maxNumber)
                        new ErrorPopup(getActivity(), getString(R.string.error_heading),
                                getString(R.string.error_body_first_part) + " " + maxNumber + " " + getString(R.string.error_body_second_part)).open();
                    else {
                        Vars.progressBar.showProgressDialog();
                        AsyncTask<Void, Void, Boolean> task = new AsyncTask<Void, Void, Boolean>() {
                            @Override
                            protected Boolean doInBackground(Void... params) {
                                CalculateSumNaturalNumber(Long.parseLong(Number),Long.parseLong(ToNumber));
                                return null;
                            }

                            @Override
                            protected void onPostExecute(Boolean response) {
                                Vars.progressBar.hideProgressDialog();
                                tvFinalAns.setText(naturalNumbers + " = " + product);
                                scroll.scrollTo(0, scroll.getBottom());
                                // The calculation fills the full list only when it shortened the
                                // expression (its gap test uses the start moved up from 0).
                                if (!listNumbers.equalsIgnoreCase(""))
                                    tvFullList.setVisibility(View.VISIBLE);
                                else tvFullList.setVisibility(View.GONE);
                                Clear();
                            }
                        };
                        task.execute();
                    }
                }
                break;
            case R.id.tvFullList:
                new MessagePopup(getActivity(), getString(R.string.natural_numbers), listNumbers).open();
                break;
        }
    }

    public void CalculateSumNaturalNumber(long FromNumber, long ToNumber) {
        // A start of 0 is moved to 1 so the product is not 0; 0 to 4 gives "1 x 2 x 3 x 4" and 24.
        if(FromNumber == 0l) FromNumber = 1l;
        listNumbers = "";
        // Long ranges show only the first terms in the result; the terms go to the full list instead
        boolean showFull = true;

        // The gap is measured from the start after that move, so 0 to 101 counts as a gap of 100
        // and keeps the full expression.
        if (ToNumber - FromNumber > 100) {
            // Writes the first ten terms, A through A + 9, then the ending number. For 5 to 200
            // the text runs "5 x 6 x 7" on to 14, then " x .......... x 200".
            long k = FromNumber;
            for (int i = 0; i < 10; i++) {
                if (naturalNumbers.equalsIgnoreCase(""))
                    naturalNumbers += "" + k;
                else naturalNumbers += " x " + k;
                k++;
            }
            naturalNumbers += " x .......... x " + ToNumber;
            showFull = false;
        }

        long i = FromNumber;
        // Inclusive of both ends: 3 to 5 multiplies 3, 4 and 5 for 60.
        while (i <= ToNumber) {

            if (showFull) {
                if (naturalNumbers.equalsIgnoreCase("")) naturalNumbers += "" + i;
                else naturalNumbers += " x " + i;
            } else {
                // In shortened mode each term goes to the comma list instead of the expression, so
                // the popup shows every factor.
                if (listNumbers.equalsIgnoreCase("")) listNumbers += "" + i;
                else listNumbers += ", " + i;
            }
            product = product.multiply(new BigInteger(i + ""));
            i++;
        }
    }

    private void Clear() {
        product = new BigInteger("1");
        // listNumbers is left as it is so the popup can still show it after the result is
        // displayed.
        naturalNumbers = "";
    }
}
