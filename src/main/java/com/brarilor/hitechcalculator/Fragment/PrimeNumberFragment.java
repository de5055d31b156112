/*
 * Shows the sum of the first N primes for a number the user types, capped at maxNumber. A click on
 * the submit view checks the input, shows the shared progress dialog and runs Calculate in an
 * AsyncTask. Calculate fills the fields sum, primeNumbers and listNumbers, and onPostExecute reads
 * them on the UI thread to show the expression and total. Clear then resets sum and primeNumbers
 * for the next run. listNumbers is left in place, so a click on the full-list view shows it in a
 * popup until the next calculation rebuilds it.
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

/**
 * A simple {@link Fragment} subclass.
 */
public class PrimeNumberFragment extends Fragment implements View.OnClickListener {

    private View rootView;
    private EditText txtNumber;
    private LinearLayout llSubmit, llTop;
    private TextView tvFinalAns, tvFullList;
    /**
     * Running total that starts at 2, because Calculate adds only the primes from 3 upward; Clear
     * sets it back to 2 after each result is shown.
     */
    private long sum = 2;
    /**
     * Expression text shown before the total; it begins with 2 for the same reason as sum, and
     * Clear resets it.
     */
    private String primeNumbers = "2";
    /**
     * Largest accepted input; the error popup quotes the same value.
     */
    private Long maxNumber = 25000L;
    private ScrollView scroll;
    /**
     * Comma list of every prime found, for the full-list popup; Calculate resets it, but Clear
     * does not.
     */
    private String listNumbers = "2";

    public PrimeNumberFragment() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_sum_first_even_number, container, false);
        InitView();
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

    public void CreateInstance() {
        // Vars holds these as shared static helpers, so each new view replaces the ones set up for
        // whatever was shown before; onClick depends on both.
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

                    // Values above maxNumber go to the else branch, which only opens an error
                    // popup and computes nothing.
                    if ((Long.parseLong(Number)) <= maxNumber) {

                        Vars.progressBar.showProgressDialog();

                        new AsyncTask<Void, Void, Boolean>() {
                            @Override
                            protected Boolean doInBackground(Void... params) {

                                // Runs off the UI thread and only writes fields; no view is
                                // touched until onPostExecute, which ignores the null result.
                                Calculate(Long.parseLong(Number));

                                return null;
                            }

                            @Override
                            protected void onPostExecute(Boolean isSuccess) {
                                Vars.progressBar.hideProgressDialog();
                                // Reads the fields that Calculate wrote; an input of 3 shows 2 + 3
                                // + 5 = 10.
                                tvFinalAns.setText(primeNumbers + " = " + sum);
                                scroll.scrollTo(0, scroll.getBottom()); //scroll to bottom of scrollview
                                // Uses the same threshold of 100 as Calculate, so the full-list
                                // view appears exactly when the expression is shortened.
                                if ((Long.parseLong(Number)) > 100) {
                                    tvFullList.setVisibility(View.VISIBLE);
                                } else {
                                    tvFullList.setVisibility(View.GONE);
                                }

                                // Has to run after the text is set, because it resets the fields
                                // that text was built from.
                                Clear();

                            }
                        }.execute();

                    } else {
                        new ErrorPopup(getActivity(), getString(R.string.error_heading), getString(R.string.error_body_first_part) + " " + maxNumber + " " + getString(R.string.error_body_second_part)).open();
                    }
                }

                break;

            case R.id.tvFullList:

                new MessagePopup(getActivity(), getString(R.string.prime_numbers), listNumbers).open();

                break;
        }
    }

    /**
     * Finds the first Number primes, 2 included, by trial division up to i/2. This fills
     * listNumbers and adds each prime to sum, which already holds 2. When Number is above 100,
     * primeNumbers shows only a head and the last prime. For example, Number 3 gives
     * 2 + 3 + 5 = 10.
     */
    public void Calculate(long Number) {

        // While check stays true (inputs up to 100), every prime goes into the shown expression;
        // when it is false, the expression gets only a head and a tail.
        boolean check = true;

        listNumbers = "2";

        long i = 3, end_value = 0;

        // For more than 100 primes, this first pass appends the nine primes after 2 (3 through 29)
        // to primeNumbers. count starts at 1 to account for the 2 already there, and this pass
        // leaves sum unchanged.
        if (Number > 100) {
            check = false;
            int count = 1;
            while (count < 10) {
                int Divisible = 2, isPrime = 1;
                // Candidate divisors run from 2 up to i/2. For i = 9, num is 5, so 2, 3 and 4 are
                // tried, and 3 marks 9 as not prime.
                long num = i / Divisible;
                num = num + 1;
                while (Divisible < num) {

                    if (i % Divisible == 0) {
                        isPrime = 0;
                    }
                    Divisible++;
                }
                if (isPrime == 1) {

                    primeNumbers = primeNumbers + " + " + i;

                    count++;
                }
                i++;
            }
        }

        // start again from 3 to build the full list and the sum
        i = 3;

        int primeCount = 1;

        // primeCount counts the primes found, 2 included. This makes Number primes in all, and a
        // Number of 1 or less adds nothing.
        while (primeCount < Number) {
            int Divisible = 2, isPrime = 1;
            long num = i / Divisible;
            num = num + 1;
            // Same trial division as the first pass; the loop does not stop at the first divisor,
            // so every candidate is tested against all divisors up to i/2.
            while (Divisible < num) {

                if (i % Divisible == 0) {
                    isPrime = 0;
                }
                Divisible++;
            }
            if (isPrime == 1) {

                if (check) {
                    primeNumbers = primeNumbers + " + " + i;
                }

                listNumbers = listNumbers + ", " + i;

                sum = sum + i;

                primeCount++;

                // Keeps the last prime found, which becomes the tail of a shortened expression.
                end_value = i;
            }

            i++;
        }

        if (!check) {
            // An input of 200 gives 2 + 3 + ... + 29 + .......... + the 200th prime.
            primeNumbers = primeNumbers + " + .......... + " + end_value;
        }
    }

    /**
     * Resets only the values that Calculate appends or adds to; listNumbers stays for the popup.
     */
    private void Clear() {
        sum = 2;
        primeNumbers = "2";
    }

}
