/*
 * Sums the primes in a range of whole numbers and shows the sum as an addition expression. Submit
 * checks that both fields are filled, that CheckLong passes, that the start is below the end, and
 * that the span is at most maxNumber. An AsyncTask then runs CalculateSumNaturalNumber, which
 * fills the fields sum, primeNumbers and listNumbers. onPostExecute prints "primeNumbers = sum",
 * scrolls, shows the full-list link only when the span exceeds 100, and calls Clear to reset sum
 * and primeNumbers before the next run. Tapping that link opens listNumbers in a MessagePopup.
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

public class PrimeNumberBetweenABFragment extends Fragment implements View.OnClickListener {
    private View rootView;

    private LinearLayout llSubmit, llTop;
    private TextView tvFinalAns, tvFullList;
    private ScrollView scroll;

    /**
     * Added to by CalculateSumNaturalNumber and zeroed only by Clear after each result is shown,
     * so each run starts from zero.
     */
    private long sum = 0;
    private String primeNumbers = "";

    private EditText txtFromNumber, txtToNumber;
    /**
     * Upper limit on to − from; it also appears in both error popups.
     */
    private Long maxNumber;
    /**
     * Comma-separated primes of the last large range; reset at the start of each calculation but
     * not by Clear, so the popup still has them after the result is shown.
     */
    private String listNumbers = "";

    public PrimeNumberBetweenABFragment() {
        maxNumber = 25000L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_sum_prime_number_a_b, container, false);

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

                if (Vars.commonFunctions.CheckEmpty(Number, getString(R.string.required_starting_no_error))) {
                    if (Vars.commonFunctions.CheckEmpty(ToNumber, getString(R.string.required_ending_no_error))) {
                        // A value too long for a long is past maxNumber as well.
                        if (!Vars.commonFunctions.CheckLong(Number, ToNumber)) {
                            new ErrorPopup(getActivity(), getString(R.string.error_heading), getString(R.string.error_body_first_part) + " " + maxNumber + " " + getString(R.string.error_body_second_part)).open();
                            return;
                        }
                        // from must be strictly less than to.
                        if (Long.parseLong(Number) < Long.parseLong(ToNumber)) {
                            // The span limit is inclusive: from 10 with to 25010 is accepted, and
                            // to 25011 is rejected.
                            if (Long.parseLong(ToNumber) - Long.parseLong(Number) <= maxNumber) {

                                Vars.progressBar.showProgressDialog();
                                new AsyncTask<Void, Void, Boolean>() {
                                    @Override
                                    protected Boolean doInBackground(Void... voids) {
                                        CalculateSumNaturalNumber(Long.parseLong(Number), Long.parseLong(ToNumber));
                                        return null;
                                    }

                                    @Override
                                    protected void onPostExecute(Boolean aBoolean) {
                                        Vars.progressBar.hideProgressDialog();

                                        tvFinalAns.setText(primeNumbers + " = " + sum);

                                        scroll.scrollTo(0, scroll.getBottom());

                                        // Uses the same "> 100" test as CalculateSumNaturalNumber,
                                        // so the link is shown exactly when listNumbers was
                                        // filled.
                                        if ((Long.parseLong(ToNumber) - Long.parseLong(Number)) > 100) {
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
                            Vars.commonFunctions.ShowMessage(getString(R.string.greater_ending_no_error));
                        }
                    }
                }
                break;

            // Shows the primes kept from the last large-range calculation.
            case R.id.tvFullList:
                new MessagePopup(getActivity(), getString(R.string.prime_numbers), listNumbers).open();
                break;
        }
    }


    /**
     * For a span of up to 100, every prime goes into primeNumbers joined by " + ". For a larger
     * span, primeNumbers gets the first ten primes plus " + .......... + " and the last prime,
     * while listNumbers gets all of them. sum always includes every prime in the range. Example:
     * 10 to 20 gives "11 + 13 + 17 + 19" and sum 60.
     */
    public void CalculateSumNaturalNumber(long n1, long n2) {
        long startNum = n1 < 2 ? 2 : n1;
        boolean showFull = true;
        listNumbers = "";

        // Large ranges only show the first ten primes in the sum; the rest go to listNumbers
        if ((n2 - n1) > 100) {
            showFull = false;
            boolean isPrime;
            // i counts primes found, not numbers tried; it stops after ten primes or at n2, so
            // the head shows no prime past the range.
            for (int i = 0; i < 10 && startNum <= n2; ) {
                isPrime = true;
                // Trial division up to startNum / 2 without stopping at the first divisor; for 2
                // and 3 the loop does not run, so both count as prime.
                for (long j = 2; j < ((startNum / 2) + 1); ++j) {
                    if (startNum % j == 0) {
                        isPrime = false;
                    }
                }

                if (isPrime) {
                    if (primeNumbers.equalsIgnoreCase("")) {
                        primeNumbers = startNum + "";
                    } else {
                        primeNumbers += " + " + startNum;
                    }
                    ++i;
                }
                ++startNum;
            }
        }

        // The trial loop is empty for 1, 0 and negatives, so without this raise they would be
        // counted as prime.
        if (n1 < 2)
            n1 = 2;

        // Stays 0 if the range holds no prime.
        long lastNumber = 0;
        for (; n1 <= n2; ++n1) {
            boolean isPrime = true;

            // A long counter, as n1/2 can be past the int range.
            for (long i = 2; i < ((n1 / 2) + 1); ++i) {
                if (n1 % i == 0) {
                    isPrime = false;
                }
            }

            if (isPrime) {
                lastNumber = n1;
                if (showFull) {
                    if (primeNumbers.equalsIgnoreCase("")) {
                        primeNumbers = n1 + "";
                    } else {
                        primeNumbers += " + " + n1;
                    }
                } else {
                    if (listNumbers.equalsIgnoreCase("")) {
                        listNumbers = n1 + "";
                    } else {
                        listNumbers += ", " + n1;
                    }
                }

                // Added whether the prime went into the head or into listNumbers, so the sum
                // always covers the whole range.
                sum += n1;
            }
        }

        if (!showFull) {
            // Example: 1 to 200 ends as "2 + 3 + … + 29 + .......... + 199", with the ten head
            // primes also listed in listNumbers.
            primeNumbers += " + .......... + " + lastNumber;
        }
    }

    /**
     * listNumbers is left alone so the full-list popup keeps the last run's primes.
     */
    private void Clear() {
        sum = 0;
        primeNumbers = "";
    }
}
