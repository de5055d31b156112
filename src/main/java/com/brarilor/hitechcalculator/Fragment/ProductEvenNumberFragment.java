/*
 * Computes the product of the first N even numbers (2 x 4 x ... x 2N) for a typed N up to 25000
 * and shows it as an expression with its BigInteger result. A tap on the submit view checks the
 * input, then an AsyncTask runs Calculate off the main thread, which fills the product,
 * evenNumbers and listNumbers fields. onPostExecute reads those fields back, shows the answer and
 * calls Clear, so the next run starts again from "2" and 1. Tapping the full-list text shows
 * listNumbers in a popup.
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

public class ProductEvenNumberFragment extends Fragment implements View.OnClickListener {

    private View rootView;

    private EditText txtNumber;
    private LinearLayout llTop, llSubmit;
    private TextView tvFinalAns, tvFullList;
    private ScrollView scroll;

    /**
     * Running product. Calculate sets it to 2 before multiplying, and Clear puts it back to 1
     * after each shown result.
     */
    private BigInteger product = new BigInteger("1");
    /**
     * Expression text shown before " = ". Calculate appends to it when all terms are shown, so it
     * must hold just "2" when a run starts; the initializer and Clear provide that.
     */
    private String evenNumbers = "2";

    /**
     * Upper limit on N, checked in onClick and also written into the error message.
     */
    private Long maxNumber = 25000l;
    /**
     * Comma-separated list of every term of the last run. Clear does not reset it, so the popup
     * shows the latest list until Calculate resets it.
     */
    private String listNumbers = "2";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_sum_first_even_number, container, false);
        // InitView must run first because CreateInstance builds the shared CommonFunctions on
        // llTop.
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
        // Replaces the app-wide helpers in Vars with ones tied to this fragment's activity and top
        // layout; onClick then uses them.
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

                if (!Vars.commonFunctions.CheckEmpty(Number, getString(R.string.required_error)))
                    return;
                // A value too long for a long is past maxNumber as well.
                if (!Vars.commonFunctions.CheckLong(Number)) {
                    new ErrorPopup(getActivity(), getString(R.string.error_heading), getString(R.string.error_body_first_part) + " " + maxNumber + " " + getString(R.string.error_body_second_part)).open();
                    return;
                }
                if (Long.parseLong(Number) > maxNumber)
                    new ErrorPopup(getActivity(), getString(R.string.error_heading),
                            getString(R.string.error_body_first_part) + " " + maxNumber + " " + getString(R.string.error_body_second_part)).open();
                else {
                    // The dialog stays up until onPostExecute hides it.
                    Vars.progressBar.showProgressDialog();
                    AsyncTask<Void, Void, Boolean> task = new AsyncTask<Void, Void, Boolean>() {
                        @Override
                        protected Boolean doInBackground(Void... params) {
                            Calculate(Long.parseLong(Number));
                            // The result value is unused; onPostExecute reads the fields that
                            // Calculate filled instead.
                            return null;
                        }

                        @Override
                        protected void onPostExecute(Boolean response) {
                            Vars.progressBar.hideProgressDialog();
                            tvFinalAns.setText(evenNumbers + " = " + product);
                            scroll.scrollTo(0, scroll.getBottom());
                            // Same threshold of 100 at which Calculate switches to the shortened
                            // expression.
                            if (Long.parseLong(Number) > 100) tvFullList.setVisibility(View.VISIBLE);
                            else tvFullList.setVisibility(View.GONE);
                            // Resets the fields so the next Calculate appends to a fresh "2".
                            Clear();
                        }
                    };
                    task.execute();
                }
                break;
            case R.id.tvFullList:
                new MessagePopup(getActivity(), getString(R.string.even_numbers), listNumbers).open();
                break;
        }
    }

    /**
     * Walks the terms 4, 6, 8, ... while number counts how many terms are in the product, so the
     * loop stops after MaxNumber terms. For MaxNumber 3, the terms 4 and 6 are multiplied into 2,
     * giving "2 x 4 x 6" and 48. A MaxNumber of 1 skips the loop and leaves the product at 2.
     */
    public void Calculate(long MaxNumber) {
        listNumbers = "2";
        product = new BigInteger("2");
        long NaturalNumber = 4;
        long number = 1, temp = 0;
        // Long inputs show only the first terms in the result; all terms go to the full list
        boolean showFull = true;
        // For N over 100 the expression is rebuilt as "2 x 4 x 6 x 8". NaturalNumber then goes
        // back to 4 so the main loop still multiplies every term.
        if (MaxNumber > 100) {
            evenNumbers = "2";
            for (NaturalNumber = 4; NaturalNumber < 10; NaturalNumber = NaturalNumber + 2) {
                evenNumbers += " x " + NaturalNumber;
            }
            NaturalNumber = 4;
            showFull = false;
        }
        while (number < MaxNumber) {
            if (showFull)
                evenNumbers += " x " + NaturalNumber;
            listNumbers += ", " + NaturalNumber;
            // temp ends as the last term, 2 x MaxNumber, which becomes the tail of the shortened
            // expression.
            temp = NaturalNumber;
            product = product.multiply(new BigInteger(NaturalNumber + ""));
            NaturalNumber += 2;
            number++;
        }

        if (!showFull) {
            // MaxNumber 200 gives "2 x 4 x 6 x 8 x .......... x 400".
            evenNumbers += " x .......... x " + temp;
        }
    }

    private void Clear() {
        product = new BigInteger("1");
        evenNumbers = "2";
    }
}
