/*
 * Multiplies all even numbers between two typed bounds, both included, and shows the product as an
 * expression. Submit checks both fields, requires the start to be below the end and the span to be
 * at most maxNumber, then runs CalculateSumNaturalNumber in an AsyncTask. That method fills
 * product, evenNumbers and listNumbers. onPostExecute shows them, and Clear then resets product
 * and evenNumbers, while listNumbers stays for the full-list popup. BigInteger holds the product
 * because it quickly outgrows a long.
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

/**
 * A simple {@link Fragment} subclass.
 */
public class ProductEvenNumberABFragment extends Fragment implements View.OnClickListener {

    private View rootView;
    private EditText txtFromNumber, txtToNumber;
    private LinearLayout llSubmit, llTop;
    private TextView tvFinalAns, tvFullList;
    /**
     * Starts at 1, the empty product; Clear sets it back after each result is shown.
     */
    private BigInteger product = new BigInteger("1");
    /**
     * An empty string means no term yet, so the first term is written without a leading x.
     */
    private String evenNumbers = "";
    private Long maxNumber = 25000L;
    private ScrollView scroll;
    /**
     * Filled only when the span is over 100; for smaller spans, every term is already in
     * evenNumbers.
     */
    private String listNumbers = "";

    public ProductEvenNumberABFragment() {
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
        rootView = inflater.inflate(R.layout.fragment_sum_even_number_between_a_b, container, false);
        InitView();
        CreateInstance();
        SetListener();
        return rootView;
    }

    private void InitView() {
        llSubmit = rootView.findViewById(R.id.llSubmit);
        llTop = rootView.findViewById(R.id.llTop);
        txtFromNumber = rootView.findViewById(R.id.txtFromNumber);
        txtToNumber = rootView.findViewById(R.id.txtToNumber);
        tvFinalAns = rootView.findViewById(R.id.tvFinalAns);
        tvFullList = rootView.findViewById(R.id.tvFullList);
        scroll = rootView.findViewById(R.id.scroll);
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

                // Java's short-circuit && checks the second field only when the first one is not
                // empty.
                if (Vars.commonFunctions.CheckEmpty(Number, getString(R.string.required_starting_no_error)) && Vars.commonFunctions.CheckEmpty(ToNumber, getString(R.string.required_ending_no_error))) {

                    // A value too long for a long is past maxNumber as well.
                    if (!Vars.commonFunctions.CheckLong(Number, ToNumber)) {
                        new ErrorPopup(getActivity(), getString(R.string.error_heading), getString(R.string.error_body_first_part) + " " + maxNumber + " " + getString(R.string.error_body_second_part)).open();
                        return;
                    }
                    // The start must be strictly less than the end.
                    if ((Long.parseLong(Number)) < (Long.parseLong(ToNumber))) {

                        // The span is capped, not the values. 100000 to 120000 passes with a span
                        // of 20000, while 1 to 30000 goes to the error popup.
                        if ((Long.parseLong(ToNumber)) - (Long.parseLong(Number)) <= maxNumber) {

                            Vars.progressBar.showProgressDialog();

                            new AsyncTask<Void, Void, Boolean>() {
                                @Override
                                protected Boolean doInBackground(Void... params) {

                                    // Runs off the UI thread and only writes fields; the views are
                                    // updated later in onPostExecute.
                                    CalculateSumNaturalNumber(Long.parseLong(Number), Long.parseLong(ToNumber));

                                    return null;
                                }

                                @Override
                                protected void onPostExecute(Boolean isSuccess) {
                                    Vars.progressBar.hideProgressDialog();
                                    // For 3 to 8 this shows 4 x 6 x 8 = 192.
                                    tvFinalAns.setText(evenNumbers + " = " + String.valueOf(product));
                                    scroll.scrollTo(0, scroll.getBottom()); //scroll to bottom of scrollview
                                    // Uses the same span test as the calculation, so the full-list
                                    // view appears exactly when the expression is shortened.
                                    if (((Long.parseLong(ToNumber)) - (Long.parseLong(Number)) > 100)) {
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
                break;

            case R.id.tvFullList:

                new MessagePopup(getActivity(), getString(R.string.even_numbers), listNumbers).open();

                break;
        }
    }

    /**
     * Fills fields instead of returning a value, and expects Number < Number_To, which onClick
     * checks. It appends to product and evenNumbers, so those must already be reset, which Clear
     * does after each run.
     */
    public void CalculateSumNaturalNumber(long Number, long Number_To) {

        // For a negative odd Number, % gives -1, which is still non-zero, so the odd case is
        // caught for either sign.
        long remainder = Number % 2;

        // i is the first even number in the range and is used only by the head loop; Number is
        // moved the same way further down.
        long i = remainder != 0 ? Number + 1 : Number;

        boolean check = false;

        long end_value = 0;

        listNumbers = "";

        // For spans over 100, the head is ten evens starting from i. For 3 to 300 that is 4 x 6 x
        // ... x 22, written before the full walk.
        if (Number_To - Number > 100) {
            check = true;
            for (int count = 0; count < 10; count++) {
                if (evenNumbers.equalsIgnoreCase("")) {
                    evenNumbers = "" + i;
                } else {
                    evenNumbers = evenNumbers + " x " + i;
                }

                i = i + 2;
            }
        }

        // start from the first even number in the range
        if (remainder != 0) {
            Number = Number + 1;
        }

        // Walks every even number up to Number_To, inclusive; an odd Number_To stops at the even
        // number below it. Each term is multiplied into product, and its text goes to evenNumbers
        // when check is false, or to listNumbers when it is true.
        while (Number <= Number_To) {

            if (!check) {
                if (evenNumbers.equalsIgnoreCase("")) {
                    evenNumbers = "" + Number;
                } else {
                    evenNumbers = evenNumbers + " x " + Number;
                }
            } else {
                if (listNumbers.equalsIgnoreCase("")) {
                    listNumbers = "" + Number;
                } else {
                    listNumbers = listNumbers + ", " + Number;
                }
            }

            // Each term becomes a BigInteger through its decimal string, so the running product
            // never goes through long arithmetic.
            product = product.multiply(new BigInteger("" + Number));

            // Holds the last even number multiplied, the tail of the shortened text: 4 x ... x 22
            // x .......... x 300 for 3 to 300.
            end_value = Number;

            Number = Number + 2;
        }

        if (check) {
            evenNumbers = evenNumbers + " x .......... x " + end_value;
        }
    }

    /**
     * Leaves listNumbers in place, so the popup keeps showing the last run's list.
     */
    private void Clear() {

        product = new BigInteger("1");
        evenNumbers = "";

    }
}
