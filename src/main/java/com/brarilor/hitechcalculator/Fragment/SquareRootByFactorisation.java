/*
 * Factorises a typed whole number by trial division on a background thread, lists each division
 * step, and writes the simplified square root into tvFinalAns. A tap on llSubmit checks the text,
 * shows the shared progress dialog and starts an AsyncTask. Its doInBackground fills a fresh
 * arrayList through CalculateFactor. Its onPostExecute then runs on the main thread: CalculateRoot
 * reads that same list, the list is bound to a new adapter, and the input is cleared.
 * CreateInstance replaces the app-wide statics Vars.progressBar and Vars.commonFunctions, so they
 * point at this fragment's objects until another fragment replaces them.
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

public class SquareRootByFactorisation extends Fragment implements View.OnClickListener {

    private View rootView;
    private LinearLayout llSubmit,llTop;
    private EditText txtNumber;
    private ListView lvFactors;
    private ArrayList<Factor> arrayList = new ArrayList<>();
    private SquareRootByFactorAdapter adapter;
    private TextView tvFinalAns;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_square_root_by_factorisation, container, false);
        // InitView has to run first, because CreateInstance hands llTop to CommonFunctions and
        // SetListener needs llSubmit.
        InitView();
        CreateInstance();
        SetListener();
        return rootView;
    }

    private void InitView() {
        llSubmit = (LinearLayout)rootView.findViewById(R.id.llSubmit);
        llTop = (LinearLayout)rootView.findViewById(R.id.llTop);
        txtNumber = (EditText)rootView.findViewById(R.id.txtNumber);
        lvFactors = (ListView)rootView.findViewById(R.id.lvFactors);
        tvFinalAns = (TextView)rootView.findViewById(R.id.tvFinalAns);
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
                // The dialog is shown and the task started only when CheckEmpty returns true for
                // the trimmed text.
                if (Vars.commonFunctions.CheckEmpty(Number, "Please enter number.")) {
                    Vars.progressBar.showProgressDialog();
                    new AsyncTask<Void, Void, Boolean>() {
                        @Override
                        protected Boolean doInBackground(Void... voids) {
                            // Runs off the main thread. Only a new list is filled here, and views
                            // are touched later in onPostExecute, which also reports a number that
                            // does not fit a long.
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
                                // Reached when parsing failed, so CalculateFactor never ran and
                                // arrayList and the list view keep their earlier contents.
                                Vars.commonFunctions.ShowMessage(getString(R.string.incorrect_input_type_error));
                                return;
                            }
                            // Parsing again cannot fail here, since doInBackground already parsed
                            // the same string. CalculateRoot must run after the background step
                            // because it reads the arrayList that step built.
                            CalculateRoot(Long.parseLong(Number));
                            // The adapter is built over the list just filled, because
                            // CalculateFactor swapped in a new list object.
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
     * Divides by i while it goes evenly, otherwise tries i+1, until number reaches 1, recording i
     * with the value before division. For 12: (2,12), (2,6), then i becomes 3, (3,3), and number
     * is 1. A closing entry with an empty first part and the remaining number ends the list. For
     * input 0, 1 or a negative number the loop never runs, so only that closing entry is added.
     */
    public void CalculateFactor(long number)
    {
        Long i = (long) 2;
        // A new list, so the adapter shown keeps the previous factors until onPostExecute binds
        // this one.
        arrayList = new ArrayList<>();

        while(number > 1){

            if(number%i == 0){
                Log.e("Answer"+i,""+number);
                arrayList.add(new Factor(""+i,""+number));
                number = number/i;
            }else{
                // i is not reset after a division, and smaller divisors are already used up, so
                // every recorded i is prime.
                i = i+1;
            }
            Log.e("Divide by ",""+i);
        }
        arrayList.add(new Factor("","" +number));
        for (int row = 0; row < arrayList.size(); row++) {
            Log.e("" + arrayList.get(row).getNumber(), "" + arrayList.get(row).getDividedBy());
        }

    }
    /**
     * Builds arr from each entry's getDividedBy text, skipping text that does not parse as an int.
     * It then splits the count of each value from 2 to the maximum into pairs and a leftover. With
     * arr holding 2,2,2,3,3 (from 72), 2 occurs three times, so one 2 goes outside and one inside.
     * 3 occurs twice, so one 3 goes outside, giving 6 √2.
     */
    protected void CalculateRoot(long Number)
    {
        ArrayList<Integer> arr = new ArrayList<Integer>();
        int swaperVar = 0;
        int sqrOutSide = 1;
        int sqrInSide = 1;
        int findNumbr = 0;
        // A size above 1 means at least one division happened, so the input was 2 or more;
        // otherwise tvFinalAns is left unchanged.
        if(arrayList.size()>1) {

            for (Factor item : arrayList) {
                try {
                    arr.add(Integer.parseInt(item.getDividedBy()));
                } catch (Exception e) {

                }
            }

            Integer MaxNumber = Collections.max(arr);
            // Pairs of equal factors move outside the root, leftovers stay inside
            for (int factor = 2; factor <= MaxNumber; factor++) {
                findNumbr = Collections.frequency(arr, factor);

                // A count of 0 also lands here and multiplies by nothing, so values absent from
                // arr have no effect.
                if (findNumbr % 2 == 0) {
                    swaperVar = findNumbr / 2;
                    for (int loop = 0; loop < swaperVar; loop++) {
                        sqrOutSide = sqrOutSide * factor;
                    }
                } else {
                    swaperVar = (findNumbr - 1) / 2;
                    for (int loop = 0; loop < swaperVar; loop++) {
                        sqrOutSide = sqrOutSide * factor;
                    }
                    sqrInSide = sqrInSide * factor;
                }
            }
            String finalAns = "";
            // A perfect square such as 36 yields only the outside part, 6. A square-free number
            // such as 7 yields only √7, with a leading space.
            if(sqrOutSide>1 && sqrInSide>1)
            {
                finalAns = sqrOutSide+" "+"\u221A"+sqrInSide;
            }
            else  if(sqrOutSide>1)
            {
                finalAns = ""+sqrOutSide;
            }
            else if(sqrInSide>1)
            {
                finalAns = " "+"\u221A"+sqrInSide;
            }

            tvFinalAns.setText("Root of " + Number + " is " + finalAns);
        }
    }
    private void Clear()
    {
        txtNumber.setText("");
    }

}
