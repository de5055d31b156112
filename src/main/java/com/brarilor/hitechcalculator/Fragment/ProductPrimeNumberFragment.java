/*
 * Multiplies the first n primes for a count n typed by the user and shows the product formula with
 * its result. onClick validates the count against maxNumber and runs Calculate on an AsyncTask
 * behind the shared progress dialog. Calculate writes the formula, the full list and the
 * BigInteger product into fields, and onPostExecute shows them and then calls Clear. The prime 2
 * is built into every starting value, so Calculate searches candidates from 3 upward. Counts over
 * 100 get a shortened formula and a popup with the full list.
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

public class ProductPrimeNumberFragment extends Fragment implements View.OnClickListener {

    private LinearLayout llSubmit;
    private LinearLayout llTop;
    private EditText txtNumber;
    private TextView tvFinalAns, tvFullList;
    private ScrollView scroll;
    private View rootView;

    /**
     * Starts at the first prime, 2, so a count of 1, or of 0 or less, never enters the loop and
     * shows 2 = 2.
     */
    private BigInteger product = new BigInteger("2");
    /**
     * Calculate appends to this without resetting it, relying on this start value and on Clear.
     */
    private String primeNumbers = "2";
    private Long maxNumber = 25000L;
    /**
     * Comma list of the primes used; Calculate rebuilds it from 2 on each run.
     */
    private String listNumbers = "2";

    public ProductPrimeNumberFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_sum_first_even_number, container, false);
        InitView();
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
        // Overwrites the static Vars helpers shared with the other calculator fragments.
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
                    if (Long.parseLong(Number) <= maxNumber) {
                        Vars.progressBar.showProgressDialog();
                        new AsyncTask<Void, Void, Boolean>() {
                            @Override
                            protected Boolean doInBackground(Void... params) {
                                // Results come back through fields; the Boolean return is always
                                // null and unused.
                                Calculate(Long.parseLong(Number));
                                return null;
                            }

                            @Override
                            protected void onPostExecute(Boolean aBoolean) {
                                Vars.progressBar.hideProgressDialog();
                                tvFinalAns.setText(primeNumbers + " = " + product);
                                scroll.scrollTo(0, scroll.getBottom());

                                // Same threshold as Calculate's showFull test, so the link shows
                                // only when the formula was shortened.
                                if (Long.parseLong(Number) > 100) {
                                    tvFullList.setVisibility(View.VISIBLE);
                                } else {
                                    tvFullList.setVisibility(View.GONE);
                                }

                                // Resets product and formula to 2 for the next run; listNumbers
                                // stays for the popup.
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

    public void Calculate(final long nth_Number) {
        listNumbers = "2";
        Long num = 3L;
        // Its initial 2 reaches the text only when n > 100, and by then the main loop has replaced
        // it.
        Long Multiplied = 2L;
        boolean showFull = true;

        // Preview pass: prime_count starts at 1 for the 2 already in primeNumbers. The loop adds
        // the nine primes 3 to 29 and stops at ten.
        if (nth_Number > 100) {
            showFull = false;
            int prime_count = 1;
            while (prime_count < 10) {
                boolean is_Prime = true;

                // Tries every i below num with no early exit; any divisor clears is_Prime.
                for (int i = 2; i < num; i++) {
                    if (num % i == 0) {
                        is_Prime = false;
                    }
                }

                if (is_Prime) {
                    primeNumbers = primeNumbers + " x " + num;

                    prime_count++;
                }

                num++;
            }
        }

        // The full product always starts again from 3
        num = 3L;
        long prime_count = 1;
        // prime_count includes the 2, so the loop adds n - 1 more primes. For n = 5 it adds 3, 5,
        // 7 and 11, and the product is 2310.
        while (prime_count < nth_Number) {
            boolean is_Prime = true;

            for (int i = 2; i < num; i++) {
                if (num % i == 0) {
                    is_Prime = false;
                }
            }

            if (is_Prime) {
                if (showFull) {
                    primeNumbers = primeNumbers + " x " + num;
                }
                listNumbers = listNumbers + ", " + num;
                // Ends as the nth prime, used in the tail of a shortened formula.
                Multiplied = num;
                product = product.multiply(new BigInteger(num + ""));
                prime_count++;
            }
            num++;
        }

        // For n = 101 the formula reads 2 x 3 x ... x 29 x .......... x 547, since 547 is the
        // 101st prime.
        if (!showFull)
            primeNumbers += " x .......... x " + Multiplied;
    }

    private void Clear() {
        product = new BigInteger("2");
        primeNumbers = "2";
    }
}
