/*
 * Simplifies the n-th root of a whole number through its prime factors and shows it as an outside
 * coefficient times a smaller radical. Submitting first parses the root field. A usable root then
 * sends the number to CalculateFactor on an AsyncTask, which fills arrayList with Factor entries
 * by trial division. Back on the UI thread, onPostExecute runs CalculateRoot to group equal primes
 * and write the HTML answer into tvFinalAns. It then binds a new SquareRootByFactorAdapter over
 * the same list to lvFactors and clears both fields. The progress bar and message helper are the
 * static Vars fields, replaced whenever this view is created.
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
import android.widget.ListView;
import android.widget.TextView;

import com.brarilor.hitechcalculator.Adapter.SquareRootByFactorAdapter;
import com.brarilor.hitechcalculator.CommonFunctions;
import com.brarilor.hitechcalculator.Model.Factor;
import com.brarilor.hitechcalculator.R;
import com.brarilor.hitechcalculator.Vars;
import com.brarilor.hitechcalculator.Views.ProgressBar;

import java.util.ArrayList;
import java.util.Collections;

public class NRoot extends Fragment implements View.OnClickListener {

    private View rootView;
    private LinearLayout llSubmit, llTop;
    private EditText txtNumber, txtRootNumber;
    private TextView tvFinalAns;
    private ListView lvFactors;
    private SquareRootByFactorAdapter adapter;

    /**
     * Root index parsed in onClick and read again in onPostExecute when the task finishes. A value
     * of 0 marks a missing or unusable entry.
     */
    int rootNumber = 0;
    /**
     * Factor steps from the last CalculateFactor run; CalculateRoot and the list adapter both read
     * it.
     */
    private ArrayList<Factor> arrayList = new ArrayList<>();

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_nroot_by_factor, container, false);
        // InitView has to run before CreateInstance and SetListener, which use llTop and llSubmit.
        InitView();
        CreateInstance();
        SetListener();
        return rootView;
    }

    private void InitView() {
        llSubmit = rootView.findViewById(R.id.llSubmit);
        llTop = rootView.findViewById(R.id.llTop);
        txtNumber = rootView.findViewById(R.id.txtNumber);
        txtRootNumber = rootView.findViewById(R.id.txtRootNumber);
        tvFinalAns = rootView.findViewById(R.id.tvFinalAns);
        lvFactors = rootView.findViewById(R.id.lvFactors);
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
            case R.id.llCamera:


                break;
            case R.id.llSubmit:

                final String Number = txtNumber.getText().toString().trim();
                String rootNo = txtRootNumber.getText().toString().trim();

                // An empty, non-numeric or zero root field leaves no root to group the factors by,
                // so the user is asked for one; no earlier root is reused.
                try {
                    rootNumber = Integer.parseInt(rootNo);
                } catch (Exception e) {
                    Log.e("Error : ", "" + rootNumber);
                    rootNumber = 0;
                }

                if (rootNumber == 0) {
                    Vars.commonFunctions.ShowMessage(getString(R.string.required_error));
                } else if (Vars.commonFunctions.CheckEmpty(Number, getString(R.string.required_error))) {

                    Vars.progressBar.showProgressDialog();

                    //Sending values to an Async Task...
                    new AsyncTask<Void, Void, Boolean>() {

                        @Override
                        protected Boolean doInBackground(Void... voids) {

                            // A number that does not fit a long is reported in onPostExecute.
                            try {
                                CalculateFactor(Long.parseLong(Number));
                            } catch (NumberFormatException e) {
                                return false;
                            }

                            return true;
                        }

                        @Override
                        protected void onPostExecute(Boolean aBoolean) {
                            Vars.progressBar.hideProgressDialog();

                            if (!aBoolean) {
                                Vars.commonFunctions.ShowMessage(getString(R.string.incorrect_input_type_error));
                                return;
                            }

                            // Parsing again cannot fail here, because doInBackground returned true
                            // only after this same string parsed.
                            CalculateRoot(Long.parseLong(Number), rootNumber);

                            // The adapter is rebuilt on each success so that lvFactors shows the
                            // newly created list.
                            adapter = new SquareRootByFactorAdapter(getActivity(), arrayList);
                            lvFactors.setAdapter(adapter);

                            Clear();

                        }
                    }.execute();
                }

                break;
        }
    }

    /**
     * Divides out the smallest factor repeatedly. The factor only grows when it no longer divides
     * n, so each recorded factor is prime and appears once per power. Each step records the factor
     * and the value before division. For 72 the steps are (2, 72), (2, 36), (2, 18), (3, 9) and
     * (3, 3), followed by a closing entry with an empty factor and the remaining n, 1.
     */
    public void CalculateFactor(long n) {

        Long factor = 2L;
        // A new list, so the adapter shown keeps its own until onPostExecute binds this one.
        arrayList = new ArrayList<>();
        // For n of 1 or less the loop is skipped and the list holds only the closing entry. When n
        // is prime, the factor counts all the way up to n, so run time grows with the largest
        // prime factor.
        while (n > 1) {
            if (n % factor == 0) {
                Log.e("Answer" + factor, "" + n);
                arrayList.add(new Factor("" + factor, "" + n));
                n = n / factor;
            } else {
                factor++;
            }
        }

        arrayList.add(new Factor("", "" + n));
    }

    /**
     * Splits each prime's count by the root index. count / rootNumber copies move outside the root
     * into x, and count % rootNumber copies stay under it in y. If the parsed factors are 2, 2, 2,
     * 3, 3 (72) and the root is 2, prime 2 gives x = 2 and y = 2, then prime 3 makes x = 6. The
     * answer then reads ²√72 = 6 ²√2.
     */
    protected void CalculateRoot(long Number, int rootNumber) {
        Integer x = 1;
        Integer y = 1;

        ArrayList<Integer> arrayList1 = new ArrayList<>();

        // A single entry means no factor was found, and tvFinalAns is left as it was.
        if (arrayList.size() > 1) {
            for (Factor factor : arrayList) {
                try {
                    // Entries whose text does not parse as an int are skipped.
                    arrayList1.add(Integer.parseInt(factor.getDividedBy()));
                } catch (Exception e) {

                }
            }

            Integer number = Collections.max(arrayList1);
            // Every integer from 2 to the largest factor is tried. Values that never occur have a
            // frequency of 0, so the loops below multiply nothing and x and y stay unchanged.
            for (int i = 2; i <= number; i++) {

                int count = Collections.frequency(arrayList1, i);
                int remain = count % rootNumber;
                if (remain == 0) {
                    for (int j = 0; j < count / rootNumber; j++) {
                        x = x * i;
                    }
                } else {
                    Log.e("Remaining Count = ", "" + count + " " + remain);
                    for (int j = 0; j < remain; j++) {
                        y = y * i;
                    }

                    count -= remain;
                    for (int j = 0; j < count / rootNumber; j++) {
                        x = x * i;
                    }
                }
            }


            String temp = "";

            // A part equal to 1 is left out. Both parts above 1 give "x ⁿ√y"; only x gives a
            // perfect power, such as 4 for ²√16; only y keeps the plain root form.
            if ((x > 1) && (y > 1)) {
                temp += x + "          " + "<sup><small>" + rootNumber + "</small></sup>" + "√" + y;
            } else {
                if (x > 1) {
                    temp += x + "";
                } else if (y > 1) {
                    temp += "          " + "<sup><small>" + rootNumber + "</small></sup>" + "√" + y;
                }
            }

            // Html.fromHtml renders the root index as a small superscript in front of the radical
            // sign.
            tvFinalAns.setText(Html.fromHtml("<sup><small>" + rootNumber + "</small></sup>" + "√" + Number + " = " + temp));


        }
    }

    private void Clear() {
        txtNumber.setText("");
        // rootNumber keeps its value until the next click parses the emptied field again.
        txtRootNumber.setText("");
    }
}
