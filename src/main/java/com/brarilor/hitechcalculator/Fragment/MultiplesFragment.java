/*
 * Reads a whole number from the text field and shows, on one line, the number followed by each
 * value from 1 up to itself that divides it evenly. Submitting checks that the field is not empty,
 * shows a progress dialog and runs CalculateFactor on an AsyncTask background thread. That method
 * builds the answer into the FinalAns field, and onPostExecute then writes it into tvFinalAns and
 * empties the input. The progress bar, message helper and session manager are static Vars fields,
 * and this fragment replaces them each time its view is created.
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
import android.widget.TextView;

import com.brarilor.hitechcalculator.Adapter.FactorSolution;
import com.brarilor.hitechcalculator.CommonFunctions;
import com.brarilor.hitechcalculator.Handler.SessionManager;
import com.brarilor.hitechcalculator.Model.Factor;
import com.brarilor.hitechcalculator.R;
import com.brarilor.hitechcalculator.Vars;
import com.brarilor.hitechcalculator.Views.ProgressBar;

import java.util.ArrayList;

public class MultiplesFragment extends Fragment implements View.OnClickListener {

    private View rootView;
    private LinearLayout llSubmit, llTop;
    private EditText txtNumber;
    private TextView tvFinalAns;
    private FactorSolution adapter;

    private ArrayList<Factor> arrayList = new ArrayList<>();
    /**
     * Answer text shared between threads: CalculateFactor writes it in doInBackground and
     * onPostExecute reads it. Each calculation rebuilds it from the start.
     */
    private String FinalAns = "";

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_multiples, container, false);
        // InitView has to run first, because CreateInstance passes llTop to CommonFunctions and
        // SetListener uses llSubmit.
        InitView();
        CreateInstance();
        SetListener();
        return rootView;
    }

    private void InitView() {
        llSubmit = rootView.findViewById(R.id.llSubmit);
        llTop = rootView.findViewById(R.id.llTop);
        txtNumber = rootView.findViewById(R.id.txtNumber);
        tvFinalAns = rootView.findViewById(R.id.tvFinalAns);
    }

    public void CreateInstance() {
        // The shared Vars objects are replaced so that dialogs and messages attach to this
        // fragment's activity and llTop layout. The other calculator fragments overwrite the same
        // fields.
        Vars.progressBar = new ProgressBar(getActivity());
        Vars.commonFunctions = new CommonFunctions(llTop);
        Vars.sessionManager = new SessionManager(getActivity());
    }

    private void SetListener() {
        llSubmit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.llCamera:


                break;
            case R.id.llSubmit:

                final String Number = txtNumber.getText().toString().trim();
                // Only a non-empty trimmed entry starts a calculation.
                if (Vars.commonFunctions.CheckEmpty(Number, getString(R.string.required_error))) {

                    Vars.progressBar.showProgressDialog();

                    //Sending values to an Async Task...
                    new AsyncTask<Void, Void, Boolean>() {

                        @Override
                        protected Boolean doInBackground(Void... voids) {

                            // Input that is not a whole number or is out of long range is reported
                            // in onPostExecute.
                            try {
                                CalculateFactor(Long.parseLong(Number));
                            } catch (NumberFormatException e) {
                                return false;
                            }

                            return true;
                        }

                        @Override
                        protected void onPostExecute(Boolean aBoolean) {
                            // The dialog is hidden before the result is checked, so a parse
                            // failure does not leave it on screen.
                            Vars.progressBar.hideProgressDialog();
                            if (!aBoolean) {
                                Vars.commonFunctions.ShowMessage(getString(R.string.incorrect_input_type_error));
                                return;
                            }
                            tvFinalAns.setText("" + FinalAns);

                            // Only the input is cleared; the answer stays visible until the next
                            // successful run.
                            Clear();

                        }
                    }.execute();
                }

                break;
        }
    }

    /**
     * Builds FinalAns by trial division, since no proper divisor of n is larger than n/2. Every
     * candidate from 1 to n/2 is tested, and n itself is appended last. For n = 12 the threshold
     * is 7, candidates 1 to 6 give 1, 2, 3, 4, 6, and the text ends "= 1, 2, 3, 4, 6, 12".
     */
    public void CalculateFactor(long n) {
        String lang = Vars.sessionManager.GetLanguage();

        // Hindi puts the number first; any other language (or none saved yet) reads as English.
        if (!lang.equals("hi")) {
            FinalAns = getString(R.string.multiples_of) + " " + n + " = ";
        } else {
            FinalAns = n + " " + getString(R.string.multiples_of) + " = ";
        }

        Long factor = 1L;
        if (!arrayList.isEmpty()) {
            arrayList.clear();
        }
        // For n of 1 or less the threshold is at most 1, so the loop does not run and the text
        // ends with n alone, for example "= 1". For large n the loop runs about n/2 times, which
        // is why it is kept off the UI thread.
        long threshold = (n / 2L) + 1L;
        while (factor < threshold) {
            if (n % factor == 0L) {
                FinalAns += factor + ", ";
            }
            factor++;
        }

        FinalAns += n;
    }

    private void Clear() {
        txtNumber.setText("");
    }
}
