/*
 * Sums the even numbers in an entered range and shows the sum with its terms written out. A submit
 * click checks that both fields are filled, that they pass CheckLong, that the start is below the
 * end and that the span is at most maxNumber. It then runs CalculateSumNaturalNumber on an
 * AsyncTask, and onPostExecute shows the terms and the sum. For spans over 100 the sum text is
 * shortened and every term is kept in listNumbers, which a click on tvFullList opens in a popup.
 * sum and evenNumbers build up across calls and are reset by Clear after each display.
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

public class EvenNumberBetweenABFragment extends Fragment implements View.OnClickListener{

    private View rootView;

    private LinearLayout llSubmit,llTop;
    private EditText txtFromNumber,txtToNumber;

    private TextView tvFinalAns,tvFullList;
    private ScrollView scroll;

    /**
     * CalculateSumNaturalNumber only adds to this, so the Clear call after display is what keeps
     * one run from adding onto the next.
     */
    private long sum = 0;
    private String evenNumbers = "";
    private Long maxNumber = 25000l;
    /**
     * Filled only for spans over 100 and reset at the start of each calculation. Clear leaves it
     * alone, so the full-list popup still has it after display.
     */
    private String listNumbers = "";

    public EvenNumberBetweenABFragment() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container,  Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_sum_even_number_between_a_b, container, false);
        InitView();
        CreateInstance();
        SetListener();

        return rootView ;
    }

    private void InitView(){
        llSubmit                    =           (LinearLayout) rootView.findViewById(R.id.llSubmit);
        llTop                       =           (LinearLayout)rootView.findViewById(R.id.llTop);

        txtFromNumber               =           (EditText)rootView.findViewById(R.id.txtFromNumber);
        txtToNumber                 =           (EditText)rootView.findViewById(R.id.txtToNumber);

        tvFinalAns                  =           (TextView)rootView.findViewById(R.id.tvFinalAns);
        tvFullList                  =           (TextView)rootView.findViewById(R.id.tvFullList);
        scroll                      =           (ScrollView)rootView.findViewById(R.id.scroll);
    }

    public void CreateInstance() {
        Vars.progressBar = new ProgressBar(getActivity());
        Vars.commonFunctions = new CommonFunctions(llTop);
    }

    private void SetListener() {
        llSubmit.setOnClickListener(this);
        tvFullList.setOnClickListener(this);
    }

    private void Clear(){
        sum = 0;
        evenNumbers = "";

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){

            case    R.id.llSubmit:{
                        final String Number  = txtFromNumber.getText().toString().trim();
                        final String ToNumber = txtToNumber.getText().toString().trim();

                        if(Vars.commonFunctions.CheckEmpty(Number,getString(R.string.required_starting_no_error)) && Vars.commonFunctions.CheckEmpty(ToNumber,getString(R.string.required_ending_no_error))){
                            // A value too long for a long is past maxNumber as well.
                            if (!Vars.commonFunctions.CheckLong(Number, ToNumber)) {
                                new ErrorPopup(getActivity(), getString(R.string.error_heading), getString(R.string.error_body_first_part) + " " + maxNumber + " " + getString(R.string.error_body_second_part)).open();
                                return;
                            }
                            // Equal or reversed values get the greater-end message; the start must
                            // be strictly lower.
                            if (Long.parseLong(Number) < Long.parseLong(ToNumber)) {
                                // The span is measured as end minus start, so 0 to 25000 passes
                                // and 0 to 25001 gets the error popup.
                                if ((Long.parseLong(ToNumber) - Long.parseLong(Number)) <= maxNumber) {
                                    Vars.progressBar.showProgressDialog();


                                    new AsyncTask<Void, Void, Boolean>() {
                                        @Override
                                        protected Boolean doInBackground(Void... contexts) {
                                            CalculateSumNaturalNumber(Long.parseLong(Number), Long.parseLong(ToNumber));
                                            return null;
                                        }

                                        @Override
                                        protected void onPostExecute(Boolean result) {
                                            Vars.progressBar.hideProgressDialog();
                                            tvFinalAns.setText(evenNumbers + " = " + sum);

                                            scroll.scrollTo(0,scroll.getBottom());
                                            // Uses the same over-100 test as
                                            // CalculateSumNaturalNumber, so the link appears
                                            // exactly when the sum text was shortened and
                                            // listNumbers was filled.
                                            if (Long.parseLong(ToNumber) - Long.parseLong(Number) > 100) {
                                                tvFullList.setVisibility(View.VISIBLE);
                                            }
                                            else
                                                tvFullList.setVisibility(View.GONE);
                                            // Resets sum and evenNumbers only after they are
                                            // shown, because onPostExecute reads them above.
                                            Clear();
                                        }
                                    }.execute();
                                } else
                                    new ErrorPopup(getActivity(), getString(R.string.error_heading), getString(R.string.error_body_first_part) + " " + maxNumber + " " + getString(R.string.error_body_second_part)).open();
                            }
                            else{
                                Vars.commonFunctions.ShowMessage(getString(R.string.greater_ending_no_error));
                            }
                        }

                        break;
                    }

            case    R.id.tvFullList:{
                        new MessagePopup(getActivity(),getString(R.string.even_numbers),listNumbers).open();

                        break;
                    }
        }

    }


    /**
     * Adds every even number from Number1 to Number2, inclusive, into sum. It writes all the terms
     * into evenNumbers, or for spans over 100 only the first ten terms plus the last, with every
     * term going to listNumbers. For 3 to 10 the start rounds up to 4, giving 4 + 6 + 8 + 10 and
     * sum 28.
     */
    public void CalculateSumNaturalNumber(long Number1, long Number2) {

        boolean flag = true;

        long firstNumber = Number1;
        // An odd start is raised to the next even number. Negative odd values work too, since
        // their remainder is -1 and not 0, so -3 becomes -2.
        if((firstNumber % 2) ==  0)
            ;
        else
            firstNumber=firstNumber+1;

        listNumbers = "";

        // for long ranges only the first ten even numbers are shown in the sum
        if (Number2 - Number1 > 100) {
            // Writes the ten leading terms from firstNumber, a separate copy, so Number1 can still
            // start the full pass below. For 1 to 500 this gives 2 + 4 + ... + 20.
            int i=0;
            while (i < 10) {
                if (evenNumbers.equalsIgnoreCase(""))
                    evenNumbers = "" + (firstNumber);
                else
                    evenNumbers += " + " + (firstNumber);
                firstNumber = firstNumber + 2;
                i++;
            }
            flag=false;
        }

        long sumTemp=0;
        // Number1 is rounded up again in the same way because the loop below starts from it, not
        // from firstNumber.
        if((Number1 % 2) ==  0)
        ;
        else
            Number1=Number1+1;

        while (Number1 <= Number2) {
            if (flag) {
                if (evenNumbers.equalsIgnoreCase(""))
                    evenNumbers = "" + (Number1);
                else
                    evenNumbers += " + " + (Number1);
            }
            else{
                if (listNumbers.equalsIgnoreCase(""))
                    listNumbers = "" + (Number1);
                else
                    listNumbers += ", " + (Number1);
            }

            sum += (Number1);
            sumTemp = Number1;

            Number1 = Number1 + 2;
        }

        // sumTemp holds the last term added. For 1 to 500 the text ends as "... + 20 + ..........
        // + 500".
        if (!flag) evenNumbers += " + .......... + " + sumTemp;
    }
}
