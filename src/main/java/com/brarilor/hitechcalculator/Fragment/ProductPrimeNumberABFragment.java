/*
 * Multiplies every prime between a start and an end number typed by the user and shows the primes
 * as a product formula with its result. onClick requires both values, a start strictly below the
 * end and a range width of at most maxNumber. It then runs CalculateSumNaturalNumber on an
 * AsyncTask behind the shared progress dialog. That method finds primes by trial division and
 * writes the formula, the full list and the BigInteger product into fields. onPostExecute displays
 * those fields before Clear resets the product and the formula. Ranges wider than 100 get a
 * shortened formula and a popup with the full list.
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

public class ProductPrimeNumberABFragment extends Fragment implements View.OnClickListener {

    private LinearLayout llSubmit;
    private LinearLayout llTop;
    private EditText txtFromNumber;
    private EditText txtToNumber;
    private TextView tvFinalAns, tvFullList;
    private ScrollView scroll;
    private View rootView;

    /**
     * Empty product. It stays 1 when the range holds no prime; for example, 24 to 28 shows " = 1"
     * with an empty formula.
     */
    private BigInteger product = new BigInteger("1");
    /**
     * Empty means no prime has been written yet, which decides whether the next one is added with
     * or without " x ".
     */
    private String primeNumbers = "";
    /**
     * Bounds the width To - From, not the values themselves.
     */
    private Long maxNumber = 25000L;
    /**
     * Comma list for the popup, filled only for ranges wider than 100.
     */
    private String listNumbers = "";

    public ProductPrimeNumberABFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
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
        // Overwrites the static Vars helpers shared with the other calculator fragments; the view
        // created last owns them.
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

                if (Vars.commonFunctions.CheckEmpty(Number, getString(R.string.required_starting_no_error)) && Vars.commonFunctions.CheckEmpty(ToNumber, getString(R.string.required_ending_no_error))) {
                    // A value too long for a long is past maxNumber as well.
                    if (!Vars.commonFunctions.CheckLong(Number, ToNumber)) {
                        new ErrorPopup(getActivity(), getString(R.string.error_heading), getString(R.string.error_body_first_part) + " " + maxNumber + " " + getString(R.string.error_body_second_part)).open();
                        return;
                    }
                    // Equal values fail this test too, so a one-number range gets a message
                    // instead of a result.
                    if (Long.parseLong(Number) < Long.parseLong(ToNumber)) {
                        // Only the width is bounded, so a start of 1000000 with an end of 1000050
                        // passes. The trial division then tests each of those candidates against
                        // every smaller divisor.
                        if (Long.parseLong(ToNumber) - Long.parseLong(Number) <= maxNumber) {
                            Vars.progressBar.showProgressDialog();
                            new AsyncTask<Void, Void, Boolean>() {
                                @Override
                                protected Boolean doInBackground(Void... params) {
                                    // Product, formula and list come back through fields; the
                                    // return value is always null.
                                    CalculateSumNaturalNumber(Long.parseLong(Number), Long.parseLong(ToNumber));
                                    return null;
                                }

                                @Override
                                protected void onPostExecute(Boolean aBoolean) {
                                    Vars.progressBar.hideProgressDialog();
                                    tvFinalAns.setText(primeNumbers + " = " + product);
                                    scroll.scrollTo(0, scroll.getBottom());

                                    // Same width test as in CalculateSumNaturalNumber, so the link
                                    // shows exactly when listNumbers was filled.
                                    if (Long.parseLong(ToNumber) - Long.parseLong(Number) > 100) {
                                        tvFullList.setVisibility(View.VISIBLE);
                                    } else {
                                        tvFullList.setVisibility(View.GONE);
                                    }

                                    // Only product and primeNumbers are reset here. listNumbers
                                    // stays for the popup and is cleared at the start of the next
                                    // calculation.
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

                break;
            case R.id.tvFullList:
                new MessagePopup(getActivity(), getString(R.string.prime_numbers), listNumbers).open();
                break;
        }
    }

    /**
     * Starts at 2 when the start is below 2, so a zero or negative start behaves like 2. The
     * result is multiplied onto whatever product holds, which Clear sets to 1.
     */
    public void CalculateSumNaturalNumber(final long From_Number, final long To_Number) {
        Long num;
        boolean showFull = true;

        if (From_Number < 2) {
            num = 2L;
        } else {
            num = From_Number;
        }

        listNumbers = "";

        // For ranges wider than 100, the formula shows the first ten primes from num, or those up
        // to To if fewer. The main loop then writes only to listNumbers.
        if (To_Number - From_Number > 100) {
            showFull = false;
            int prime_count = 0;
            while (prime_count < 10 && num <= To_Number) {
                // Testing divisors up to num / 2 suffices, because any factor of num other than
                // num itself is at most num / 2. For num 2 or 3, half is 2 and the loop is
                // skipped, so both count as prime.
                Long half = num / 2 + 1;
                boolean is_Prime = true;

                for (long i = 2; i < half; i++) {
                    if (num % i == 0) {
                        is_Prime = false;
                    }
                }

                if (is_Prime) {
                    if (primeNumbers.equalsIgnoreCase("")) {
                        primeNumbers = num + "";
                    } else {
                        primeNumbers = primeNumbers + " x " + num;
                    }

                    prime_count++;
                }

                num++;
            }
        }

        // Restarts at the same start value, because the preview pass moved num forward.
        if (From_Number < 2) {
            num = 2L;
        } else {
            num = From_Number;
        }

        Long Multiplied = 0L;
        while (num <= To_Number) {
            boolean is_Prime = true;

            // Tries every divisor below num with no early exit, so the cost of each candidate
            // grows with its size. num = 2 is tested against nothing and counts as prime.
            for (long i = 2; i < num; i++) {
                if (num % i == 0) {
                    is_Prime = false;
                }
            }

            // For 10 to 20 this picks 11, 13, 17 and 19, giving 11 x 13 x 17 x 19 = 46189.
            if (is_Prime) {
                if (showFull) {
                    if (primeNumbers.equalsIgnoreCase("")) {
                        primeNumbers = num + "";
                    } else {
                        primeNumbers = primeNumbers + " x " + num;
                    }
                } else {
                    // In the wide-range case the list is filled here. In the narrow case it stays
                    // empty, and the full-list link is hidden.
                    if (listNumbers.equalsIgnoreCase("")) {
                        listNumbers = num + "";
                    } else {
                        listNumbers = listNumbers + ", " + num;
                    }
                }
                // Keeps the largest prime so far for the tail of a shortened formula.
                Multiplied = num;
                product = product.multiply(new BigInteger(num + ""));
            }
            num++;
        }

        // For 1 to 200 the formula ends as 2 x 3 x 5 x 7 x 11 x 13 x 17 x 19 x 23 x 29 x
        // .......... x 199. The preview primes come first, then the last prime multiplied.
        if (!showFull)
            primeNumbers += " x .......... x " + Multiplied;
    }

    private void Clear() {
        product = new BigInteger("1");
        primeNumbers = "";
    }
}
