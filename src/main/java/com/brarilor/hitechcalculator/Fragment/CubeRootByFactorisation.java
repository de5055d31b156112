/*
 * Computes the simplified cube root of a whole number by prime factorisation and shows the factor
 * list with the answer as an integer part and a cube root of what is left. A submit click checks
 * that the field is not blank and factorises on an AsyncTask's background thread. Then, on the UI
 * thread, CalculateRoot groups equal primes into threes, the factors are bound to the ListView,
 * and the input is cleared. The arrayList field carries the factors from CalculateFactor to
 * CalculateRoot and the adapter.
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

public class CubeRootByFactorisation extends Fragment implements View.OnClickListener{

    private View rootView;

    private LinearLayout llSubmit,llTop;
    private EditText txtNumber;
    private SquareRootByFactorAdapter adapter;
    private ListView lvFactors;
    private TextView tvFinalAns;

    /**
     * Factors of the last number entered. CalculateFactor replaces this list on each run, and
     * CalculateRoot and the adapter read it afterwards.
     */
    private ArrayList<Factor> arrayList = new ArrayList<>();

    public CubeRootByFactorisation() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container,  Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_cube_root_by_factorisation, container, false);
        InitView();
        CreateInstance();
        SetListener();


        return rootView ;
    }

    private void InitView(){
        llSubmit                    =           (LinearLayout) rootView.findViewById(R.id.llSubmit);
        llTop                       =           (LinearLayout)rootView.findViewById(R.id.llTop);

        txtNumber                   =           (EditText)rootView.findViewById(R.id.txtNumber);
        lvFactors                   =           (ListView)rootView.findViewById(R.id.lvFactors);
        tvFinalAns                  =           (TextView)rootView.findViewById(R.id.tvFinalAns);
    }

    public void CreateInstance() {
        Vars.progressBar = new ProgressBar(getActivity());
        Vars.commonFunctions = new CommonFunctions(llTop);
    }

    private void SetListener() {
        llSubmit.setOnClickListener(this);
    }

    private void Clear(){
        txtNumber.setText("");
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){

            case    R.id.llCamera:{

                    break;
            }

            case    R.id.llSubmit:{
                        final String Number  = txtNumber.getText().toString().trim();
                        // A blank field stops here; text that is not a long is reported in
                        // onPostExecute.
                        if (Vars.commonFunctions.CheckEmpty(Number, "Please enter number.")) {
                            Vars.progressBar.showProgressDialog();


                            new AsyncTask<Void, Void, Boolean>() {
                                @Override
                                protected Boolean doInBackground(Void... contexts) {
                                    try {
                                        // Parsing happens inside the try, so text such as "abc" or
                                        // a value past the long range returns false instead of
                                        // being factorised.
                                        CalculateFactor(Long.parseLong(Number));
                                    } catch (NumberFormatException e) {
                                        return false;
                                    }
                                    return true;
                                }

                                @Override
                                protected void onPostExecute(Boolean result) {
                                    Vars.progressBar.hideProgressDialog();
                                    if (!result) {
                                        Vars.commonFunctions.ShowMessage(getString(R.string.incorrect_input_type_error));
                                        return;
                                    }
                                    // Runs only when result is true, so this second parse already
                                    // succeeded in doInBackground and cannot throw. It is done
                                    // here because CalculateRoot writes tvFinalAns, which needs
                                    // the UI thread.
                                    CalculateRoot(Long.parseLong(Number));
                                    adapter = new SquareRootByFactorAdapter(getActivity(), arrayList);
                                    lvFactors.setAdapter(adapter);
                                    Clear();
                                }
                            }.execute();
                        }

                        break;
                    }
        }

    }

    //Gives the list of prime factors of a number
    public void CalculateFactor(long number) {
        // Trial division with a rising factorNo. A hit divides number and stays on the same factor
        // so repeats are recorded; a miss moves to the next value. Composite values never hit
        // because their prime parts were removed first. For 54 the hits are 2 (27 left), then 3,
        // 3, 3 (down to 1).
        Long factorNo = 2l;
        // A new list, so the adapter shown keeps its own until onPostExecute binds this one.
        arrayList = new ArrayList<>();
        while (number > 1) {

            if (number % factorNo == 0) {
                Log.e("Answer" + factorNo, "" + number);
                arrayList.add(new Factor("" + factorNo, "" + number));
                number /= factorNo;
            } else factorNo++;
            Log.e("Divide by ", "" + factorNo);
        }

        // The closing entry carries empty factor text, which fails Integer.parseInt in
        // CalculateRoot, so it is skipped there. For 1 or less the loop above never runs and this
        // is the only entry, so CalculateRoot leaves the answer text unchanged.
        arrayList.add(new Factor("", "" + number));

        for (int i = 0; i < arrayList.size(); i++) {
            Log.e("" + arrayList.get(i).getNumber(), "" + arrayList.get(i).getDividedBy());
        }

    }

    protected void CalculateRoot(long Number) {
        ArrayList<Integer> factorList = new ArrayList<>();

        if(arrayList.size()>1) {
            for (Factor f : arrayList) {
                try {
                    factorList.add(Integer.parseInt(f.getDividedBy()));
                } catch (Exception e) {

                }
            }

            int max = Collections.max(factorList);
            int count, total = 1, remaining = 1, num = 2;
            String sqrRoot = "";
            while (num <= max) {
                count = Collections.frequency(factorList, num);
                Log.e(" Count = ", "" + count);
                if (count % 3 == 0) {
                    for (int i = 0; i < count / 3; i++) {
                        total *= num;
                    }
                }
                else {
                    Log.e("Remaining Count = ", "" + count + " " + (count % 3));
                    for (int i = 0; i < count % 3; i++) {
                        remaining *= num;
                    }
                    for (int i = 0; i < (count - count % 3) / 3; i++) {
                        total *= num;
                    }
                }
                num++;
            }
            // A perfect cube such as 27 gives total 3 and remaining 1, so only "3" is shown. A
            // prime such as 2 gives total 1, so only the sign and 2 are shown.
            if (total > 1 && remaining > 1)
                sqrRoot = total + " \u221B" + remaining;
            else if (total > 1)
                sqrRoot = ""+total;
            else if (remaining > 1)
                sqrRoot = " \u221B" + remaining;

            tvFinalAns.setText("Cube Root of " + Number + " is " + sqrRoot);
        }
    }
}
