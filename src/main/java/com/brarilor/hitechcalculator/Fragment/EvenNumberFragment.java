/*
 * Shows the sum of the first n even numbers that the user types, with the addition written out
 * and, for large n, the full list of terms in a popup. onClick checks the text, then an AsyncTask
 * runs Calculate off the UI thread, and onPostExecute writes "expression = sum", shows or hides
 * the list link and calls Clear. Calculate and Clear share the fields sum, evenNumbers and
 * listNumbers. Calculate adds onto sum, and onto evenNumbers for counts up to 100, so Clear must
 * reset both after each shown result. listNumbers is left alone so the popup can still show it.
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

/*********************************************
 * SUM OF FIRST EVEN NUMBER FRAGMENT
 ********************************************/
public class EvenNumberFragment extends Fragment implements View.OnClickListener {

    private View rootView;

    private LinearLayout llSubmit;

    private LinearLayout llTop;

    private EditText txtNumber;

    private TextView tvFinalAns, tvFullList;


    /**
     * Running total. It starts at 2, the first even number, because the loop in Calculate begins
     * adding at 4; Clear puts it back to 2.
     */
    private long sum = 2;

    /**
     * Expression text shown before the "=" in tvFinalAns. It holds just "2" between runs, so a
     * count of 1 shows "2 = 2".
     */
    private String evenNumbers = "2";

    /**
     * Largest count accepted, also printed inside the range error text. At 25000 the sum is 25000
     * × 25001 = 625025000, far inside a long.
     */
    private Long maxNumber = 25000L;

    /**
     * Comma-separated list of every even number from the last run. Calculate resets it and Clear
     * does not, so the tvFullList popup can show it after the result.
     */
    private String listNumbers = "2";

    private ScrollView scroll;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated with attachToRoot false; the framework attaches the returned rootView to
        // container itself.
        rootView = inflater.inflate(R.layout.fragment_sum_first_even_number, container, false);

        // InitView must run before CreateInstance and SetListener, since both read the view fields
        // it fills (llTop, llSubmit, tvFullList).
        InitView();

        /**************************
         * COMMONLY USED
         **************************/
        CreateInstance();

        /**************************
         * SET LISTENER
         **************************/
        SetListener();

        return rootView;
    }


    /**********************************************************************
     * InitView
     * Initalize view here.
     * @parameters no parameter
     * @return None
     **********************************************************************/
    private void InitView() {
        llSubmit = (LinearLayout) rootView.findViewById(R.id.llSubmit);
        llTop = (LinearLayout) rootView.findViewById(R.id.llTop);
        txtNumber = (EditText) rootView.findViewById(R.id.txtNumber);
        tvFinalAns = (TextView) rootView.findViewById(R.id.tvFinalAns);
        tvFullList = (TextView) rootView.findViewById(R.id.tvFullList);
        scroll = (ScrollView) rootView.findViewById(R.id.scroll);
    }


    /**********************************************************************
     * CreateInstance
     * Create all Instance here.
     * @parameters no parameter
     * @return None
     **********************************************************************/
    public void CreateInstance() {
        /**************************
         * INIT PROGRESSBAR
         **************************/
        Vars.progressBar = new ProgressBar(getActivity());

        /**************************
         * INIT COMMONLY USE FUNCHTION
         **************************/
        Vars.commonFunctions = new CommonFunctions(llTop);
    }


    /**********************************************************************
     * Fire when user press any button and launch new fragment or show
     * dilaog or make action
     * @parameters no parameter
     * @return None
     **********************************************************************/
    private void SetListener() {
        llSubmit.setOnClickListener(this);
        // tvFullList shares this click handler, but it only becomes visible when onPostExecute
        // sees a count above 100.
        tvFullList.setOnClickListener(this);
    }


    /**********************************************************************
     * onClick
     * USed when any button click.
     * @parameters v the clicked view
     * @return None
     **********************************************************************/
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.llSubmit:
                // The text is trimmed before the empty check, so input made only of spaces counts
                // as empty.
                final String Number = txtNumber.getText().toString().trim();
                if (Vars.commonFunctions.CheckEmpty(Number, getString(R.string.required_error))) {
                    // A value too long for a long is past maxNumber as well.
                    if (!Vars.commonFunctions.CheckLong(Number)) {
                        // Text that CheckLong rejects gets the same out-of-range popup as a parsed
                        // value above maxNumber, and return keeps Long.parseLong from running on
                        // it.
                        new ErrorPopup(getActivity(), getString(R.string.error_heading), getString(R.string.error_body_first_part) + " " + maxNumber + " " + getString(R.string.error_body_second_part)).open();
                        return;
                    }
                    if (Long.parseLong(Number) <= maxNumber) {
                        // The progress dialog opens before the task starts and is hidden first
                        // thing in onPostExecute.
                        Vars.progressBar.showProgressDialog();
                        new AsyncTask<Void, Void, Boolean>() {
                            @Override
                            protected Boolean doInBackground(Void... voids) {
                                // Calculate runs on a background thread and writes the fields,
                                // which onPostExecute reads on the UI thread after it ends. The
                                // null return is ignored by onPostExecute.
                                Calculate(Long.parseLong(Number));
                                return null;
                            }

                            private void doOneThing() {
                            }

                            @Override
                            protected void onPostExecute(Boolean aBoolean) {
                                Vars.progressBar.hideProgressDialog();
                                tvFinalAns.setText(evenNumbers + " = " + sum);

                                scroll.scrollTo(0, scroll.getBottom());

                                // The full-list link appears only above 100, which is exactly when
                                // Calculate shortens the expression with dots.
                                if (Long.parseLong(Number) > 100)
                                    tvFullList.setVisibility(View.VISIBLE);
                                else
                                    tvFullList.setVisibility(View.GONE);
                                // Clear runs after the text is set; without it the next run would
                                // add onto this sum and this expression.
                                Clear();
                            }
                        }.execute();
                    } else {
                        new ErrorPopup(getActivity(), getString(R.string.error_heading), getString(R.string.error_body_first_part) + " " + maxNumber + " " + getString(R.string.error_body_second_part)).open();
                    }
                }
                break;

            case R.id.tvFullList:
                // Shows listNumbers from the most recent Calculate.
                MessagePopup messagePopup = new MessagePopup(getActivity(), getString(R.string.even_numbers), listNumbers);
                messagePopup.open();
                break;
        }
    }


    /**********************************************************************
     * Calculate
     * Builds the expression, the full list and the sum of the first
     * even numbers.
     * @parameters count how many even numbers to add
     * @return None
     **********************************************************************/
    public void Calculate(long count) {
        // smalCount picks between writing every term into evenNumbers (count up to 100) and
        // writing only 2 + 4 + 6 + 8 plus the last term.
        boolean smalCount = true;
        long numberOfEven = 0;
        long evenNum = 4;
        listNumbers = "2";
        if (count > 100) {
            smalCount = false;
            evenNumbers = "2";
            // For large counts the expression restarts as "2 + 4 + 6 + 8", with i taking 4, 6 and
            // 8.
            for (int i = 4; i < 10; i = i + 2) {
                evenNumbers = evenNumbers + " + " + i;
            }
        }

        // Runs count - 1 times because 2 is already in sum and both strings. For count 3 it adds 4
        // then 6, giving sum 12 and "2 + 4 + 6", and evenNum ends at 8. A count of 1 or less adds
        // nothing.
        for (numberOfEven = 1; numberOfEven < count; numberOfEven++) {
            if (smalCount)
                evenNumbers = evenNumbers + " + " + evenNum;

            listNumbers = listNumbers + ", " + evenNum;
            sum = sum + evenNum;
            evenNum = evenNum + 2;
        }

        // After the loop evenNum is 2 past the last term, hence evenNum - 2. For count 101 the
        // last term is 202 and the sum is 101 × 102 = 10302, shown as "2 + 4 + 6 + 8 + ..........
        // + 202 = 10302".
        if (!smalCount)
            evenNumbers = evenNumbers + " + .......... + " + (evenNum - 2);
    }

    /**
     * Resets only the per-run expression and total; listNumbers and the input box keep their
     * contents.
     */
    private void Clear() {
        sum = 2;
        evenNumbers = "2";
    }
}
