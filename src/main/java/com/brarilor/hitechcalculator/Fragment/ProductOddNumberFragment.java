/*
 * Multiplies the first n odd numbers for a count n typed by the user and shows the expanded
 * product with its result. onClick validates the text and then runs Calculate on an AsyncTask
 * behind the shared progress dialog. onPostExecute reads the strings and the BigInteger that
 * Calculate left in the fields, shows them and calls Clear. Calculate builds on product and
 * oddNumbers without resetting them, so each run relies on Clear having restored them after the
 * previous result. Counts over 100 get a shortened formula, and the full list is offered in a
 * separate popup.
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

public class ProductOddNumberFragment extends Fragment implements View.OnClickListener {

    private LinearLayout llSubmit;
    private LinearLayout llTop;
    private EditText txtNumber;
    private TextView tvFinalAns, tvFullList;
    private ScrollView scroll;
    private View rootView;

    /**
     * Running product, starting at 1 because 1 is the first odd number. A count of 1, or of 0 or
     * less, never enters the loop and displays 1 = 1.
     */
    private BigInteger product = new BigInteger("1");
    /**
     * Formula text built by Calculate, always beginning at 1. Clear puts it back to 1 after each
     * display.
     */
    private String oddNumbers = "1";
    /**
     * Largest count accepted; the error popups also quote it.
     */
    private Long maxNumber = 25000L;
    /**
     * Comma list of every odd number multiplied, shown by the full-list popup. Unlike the formula,
     * Calculate rebuilds it from 1 on each run.
     */
    private String listNumbers = "1";

    public ProductOddNumberFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_sum_first_odd_number, container, false);
        // Order matters: InitView finds llTop, which CreateInstance hands to CommonFunctions, and
        // SetListener needs llSubmit and tvFullList to be found first.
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

    /**
     * Overwrites the progress dialog and helper held in the static Vars fields, which the other
     * calculator fragments also assign, so the view created last owns them.
     */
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
                    // At the limit of 25000 the largest factor is 49999.
                    if (Long.parseLong(Number) <= maxNumber) {
                        Vars.progressBar.showProgressDialog();
                        new AsyncTask<Void, Void, Boolean>() {
                            @Override
                            protected Boolean doInBackground(Void... params) {
                                // Runs off the UI thread. The result travels through the fields;
                                // the return value is always null.
                                Calculate(Long.parseLong(Number));
                                return null;
                            }

                            @Override
                            protected void onPostExecute(Boolean aBoolean) {
                                Vars.progressBar.hideProgressDialog();
                                tvFinalAns.setText(oddNumbers + " = " + product);
                                scroll.scrollTo(0, scroll.getBottom());

                                // Same threshold as in Calculate, so the link appears exactly when
                                // the formula was shortened.
                                if (Long.parseLong(Number) > 100) {
                                    tvFullList.setVisibility(View.VISIBLE);
                                } else {
                                    tvFullList.setVisibility(View.GONE);
                                }

                                // Resets product and oddNumbers only after they are shown, ready
                                // for the next Calculate.
                                Clear();
                            }
                        }.execute();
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

    public void Calculate(final long nth_Number) {
        listNumbers = "1";
        Long num = 3L;
        Long Multiplied = 2L;
        boolean showFull = true;

        // Over 100 factors, the formula keeps only 1 x 3 x 5 x 7 x 9, and the loop below adds
        // nothing to it.
        if (nth_Number > 100) {
            showFull = false;
            oddNumbers = "1";
            for (int i = 3; i < 10; i = i + 2) {
                oddNumbers = oddNumbers + " x " + i;
            }
        }

        // Runs n - 1 times because 1 is already in product and in both strings. num steps 3, 5, 7,
        // ..., so the last factor is 2n - 1. For n = 4 the formula becomes 1 x 3 x 5 x 7 and
        // product 105.
        for (long i = 1; i < nth_Number; i++) {
            if (showFull) {
                oddNumbers = oddNumbers + " x " + num;
            }
            listNumbers = listNumbers + ", " + num;
            Multiplied = num;
            product = product.multiply(new BigInteger(num + ""));
            num += 2;
        }

        // Multiplied holds the last odd number multiplied, so for n = 101 the tail reads x
        // .......... x 201. Its initial 2 never reaches the text, since this branch needs n > 100
        // and by then the loop has replaced it.
        if (!showFull)
            oddNumbers += " x .......... x " + Multiplied;
    }

    private void Clear() {
        product = new BigInteger("1");
        oddNumbers = "1";
    }
}
