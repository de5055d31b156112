/*
 * Sums every whole number in a range entered as a start and an end, and shows the sum as a written
 * addition. Submitting checks that both fields are filled and accepted by CheckLong, that the
 * start is below the end, and that they differ by at most maxNumber. Only then does an AsyncTask
 * run CalculateSumNaturalNumber, which fills the sum, naturalNumbers and listNumbers fields.
 * onPostExecute shows the result and reveals tvFullList for ranges wider than 100. It then resets
 * sum and naturalNumbers, while listNumbers stays for the popup that tvFullList opens.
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
import android.widget.ScrollView;
import android.widget.TextView;

import com.brarilor.hitechcalculator.CommonFunctions;
import com.brarilor.hitechcalculator.Popup.ErrorPopup;
import com.brarilor.hitechcalculator.Popup.MessagePopup;
import com.brarilor.hitechcalculator.R;
import com.brarilor.hitechcalculator.Vars;
import com.brarilor.hitechcalculator.Views.ProgressBar;

public class NaturalNumberBetweenABFragment extends Fragment implements View.OnClickListener {

    private View rootView;
    private LinearLayout llSubmit, llTop;
    private EditText txtFromNumber, txtToNumber;
    private TextView tvFinalAns, tvFullList;
    private ScrollView scroll;

    /**
     * Running total built in the background. Clear sets it back to 0 after each display, so the
     * next range starts from nothing.
     */
    private long sum = 0L;
    /**
     * Expression text for tvFinalAns. It has to be empty when a calculation starts, because the
     * first term is written without a leading " + ".
     */
    private String naturalNumbers = "";
    /**
     * Largest allowed gap between start and end. It bounds the loop to 25001 terms and is quoted
     * in the error popup.
     */
    private Long maxNumber = 25000L;
    /**
     * Comma-separated terms for the full-list popup. The calculation resets it at the start, but
     * Clear does not, so the popup still shows the last range after the result is displayed.
     */
    private String listNumbers = "";

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_sum_natural_number_between_a_b, container, false);
        InitView();
        CreateInstance();
        SetListener();
        return rootView;
    }

    private void InitView() {
        llSubmit = rootView.findViewById(R.id.llSubmit);
        llTop = rootView.findViewById(R.id.llTop);
        txtFromNumber = rootView.findViewById(R.id.txtFromNumber);
        txtToNumber = rootView.findViewById(R.id.txtToNumber);
        tvFinalAns = rootView.findViewById(R.id.tvFinalAns);
        tvFullList = rootView.findViewById(R.id.tvFullList);
        scroll = rootView.findViewById(R.id.scroll);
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

                if (Vars.commonFunctions.CheckEmpty(Number, getString(R.string.required_starting_no_error))
                        && Vars.commonFunctions.CheckEmpty(ToNumber, getString(R.string.required_ending_no_error))) {

                    // A value too long for a long is past maxNumber as well.
                    if (!Vars.commonFunctions.CheckLong(Number, ToNumber)) {
                        new ErrorPopup(getActivity(), getString(R.string.error_heading), getString(R.string.error_body_first_part) + " " + maxNumber + " " + getString(R.string.error_body_second_part)).open();
                        return;
                    }
                    // A start equal to or above the end is turned away with a message.
                    if (Long.parseLong(Number) < Long.parseLong(ToNumber)) {

                        // For example, 10 to 25010 differs by exactly 25000 and is accepted, while
                        // 10 to 25011 opens the error popup.
                        if (Long.parseLong(ToNumber) - Long.parseLong(Number) <= maxNumber) {

                            Vars.progressBar.showProgressDialog();

                            //Sending values to an Async Task...
                            new AsyncTask<Void, Void, Boolean>() {

                                @Override
                                protected Boolean doInBackground(Void... voids) {

                                    CalculateSumNaturalNumber(Long.parseLong(Number), Long.parseLong(ToNumber));

                                    // onPostExecute ignores this Boolean and reads the fields that
                                    // the calculation filled.
                                    return null;
                                }

                                @Override
                                protected void onPostExecute(Boolean aBoolean) {
                                    Vars.progressBar.hideProgressDialog();

                                    tvFinalAns.setText(naturalNumbers + " = " + sum);

                                    // Scrolls the page down toward the result after it is set.
                                    scroll.scrollTo(0, scroll.getBottom());

                                    // The link is offered for ranges wider than 100, the same
                                    // limit at which CalculateSumNaturalNumber shortens the
                                    // expression.
                                    if (Long.parseLong(ToNumber) - Long.parseLong(Number) > 100) {
                                        tvFullList.setVisibility(View.VISIBLE);
                                    } else {
                                        tvFullList.setVisibility(View.GONE);
                                    }

                                    Clear();
                                }
                            }.execute();

                        } else {
                            new ErrorPopup(getActivity(), getString(R.string.error_heading), getString(R.string.error_body_first_part) + " " + maxNumber + " " + getString(R.string.error_body_second_part)).open();
                        }

                    } else {
                        //invalid entry
                        Vars.commonFunctions.ShowMessage(getString(R.string.greater_ending_no_error));
                    }
                }

                break;
            case R.id.tvFullList:
                // Shows the terms kept in listNumbers from the last calculation.
                new MessagePopup(getActivity(), getString(R.string.natural_numbers), listNumbers).open();
                break;
        }
    }

    /**
     * Adds a through b one at a time into sum and builds the display text. A start of 0 is raised
     * to 1, which leaves the sum unchanged. For 3 to 6 the expression is "3 + 4 + 5 + 6" and the
     * sum is 18. For 1 to 200 it is "1 + 2 + ... + 10 + .......... + 200" with a sum of 20100, and
     * every term goes to listNumbers instead.
     */
    public void CalculateSumNaturalNumber(long a, long b) {

        boolean rageLessFor100 = false;

        if (a == 0) {
            a = 1;
        }

        listNumbers = "";

        // Wide ranges show exactly ten leading terms, then an ellipsis and the end value.
        if ((b - a) > 100) {
            rageLessFor100 = false;
            for (long i = a, j = 0; j < 10; i++, j++) {
                if (naturalNumbers.equalsIgnoreCase("")) {
                    naturalNumbers = "" + i;
                } else {
                    naturalNumbers += " + " + i;
                }
            }

            naturalNumbers += " + .......... + " + b;
        } else {
            rageLessFor100 = true;
        }

        // Short ranges write each term into the expression, while wide ranges put each term into
        // listNumbers. Only one of the two strings grows in a run.
        for (long i = a; i <= b; ) {
            if (rageLessFor100) {
                if (naturalNumbers.equalsIgnoreCase("")) {
                    naturalNumbers = "" + i;
                } else {
                    naturalNumbers += " + " + i;
                }
            } else {
                if (listNumbers.equalsIgnoreCase("")) {
                    listNumbers = "" + i;
                } else {
                    listNumbers += ", " + i;
                }
            }
            sum += i;
            i++;

            Log.e("nu " , ""+ i);
        }

        Log.e("Numbers ", naturalNumbers + " = " + sum);
    }

    private void Clear() {
        this.sum = 0;
        this.naturalNumbers = "";
    }
}
