/*
 * Computes the product of the odd numbers from a starting number A to an ending number B,
 * inclusive, and shows it as an expression with its BigInteger result. onClick checks that both
 * fields are filled and fit a long, that A is below B, and that B minus A is at most 25000. It
 * then runs CalculateSumNaturalNumber in an AsyncTask, which multiplies into product and builds
 * oddNumbers and listNumbers. onPostExecute shows the result, sets the full-list text's visibility
 * and calls Clear; the full-list text opens listNumbers in a popup.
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

public class ProductOddNumberABFragment extends Fragment implements View.OnClickListener {

    private View rootView;

    private EditText txtFromNumber, txtToNumber;
    private LinearLayout llTop, llSubmit;
    private TextView tvFinalAns, tvFullList;
    private ScrollView scroll;

    /**
     * Only multiplied during a run; its starting 1 comes from the initializer or from Clear.
     */
    private BigInteger product = new BigInteger("1");
    /**
     * Must be empty when a run starts, because the calculation uses emptiness to decide whether to
     * write a leading " x ".
     */
    private String oddNumbers = "";

    private Long maxNumber = 25000l;
    /**
     * Filled only when the expression is shortened, and reset at the start of each calculation.
     */
    private String listNumbers = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_sum_odd_number_between_a_b, container, false);
        InitView();
        // Runs after InitView because it needs llTop.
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
                if (Long.parseLong(Number) >= Long.parseLong(ToNumber))
                    Vars.commonFunctions.ShowMessage(getString(R.string.greater_ending_no_error));
                else {
                    // The limit is on the width of the range, not on the numbers themselves.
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
                                tvFinalAns.setText(oddNumbers + " = " + product);
                                scroll.scrollTo(0, scroll.getBottom());
                                // Same gap test of more than 100 that the calculation uses, so the
                                // full-list text appears exactly when listNumbers was filled.
                                if ((Long.parseLong(ToNumber) - Long.parseLong(Number)) > 100)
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
                new MessagePopup(getActivity(), getString(R.string.odd_numbers), listNumbers).open();
                break;
        }
    }

    /**
     * Steps through odd numbers only, from A (raised by one if even) up to B. For 2 to 9 this
     * gives 3 x 5 x 7 x 9 = 945.
     */
    public void CalculateSumNaturalNumber(long FromNumber, long ToNumber) {
        long NaturalNumber = FromNumber;

        // Zero is even, so a start of 0 begins at 1 and the product never becomes 0.
        if(NaturalNumber % 2 == 0)
            NaturalNumber += 1;

        listNumbers = "";
        // Long ranges show only the first terms in the result; the terms go to the full list instead
        boolean showFull = true;

        // The gap is measured from the number as typed, before it is moved to an odd value.
        if (ToNumber - FromNumber > 100) {
            // Writes the first ten odd terms; 4 to 200 begins "5 x 7 x 9" and runs on to 23.
            for (int i = 0; i < 10; i++) {
                if (oddNumbers.equalsIgnoreCase("")) oddNumbers += "" + NaturalNumber;
                else oddNumbers += " x " + NaturalNumber;
                NaturalNumber += 2;
            }
            showFull = false;
            // The ten-term loop advanced NaturalNumber, so it is set back to A. Just below, it is
            // raised to the first odd number again, so the main loop multiplies from the first odd
            // term.
            NaturalNumber = FromNumber;
        }

        if(NaturalNumber % 2 == 0)
            NaturalNumber += 1;

        long i = NaturalNumber, temp = 0;
        while (i <= ToNumber) {

            if (showFull) {
                if (oddNumbers.equalsIgnoreCase("")) oddNumbers += "" + i;
                else oddNumbers += " x " + i;
            } else {
                if (listNumbers.equalsIgnoreCase("")) listNumbers += "" + i;
                else listNumbers += ", " + i;
            }
            product = product.multiply(new BigInteger(i + ""));
            // temp keeps the last odd term at or below B.
            temp = i;
            i += 2;
        }

        // Closes the shortened expression with that last term: 4 to 200 ends in " x .......... x
        // 199".
        if(!showFull)
            oddNumbers += " x .......... x " + temp;
    }

    private void Clear() {
        product = new BigInteger("1");
        // listNumbers is kept so the popup can still show it after the result.
        oddNumbers = "";
    }
}
