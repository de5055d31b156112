/*
 * Sums 1 through a number entered by the user, up to maxNumber, and shows the result as a written
 * addition. Submitting checks that the field is filled, accepted by CheckLong and not above
 * maxNumber. An AsyncTask then runs CalculateSumNaturalNumber, which extends sum and
 * naturalNumbers and rebuilds listNumbers. onPostExecute displays them and shows tvFullList when
 * the number is above 100. Clear then returns sum and naturalNumbers to their starting value of 1
 * for the next run. The soft keyboard is requested as soon as the view is created.
 */
package com.brarilor.hitechcalculator.Fragment;

import android.app.Fragment;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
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

public class NaturalNumberFragment extends Fragment implements View.OnClickListener {

    private View rootView;
    private LinearLayout llSubmit, llTop;
    private EditText txtNumber;
    private TextView tvFinalAns, tvFullList;
    private ScrollView scroll;

    /**
     * The term 1 is already counted here, so the calculation adds from 2 onward. Clear restores
     * this value after each result.
     */
    private long sum = 1L;
    /**
     * Starts with the term 1 for the same reason; the calculation only appends " + " parts to it.
     */
    private String naturalNumbers = "1";
    private Long maxNumber = 25000L;
    /**
     * Full term list for the popup, rebuilt from "1" at the start of each calculation.
     */
    private String listNumbers = "1";

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_sum_first_natural_number, container, false);
        InitView();
        // Asks the activity window to show the soft keyboard when this view is created, so the
        // number can be typed at once.
        ShowKeyboard();
        CreateInstance();
        SetListener();
        return rootView;
    }

    private void InitView() {
        llSubmit = rootView.findViewById(R.id.llSubmit);
        llTop = rootView.findViewById(R.id.llTop);
        txtNumber = rootView.findViewById(R.id.txtNumber);
        tvFinalAns = rootView.findViewById(R.id.tvFinalAns);
        tvFullList = rootView.findViewById(R.id.tvFullList);
        scroll = rootView.findViewById(R.id.scroll);
    }

    private void ShowKeyboard() {
        getActivity().getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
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

                final String Number = txtNumber.getText().toString().trim();

                if (Vars.commonFunctions.CheckEmpty(Number, getString(R.string.required_error))) {
                    // A value too long for a long is past maxNumber as well.
                    if (!Vars.commonFunctions.CheckLong(Number)) {
                        new ErrorPopup(getActivity(), getString(R.string.error_heading), getString(R.string.error_body_first_part) + " " + maxNumber + " " + getString(R.string.error_body_second_part)).open();
                        return;
                    }

                    // The limit keeps the loop and the list string to at most 25000 terms; at that
                    // limit the sum is 312512500.
                    if (Long.parseLong(Number) <= maxNumber) {

                        Vars.progressBar.showProgressDialog();

                        //Sending values to an Async Task...
                        new AsyncTask<Void, Void, Boolean>() {

                            @Override
                            protected Boolean doInBackground(Void... voids) {

                                CalculateSumNaturalNumber(Long.parseLong(Number));

                                // onPostExecute ignores this Boolean and reads the fields filled
                                // by the calculation.
                                return null;
                            }

                            @Override
                            protected void onPostExecute(Boolean aBoolean) {
                                Vars.progressBar.hideProgressDialog();

                                tvFinalAns.setText(naturalNumbers + " = " + sum);

                                scroll.scrollTo(0, scroll.getBottom());

                                // Above 100 the expression is shortened, so the link to the full
                                // list is shown; otherwise every term is already on screen.
                                if (Long.parseLong(Number) > 100) {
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
                }

                break;
            case R.id.tvFullList:
                new MessagePopup(getActivity(), getString(R.string.natural_numbers), listNumbers).open();

                break;
        }
    }

    /**
     * Adds 2 through number onto a sum that already holds 1. For 5 the sum becomes 15 and the
     * expression reads "1 + 2 + 3 + 4 + 5". Every term goes into listNumbers for any size, but the
     * expression gets each term only when number is 100 or less.
     */
    public void CalculateSumNaturalNumber(long number) {
        boolean rageLessFor100 = false;

        listNumbers = "1";

        // Above 100 only a fixed head and the last number are written, which keeps the answer text
        // short.
        if (number > 100) {
            rageLessFor100 = false;
            // This appends the terms 2 through 9, so with the leading "1" nine terms appear before
            // the ellipsis, for example "1 + 2 + ... + 9 + .......... + 101".
            for (long i = 2; i < 10; i++) {
                naturalNumbers += " + " + i;
            }

            naturalNumbers += " + .......... + " + number;
        } else {
            rageLessFor100 = true;
        }

        for (long i = 2; i <= number; ) {
            if (rageLessFor100) {
                naturalNumbers += " + " + i;
            }
            listNumbers += ", " + i;
            sum += i;
            i++;
        }
    }

    private void Clear() {
        // Restores the starting state so the next calculation begins from 1 again. listNumbers is
        // left alone so the popup can still show it.
        this.sum = 1;
        this.naturalNumbers = "1";
    }
}
