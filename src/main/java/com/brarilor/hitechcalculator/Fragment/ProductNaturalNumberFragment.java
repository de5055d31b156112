/*
 * Computes N factorial, the product 1 x 2 x ... x N, for a typed N up to 25000, and shows it as an
 * expression with its BigInteger result. onCreateView also asks the window to show the soft
 * keyboard. A submit tap checks the input and runs CalculateSumNaturalNumber in an AsyncTask,
 * which multiplies into product and appends to naturalNumbers and listNumbers. onPostExecute
 * displays them, then Clear resets product to 1 and the expression to "1". The full-list text
 * opens listNumbers in a popup.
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

import java.math.BigInteger;

public class ProductNaturalNumberFragment extends Fragment implements View.OnClickListener {

    private View rootView;

    private EditText txtNumber;
    private LinearLayout llTop, llSubmit;
    private TextView tvFinalAns, tvFullList;
    private ScrollView scroll;

    /**
     * The calculation never resets it; it relies on the initial 1 and on Clear.
     */
    private BigInteger product = new BigInteger("1");
    /**
     * Starts as "1", the first factor, because the calculation's loop begins at 2.
     */
    private String naturalNumbers = "1";

    private Long maxNumber = 25000l;
    /**
     * Every factor of the last run. It is reset at the start of the calculation, not by Clear.
     */
    private String listNumbers = "1";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_sum_first_natural_number, container, false);
        InitView();
        // SOFT_INPUT_STATE_VISIBLE is set on the whole activity window, not only on this
        // fragment's view.
        ShowKeyboard();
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

    private void ShowKeyboard() {
        getActivity().getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    public void CreateInstance() {
        Vars.progressBar = new ProgressBar(getActivity());
        // Needs llTop, so it runs after InitView.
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

                if (!Vars.commonFunctions.CheckEmpty(Number, getString(R.string.required_error)))
                    return;
                // A value too long for a long is past maxNumber as well.
                if (!Vars.commonFunctions.CheckLong(Number)) {
                    new ErrorPopup(getActivity(), getString(R.string.error_heading),
                            getString(R.string.error_body_first_part) + " " + maxNumber + " " + getString(R.string.error_body_second_part)).open();
                    return;
                }
                if (Long.parseLong(Number) > maxNumber)
                    new ErrorPopup(getActivity(), getString(R.string.error_heading),
                            getString(R.string.error_body_first_part) + " " + maxNumber + " " + getString(R.string.error_body_second_part)).open();
                else {
                    Vars.progressBar.showProgressDialog();
                    AsyncTask<Void, Void, Boolean> task = new AsyncTask<Void, Void, Boolean>() {
                        @Override
                        protected Boolean doInBackground(Void... params) {
                            CalculateSumNaturalNumber(Long.parseLong(Number));
                            return null;
                        }

                        @Override
                        protected void onPostExecute(Boolean response) {
                            Vars.progressBar.hideProgressDialog();
                            tvFinalAns.setText(naturalNumbers + " = " + product);
                            scroll.scrollTo(0, scroll.getBottom());
                            // Uses the same threshold of 100 as the calculation.
                            if (Long.parseLong(Number) > 100) tvFullList.setVisibility(View.VISIBLE);
                            else tvFullList.setVisibility(View.GONE);
                            Clear();
                        }
                    };
                    task.execute();
                }
                break;
            case R.id.tvFullList:
                new MessagePopup(getActivity(), getString(R.string.natural_numbers), listNumbers).open();
                break;
        }
    }

    /**
     * Multiplies 2 through MaxLimit into product, which starts at 1. For 5 this gives "1 x 2 x 3 x
     * 4 x 5" and 120, while 0 and 1 skip the loop and give "1 = 1".
     */
    public void CalculateSumNaturalNumber(long MaxLimit) {
        listNumbers = "1";
        // Long inputs show only the first terms in the result; all terms go to the full list
        boolean showFull = true;
        // Over 100 the expression is written up front as "1 x 2 x ... x 9 x .......... x N". The
        // loop below then only fills the list, but it still multiplies every factor.
        if (MaxLimit > 100) {
            for (int i = 2; i < 10; i++) {
                naturalNumbers += " x " + i;
            }
            naturalNumbers += " x .......... x " + MaxLimit;
            showFull = false;
        }

        long i = 2;
        while (i <= MaxLimit) {

            if (showFull) {
                naturalNumbers += " x " + i;
            }
            // The list receives each factor in both modes, so for N of 100 or less it matches the
            // expression.
            listNumbers += ", " + i;
            product = product.multiply(new BigInteger(i + ""));
            i++;
        }
    }

    private void Clear() {
        product = new BigInteger("1");
        naturalNumbers = "1";
    }
}
