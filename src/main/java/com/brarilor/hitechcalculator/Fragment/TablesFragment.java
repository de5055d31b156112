/*
 * Prints the multiplication table of a typed whole number, from 1 to 10, into tvFinalAns. On a tap
 * of llSubmit the text is checked and parsed into the number field, the shared progress dialog is
 * shown, and an AsyncTask builds FinalAns off the main thread. onPostExecute then hides the
 * dialog, shows FinalAns and clears the input. The number and FinalAns fields carry the data
 * between the tap handler, the background step and the result step.
 */
package com.brarilor.hitechcalculator.Fragment;

import android.app.Fragment;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarilor.hitechcalculator.CommonFunctions;
import com.brarilor.hitechcalculator.R;
import com.brarilor.hitechcalculator.Vars;
import com.brarilor.hitechcalculator.Views.ProgressBar;

public class TablesFragment extends Fragment implements View.OnClickListener {

    private View rootView;
    private EditText txtNumber;
    private TextView tvFinalAns;
    private LinearLayout llSubmit,llTop;
    private long number =0;
    private String FinalAns = "";
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_tables, container, false);
        // InitView runs first because CreateInstance passes llTop to CommonFunctions.
        InitView();
        CreateInstance();
        SetListener();
        return rootView;
    }

    public void InitView() {
        llTop = (LinearLayout)rootView.findViewById(R.id.llTop);
        txtNumber = (EditText)rootView.findViewById(R.id.txtNumber);
        tvFinalAns = (TextView)rootView.findViewById(R.id.tvFinalAns);
        llSubmit = (LinearLayout)rootView.findViewById(R.id.llSubmit);
    }
    public void CreateInstance() {
        Vars.progressBar = new ProgressBar(getActivity());
        Vars.commonFunctions = new CommonFunctions(llTop);
    }

    private void SetListener() {
        llSubmit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.llSubmit:
                String num = txtNumber.getText().toString().trim();

                if (Vars.commonFunctions.CheckEmpty(num, getString(R.string.required_error))) {
                    try {
                        // Parsing happens before the progress dialog is shown. On bad input the
                        // exception is caught and a message is shown; nothing else changes.
                        number = Long.parseLong(num);
                        Vars.progressBar.showProgressDialog();
                        new AsyncTask<Void, Void, Boolean>() {
                            @Override
                            protected Boolean doInBackground(Void... voids) {
                                CalculateTable();
                                // The result travels through FinalAns, so onPostExecute ignores
                                // the returned Boolean.
                                return null;
                            }

                            @Override
                            protected void onPostExecute(Boolean aBoolean) {
                                Vars.progressBar.hideProgressDialog();
                                tvFinalAns.setText(FinalAns);
                                txtNumber.setText("");
                            }

                            private void doOneThing() {
                            }
                        }.execute();
                    } catch (Exception e) {
                        Vars.commonFunctions.ShowMessage(getString(R.string.incorrect_input_type_error));
                    }
                }

                break;
        }
    }


    /**
     * Rebuilds FinalAns from empty on each call. Each of the 10 lines starts with a newline, so
     * the text begins with a blank line. For 7 the lines run from 7 * 1 = 7 to 7 * 10 = 70. The
     * product uses long arithmetic, so a value beyond the long range wraps around instead of
     * throwing.
     */
    private void CalculateTable()
    {
        FinalAns = "";
       for(int i=1;i<11;i++)
       {
           Log.e("value ",""+(number*i));
           FinalAns +="\n"+number+" * "+i+" = "+(number*i);
       }

    }
}
