/*
 * Sums the first N odd numbers, where N is the typed count, and shows the terms with their total,
 * which equals N squared. onClick validates the count, an AsyncTask runs Calculate in the
 * background, and onPostExecute writes the result and calls Clear. The fields start with the first
 * odd number, 1, already counted, so Calculate adds only the later terms and Clear must put the 1
 * back after each result. Counts over 100 get a shortened line plus a link that opens listNumbers
 * in a popup.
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

public class OddNumberFragment extends Fragment implements View.OnClickListener {

    private View rootView;

    private LinearLayout llSubmit, llTop;

    private EditText txtNumber;
    private TextView tvFinalAns, tvFullList;


    /**
     * Starts at 1 because the first term is counted before Calculate runs; Clear restores it.
     */
    private long sum = 1;
    /**
     * Holds the first term in advance; for counts of 100 or less, Calculate appends to it.
     */
    private String oddNumbers = "1";
    /**
     * Largest count accepted; the error popup also quotes it.
     */
    private Long maxNumber = (long) 25000;
    private ScrollView scroll;
    /**
     * Comma-separated terms for the full-list popup. Calculate rebuilds it from 1 on each run, and
     * Clear leaves it alone so the popup can still show it.
     */
    private String listNumbers = "1";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_sum_first_odd_number, container, false);

        InitView();
        // CreateInstance reads llTop, so InitView must run first.
        CreateInstance();
        SetListener();

        return rootView;
    }

    private void InitView() {
        llSubmit = (LinearLayout) rootView.findViewById(R.id.llSubmit);
        llTop = (LinearLayout) rootView.findViewById(R.id.llTop);

        txtNumber = (EditText) rootView.findViewById(R.id.txtNumber);
        tvFinalAns = (TextView) rootView.findViewById(R.id.tvFinalAns);
        tvFullList = (TextView) rootView.findViewById(R.id.tvFullList);

        scroll = (ScrollView) rootView.findViewById(R.id.scroll);
    }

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
                final String Number = txtNumber.getText().toString().trim();

                if (Vars.commonFunctions.CheckEmpty(Number, getString(R.string.required_error))) {
                    // A value too long for a long is past maxNumber as well.
                    if (!Vars.commonFunctions.CheckLong(Number)) {
                        new ErrorPopup(getActivity(), getString(R.string.error_heading), getString(R.string.error_body_first_part) + " " + maxNumber + " " + getString(R.string.error_body_second_part)).open();
                        return;
                    }

                    // Example: 25000 is accepted, while 25001 opens the error popup.
                    if (Long.parseLong(Number) <= maxNumber) {
                        Vars.progressBar.showProgressDialog();

                        AsyncTask<Void, Void, Boolean> task = new AsyncTask<Void, Void, Boolean>() {

                            @Override
                            protected Boolean doInBackground(Void... params) {
                                // Runs off the main thread, so only fields are written here.
                                Calculate(Long.parseLong(Number));
                                return null;
                            }

                            @Override
                            protected void onPostExecute(Boolean result) {
                                Vars.progressBar.hideProgressDialog();
                                tvFinalAns.setText(oddNumbers + " = " + sum);
                                scroll.scrollTo(0, scroll.getBottom());

                                // Uses the same over-100 test as Calculate, so the link appears
                                // only alongside the shortened line.
                                if (Long.parseLong(Number) > 100) {
                                    tvFullList.setVisibility(View.VISIBLE);
                                } else {
                                    tvFullList.setVisibility(View.GONE);
                                }

                                // Puts sum and oddNumbers back to the first term; otherwise the
                                // next run would add onto this result.
                                Clear();
                            }

                            private void doOneThing() {
                            }
                        };
                        task.execute();

                    } else {
                        new ErrorPopup(getActivity(), getString(R.string.error_heading), getString(R.string.error_body_first_part) + " " + maxNumber + " " + getString(R.string.error_body_second_part)).open();
                    }
                }
                break;

            case R.id.tvFullList:
                new MessagePopup(getActivity(), getString(R.string.odd_numbers), listNumbers).open();
                break;
        }
    }

    /**
     * Counts terms in oddNumber starting from 1, and walks next through 3, 5, 7 and so on until
     * number terms are counted. Example: 4 adds 3, 5 and 7, giving 1 + 3 + 5 + 7 = 16. For 1 or
     * less the loop never runs and the result stays 1.
     */
    public void Calculate(long number) {
        listNumbers = "1";
        long next = 3;
        long oddNumber = 1;
        long lastNumber = 0;
        boolean isSmallNumber = false;

        if (number > 100) {

            // Example: 101 gives the preview 1 + 3 + 5 + 7 + 9, later ended by + .......... + 201,
            // with a sum of 10201.
            oddNumbers = "1";
            // Stops after 9 because of i < 10, giving five preview terms in all.
            for (long i = 3; i < 10; i = i + 2) {
                oddNumbers += " + " + i;
            }
        } else {
            isSmallNumber = true;
        }

        while (oddNumber < number) {

            if (isSmallNumber) {
                oddNumbers += " + " + next;
            }

            // Unlike oddNumbers, listNumbers gets every term whatever the count.
            listNumbers += ", " + next;
            sum = sum + next;
            lastNumber = next;
            next = next + 2;
            oddNumber++;
        }

        if (!isSmallNumber) {
            oddNumbers += " + .......... + " + lastNumber;
        }
    }

    private void Clear() {
        sum = 1;
        oddNumbers = "1";
    }
}
