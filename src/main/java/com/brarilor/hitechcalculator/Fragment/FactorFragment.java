package com.brarilor.hitechcalculator.Fragment;

import android.app.Fragment;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.brarilor.hitechcalculator.Adapter.FactorSolution;
import com.brarilor.hitechcalculator.CommonFunctions;
import com.brarilor.hitechcalculator.Model.Factor;
import com.brarilor.hitechcalculator.R;
import com.brarilor.hitechcalculator.Vars;
import com.brarilor.hitechcalculator.Views.ProgressBar;

import java.util.ArrayList;

/*********************************************
 * FACTOR FRAGMENT
 ********************************************/
public class FactorFragment extends Fragment implements View.OnClickListener {

    private View rootView;

    private LinearLayout llSubmit, llTop;

    private EditText txtNumber;

    private ListView lvFactors;

    private FactorSolution adapter;

    /**
     * Each calculation fills a new list, so the adapter shown keeps its own list until
     * onPostExecute builds the next adapter on the new one.
     */
    private ArrayList<Factor> arrayList = new ArrayList<>();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_factor, container, false);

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
        lvFactors = (ListView) rootView.findViewById(R.id.lvFactors);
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
                final String Number = txtNumber.getText().toString().trim();
                if (Vars.commonFunctions.CheckEmpty(Number,getString(R.string.required_error))) {
                    Vars.progressBar.showProgressDialog();
                    new AsyncTask<Void, Void, Boolean>() {
                        @Override
                        protected Boolean doInBackground(Void... voids) {
                            // Input that does not fit a long is reported in onPostExecute.
                            try {
                                CalculateFactor(Long.parseLong(Number));
                            } catch (NumberFormatException e) {
                                return false;
                            }
                            return true;
                        }

                        private void doOneThing() {
                        }

                        @Override
                        protected void onPostExecute(Boolean aBoolean) {
                            Vars.progressBar.hideProgressDialog();
                            if (!aBoolean) {
                                Vars.commonFunctions.ShowMessage(getString(R.string.incorrect_input_type_error));
                                return;
                            }
                            adapter = new FactorSolution(getActivity(), arrayList);
                            lvFactors.setAdapter(adapter);
                            // Only the input box is cleared; arrayList keeps the result until the
                            // next calculation replaces it.
                            Clear();
                        }
                    }.execute();
                }
                break;
        }
    }

    /**
     * Prime factorisation by trial division. Each row holds a factor and the value still left
     * before dividing by it. Example: 12 gives (2,12), (2,6), (3,3), then ("",1).
     */
    public void CalculateFactor(long number) {
        Long factor = 2L;
        arrayList = new ArrayList<>();
        // Input of 0 or 1 skips the loop, so the list holds only the final row with that number.
        while (number > 1) {
            // A factor is divided out fully before moving on, so only primes ever divide here and
            // repeated factors each get their own row.
            if (number % factor == 0) {
                arrayList.add(new Factor("" + factor, "" + number));
                number = (number / factor);
            } else {
                // Trial divisors go up one at a time with no square-root cut-off, so a large prime
                // input loops up to the number itself.
                factor = factor + 1;
            }
        }
        // The last row has an empty factor and the remaining value, which is always 1 once the
        // loop has run.
        arrayList.add(new Factor("", "" + number));
    }


    private void Clear() {
        txtNumber.setText("");
    }
}
