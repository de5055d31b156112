/*
 * Sums the odd numbers in a range given by a starting and an ending number, and shows the terms
 * with their total. onClick validates the input on the main thread. An AsyncTask then runs
 * CalculateSumNaturalNumber in the background, and onPostExecute writes the result and calls
 * Clear. The fields sum, oddNumbers and listNumbers carry the result from the background step to
 * the display. listNumbers stays set afterwards so the full-list link can show it, and ranges
 * wider than 100 get a shortened answer line plus that link.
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

public class OddNumberBetweenABFragment extends Fragment implements View.OnClickListener {

    private View rootView;

    private LinearLayout llSubmit, llTop;

    private EditText txtFromNumber, txtToNumber;
    private TextView tvFinalAns, tvFullList;

    /**
     * Running total. It must be 0 before each calculation, and Clear restores that after every
     * result is shown.
     */
    private long sum = 0;
    /**
     * Terms as shown in the answer line: either every odd number, or, for wide ranges, a ten-term
     * preview plus the last term.
     */
    private String oddNumbers = "";
    /**
     * Widest allowed gap between the two numbers; the error popup also quotes it.
     */
    private Long maxNumber = (long) 25000;
    private ScrollView scroll;
    /**
     * Comma-separated odd numbers for the full-list popup. It is filled only for ranges wider than
     * 100, and Clear does not reset it, so it still holds the last result when the link is tapped.
     */
    private String listNumbers = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_sum_odd_number_between_a_b, container, false);

        // Order matters: CreateInstance needs llTop, and SetListener needs the views that InitView
        // looks up.
        InitView();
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

    /**
     * Replaces the progress dialog and CommonFunctions shared through Vars, so they are bound to
     * this screen's activity and top layout.
     */
    public void CreateInstance() {
        Vars.progressBar = new ProgressBar(getActivity());
        Vars.commonFunctions = new CommonFunctions(llTop);
    }

    /* set listeners to view objects */
    private void SetListener() {
        llSubmit.setOnClickListener(this);
        tvFullList.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.llSubmit:
                final String Number = txtFromNumber.getText().toString().trim();
                final String ToNumber = txtToNumber.getText().toString().trim();

                // With short-circuit &&, the ending number is checked only when the starting
                // number passes.
                if (Vars.commonFunctions.CheckEmpty(Number, getString(R.string.required_starting_no_error)) && Vars.commonFunctions.CheckEmpty(ToNumber, getString(R.string.required_ending_no_error))) {

                    // A value too long for a long is past maxNumber as well.
                    if (!Vars.commonFunctions.CheckLong(Number, ToNumber)) {
                        new ErrorPopup(getActivity(), getString(R.string.error_heading), getString(R.string.error_body_first_part) + " " + maxNumber + " " + getString(R.string.error_body_second_part)).open();
                        return;
                    }
                    // Equal numbers fail this test too, so they get the ending-number message.
                    if (Long.parseLong(Number) < Long.parseLong(ToNumber)) {

                        // Example: 10 to 25010 is a gap of 25000 and is accepted; 10 to 25011 is
                        // refused.
                        if (Long.parseLong(ToNumber) - Long.parseLong(Number) <= maxNumber) {

                            // onPostExecute hides this dialog again.
                            Vars.progressBar.showProgressDialog();

                            AsyncTask<Void, Void, Boolean> task = new AsyncTask<Void, Void, Boolean>() {

                                @Override
                                protected Boolean doInBackground(Void... params) {
                                    // Runs off the main thread, so it writes only fields and never
                                    // touches views.
                                    CalculateSumNaturalNumber(Long.parseLong(Number), Long.parseLong(ToNumber));
                                    return null;
                                }

                                @Override
                                protected void onPostExecute(Boolean result) {
                                    Vars.progressBar.hideProgressDialog();
                                    // onPostExecute runs on the main thread after doInBackground
                                    // finishes, so the fields written there are ready to show
                                    // here.
                                    tvFinalAns.setText(oddNumbers + " = " + sum);
                                    scroll.scrollTo(0, scroll.getBottom());

                                    // Uses the same gap test as CalculateSumNaturalNumber, so the
                                    // link appears exactly when listNumbers was filled.
                                    if (Long.parseLong(ToNumber) - Long.parseLong(Number) > 100) {
                                        tvFullList.setVisibility(View.VISIBLE);
                                    } else {
                                        tvFullList.setVisibility(View.GONE);
                                    }

                                    // Resets sum and oddNumbers for the next run; without this,
                                    // the next result would be added onto this one.
                                    Clear();
                                }

                                private void doOneThing() {
                                }
                            };
                            task.execute();
                        } else {
                            new ErrorPopup(getActivity(), getString(R.string.error_heading), getString(R.string.error_body_first_part) + " " + maxNumber + " " + getString(R.string.error_body_second_part)).open();
                        }

                    } else {
                        Vars.commonFunctions.ShowMessage(getString(R.string.greater_ending_no_error));
                    }
                }

                break;

            case R.id.tvFullList:
                // Shows the list from the most recent calculation; for a range of 100 or less it
                // is empty, but the link is hidden then.
                new MessagePopup(getActivity(), getString(R.string.odd_numbers), listNumbers).open();
                break;
        }
    }

    /**
     * Adds to sum and oddNumbers on top of their current values, so they must be cleared first;
     * listNumbers is rebuilt. Example: 4 to 9 gives "5 + 7 + 9" and sum 21.
     */
    public void CalculateSumNaturalNumber(long fromNumber, long toNumber) {

        long lastNumber = 0;
        boolean isSmallNumber = false;
        // first odd number of the range, used for the short preview
        long previewNumber = fromNumber % 2 == 0 ? fromNumber + 1 : fromNumber;

        // Emptied at the start of each run; in the short case it stays empty.
        listNumbers = "";

        // Example: 1 to 200 has a gap of 199, so the preview becomes 1 + 3 + ... + 19, the line
        // later ends in + .......... + 199, and the sum is 10000.
        if (toNumber - fromNumber > 100) {
            // Ten steps of 2 stay inside the range, because a gap over 100 holds more than 50 odd
            // numbers.
            for (int i = 0; i < 10; i++) {
                if (oddNumbers.equalsIgnoreCase("")) {
                    oddNumbers = "" + previewNumber;
                } else {
                    oddNumbers += " + " + previewNumber;
                }
                previewNumber += 2;
            }
        } else {
            isSmallNumber = true;
        }

        // Moves an even start up to the next odd number. An odd start is kept, negative ones
        // included, since their remainder is -1 rather than 0.
        if (fromNumber % 2 == 0) {
            fromNumber = fromNumber + 1;
        }

        // Each odd number is added to sum, but only one of the two strings grows, depending on how
        // wide the range is.
        for (long i = fromNumber; i <= toNumber; i += 2) {
            if (isSmallNumber) {
                if (oddNumbers.equalsIgnoreCase("")) {
                    oddNumbers = "" + i;
                } else {
                    oddNumbers += " + " + i;
                }
            } else {
                if (listNumbers.equalsIgnoreCase("")) {
                    listNumbers = "" + i;
                } else {
                    listNumbers += ", " + i;
                }
            }

            sum = sum + i;
            // Kept for the tail of the shortened answer line.
            lastNumber = i;
        }

        if (!isSmallNumber) {
            oddNumbers += " + .......... + " + lastNumber;
        }
    }

    private void Clear() {
        sum = 0;
        oddNumbers = "";
    }
}
