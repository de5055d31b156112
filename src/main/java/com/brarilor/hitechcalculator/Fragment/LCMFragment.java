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
import android.widget.ListView;
import android.widget.TextView;

import com.brarilor.hitechcalculator.Adapter.FactorSolution;
import com.brarilor.hitechcalculator.CommonFunctions;
import com.brarilor.hitechcalculator.Model.Factor;
import com.brarilor.hitechcalculator.R;
import com.brarilor.hitechcalculator.Vars;
import com.brarilor.hitechcalculator.Views.ProgressBar;

import java.util.ArrayList;

/**
 * Screen that computes the LCM of comma-separated numbers by repeated division, recording each
 * step as a table row.
 */
public class LCMFragment extends Fragment implements View.OnClickListener {

    private View rootView;

    private LinearLayout llTop;
    private LinearLayout llSubmit;

    private EditText txtNumber;

    private TextView tvFinalAns;

    private ListView lvFactors;

    private FactorSolution adapter;

    private ArrayList<Factor> arrayList = new ArrayList<Factor>();

    String[] Numbers;

    String Lcm;

    /**
     * The divisor is kept across loop passes and reset to 2 only in Clear, after a result is
     * shown.
     */
    Long DivideBy = 2l;

    Long lcm;

    Boolean IsDivide = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_lcm, container, false);

        InitView();

        CreateInstance();

        SetListener();

        return rootView;
    }

    private void InitView() {
        llTop = (LinearLayout) rootView.findViewById(R.id.llTop);
        llSubmit = (LinearLayout) rootView.findViewById(R.id.llSubmit);

        txtNumber = (EditText) rootView.findViewById(R.id.txtNumber);

        tvFinalAns = (TextView) rootView.findViewById(R.id.tvFinalAns);

        lvFactors = (ListView) rootView.findViewById(R.id.lvFactors);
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
                String Num = txtNumber.getText().toString().trim();

                // Numbers is overwritten in place as the numbers are divided down, and ends with no
                // entry above 1.
                Numbers = Num.split(",");

                if (Vars.commonFunctions.CheckEmpty(Num, "Please enter number.")) {
                    if (Numbers.length > 1) {
                        Vars.progressBar.showProgressDialog();
                        new AsyncTask<Void, Void, Boolean>() {

                            @Override
                            protected Boolean doInBackground(Void... params) {
                                // False when a part does not parse as a whole number (an empty
                                // part, or one too long for a long).
                                try {
                                    CalculateFactor();
                                } catch (NumberFormatException e) {
                                    return false;
                                }
                                return true;
                            }

                            @Override
                            protected void onPostExecute(Boolean aBoolean) {
                                Vars.progressBar.hideProgressDialog();
                                // The screen may have been left or rebuilt meanwhile; getString
                                // needs the fragment attached.
                                if (!isAdded())
                                    return;
                                if (!aBoolean) {
                                    Vars.commonFunctions.ShowMessage(getString(R.string.incorrect_input_type_error));
                                    return;
                                }
                                adapter = new FactorSolution(getActivity(), arrayList);
                                lvFactors.setAdapter(adapter);
                                // Lcm holds the product as text, e.g. "2 * 2 * 3", and lcm holds
                                // its value, e.g. 12 for 4 and 6.
                                tvFinalAns.setText(getString(R.string.lcm) + " :\n" + Lcm + " = " + lcm);
                                Clear();
                            }
                        }.execute();
                    }else{
                        Vars.commonFunctions.ShowMessage("Enter two numbers separated with comma.");
                    }
                }
                break;
        }
    }

    /**
     * Divides by the smallest divisor that goes into at least one number until no number is
     * above 1. The product of the divisors used is the LCM: for 4 and 6 the rows are 2, 2 and 3,
     * giving 12.
     */
    public void CalculateFactor() {

        // A new list, so the adapter shown keeps its own until onPostExecute binds this one.
        arrayList = new ArrayList<Factor>();

        while (true) {
            Boolean IsLise = false;

            for (int i = 0; i < Numbers.length; i++) {
                // Any value that is still above 1 means another division step is needed.
                if (Long.parseLong(Numbers[i]) > 1) {
                    IsLise = true;
                }
            }

            if (!IsLise) {
                Log.e("My ", "one");

                AddFinalList(Numbers);

                // The product starts from the first row's divisor; an input made up of ones has
                // only the final row, with an empty divisor, and its LCM is 1.
                lcm = arrayList.size() > 1 ? Long.parseLong(arrayList.get(0).getDividedBy()) : 1l;

                Lcm = arrayList.size() > 1 ? arrayList.get(0).getDividedBy() : "1";

                // The last entry is the final row with no divisor, so it is left out of the product
                for (int i = 1; i < arrayList.size() - 1; i++) {
                    lcm = lcm * Long.parseLong(arrayList.get(i).getDividedBy());
                    Lcm = Lcm + " * " + arrayList.get(i).getDividedBy();
                }

                Log.e("Lcm ", Lcm + " = " + lcm);

                break;
            } else {
                Log.e("My ", "Large" + DivideBy);

                // CheckDivide returns false after moving DivideBy up by one when it divides no
                // entry above 1; the loop then tries the next divisor.
                if (CheckDivide()) {
                    // The row is saved before dividing, so each row shows the numbers being
                    // divided by DivideBy.
                    AddList(Numbers);
                    for (int i = 0; i < Numbers.length; i++) {

                        Long nu = Long.parseLong(Numbers[i]);

                        if (nu > 1) {
                            // Only numbers that the divisor goes into are reduced; the others move
                            // to the next row unchanged.
                            if ((nu % DivideBy) == 0) {
                                Numbers[i] = "" + (nu / DivideBy);
                            }
                        }
                    }
                }
            }
        }
    }

    private void Clear() {
        txtNumber.setText("");
        DivideBy = 2l;
    }

    /**
     * True when DivideBy divides an entry above 1; otherwise moves DivideBy up by one and returns
     * false. Entries of 1 or 0 are left out: 0 is divisible by anything but is never divided.
     */
    public Boolean CheckDivide() {

        Log.e("Divide By ", "" + DivideBy);

        IsDivide = false;

        for (int i = 0; i < Numbers.length; i++) {

            if (Long.parseLong(Numbers[i]) > 1 && (Long.parseLong(Numbers[i]) % DivideBy) == 0) {
                IsDivide = true;
            }
        }

        if (IsDivide) {
            return true;
        } else {
            DivideBy++;
        }

        return false;
    }

    public void AddList(String Num[]) {
        String Numb = Num[0];
        for (int i = 1; i < Num.length; i++) {
            Numb = Numb + "," + Num[i];
        }

        arrayList.add(new Factor("" + DivideBy, Numb));
    }

    public void AddFinalList(String Num[]) {
        String Numb = Num[0];
        for (int i = 1; i < Num.length; i++) {
            Numb = Numb + "," + Num[i];
        }

        // The last row has an empty divisor and shows the numbers divided down; the product loop
        // leaves it out.
        arrayList.add(new Factor("", Numb));
    }
}
