/*
 * Raises a whole number to a whole-number power and shows the result as HTML with the exponent in
 * superscript. onCreateView finds the views, replaces the shared Vars.progressBar and
 * Vars.commonFunctions with instances for this screen, sets the submit listener and sets window
 * flags. On submit, an AsyncTask runs CalculatePower off the UI thread, which writes the Result
 * field, and onPostExecute renders Result into tvFinalAns through Html.fromHtml.
 */
package com.brarilor.hitechcalculator.Fragment;

import android.app.Fragment;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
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

public class PowerFragment extends Fragment implements View.OnClickListener {
    private View rootView;

    private LinearLayout llSubmit, llTop;
    private TextView tvFinalAns;

    private String Operation = "";
    /**
     * Written by CalculatePower on the background thread and read in onPostExecute. It is only
     * assigned on success, so when parsing fails the previous answer, or the empty string on first
     * use, is shown again.
     */
    private String Result = "";

    private EditText txtNumber, txtPower;

    public PowerFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_power, container, false);

        InitView();
        CreateInstance();
        SetListener();
        PreventKeyboard();

        return rootView;
    }

    private void InitView() {
        llSubmit = (LinearLayout) rootView.findViewById(R.id.llSubmit);
        llTop = (LinearLayout) rootView.findViewById(R.id.llTop);
        txtNumber = (EditText) rootView.findViewById(R.id.txtNumber);
        txtPower = (EditText) rootView.findViewById(R.id.txtPower);
        tvFinalAns = (TextView) rootView.findViewById(R.id.tvFinalAns);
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
                final String Number = txtNumber.getText().toString().trim();
                final String Power = txtPower.getText().toString().trim();

                // Only the number field is checked; an empty power field makes the parse in
                // CalculatePower throw, leaving Result unchanged.
                if (Vars.commonFunctions.CheckEmpty(Number, getString(R.string.number))) {

                    Vars.progressBar.showProgressDialog();
                    new AsyncTask<Void, Void, Boolean>() {
                        @Override
                        protected Boolean doInBackground(Void... voids) {
                            CalculatePower(Number, Power);
                            return null;
                        }

                        @Override
                        protected void onPostExecute(Boolean aBoolean) {
                            Vars.progressBar.hideProgressDialog();

                            tvFinalAns.setText(Html.fromHtml(Result));
                        }
                    }.execute();
                }
                break;
        }
    }

    private void Clear() {

    }

    private void CalculatePower(String Number, String Power) {
        try {
            // Both inputs are parsed as int and then widened, so they must be whole numbers in the
            // int range; a decimal such as 2.5 or a longer value throws and is caught below.
            long num1 = Integer.parseInt(Number);
            long num2 = Integer.parseInt(Power);
            // Math.pow returns a double, and concatenation formats it with Double.toString: 2 and
            // −1 give 0.5, while 10 and 7 give 1.0E7 in E notation, before removeZero is applied.
            Result = Number + "<sup>" + Power + "</sup>" + " =  " + Vars.commonFunctions.removeZero("" + Math.pow(num1, num2));
        } catch (Exception e) {
        }
    }

    /**
     * Sets flags on the hosting activity's window, so they outlast this fragment's view.
     */
    private void PreventKeyboard() {
        Log.e("Test ", "2312");
        getActivity().getWindow().setFlags(5, 5);
    }
}
