/*
 * Splits a whole number into prime factors by trial division on a background task and lists each
 * division step. It then groups the factors to write the number as b² · a, so that its square root
 * is b√a. CalculateFactor fills arrayList, and onPostExecute binds it to a new FactorSolution
 * adapter, works out b and a from the repeated factors, logs them and clears the input. Text that
 * does not parse as a long is reported instead and left in the field.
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

import com.brarilor.hitechcalculator.Adapter.FactorSolution;
import com.brarilor.hitechcalculator.CommonFunctions;
import com.brarilor.hitechcalculator.Model.Factor;
import com.brarilor.hitechcalculator.R;
import com.brarilor.hitechcalculator.Vars;
import com.brarilor.hitechcalculator.Views.ProgressBar;

import java.util.ArrayList;

public class RootByFactorFragment extends Fragment implements View.OnClickListener{

    //Variables
    private View rootView;
    /**
     * Shared between the background task and onPostExecute. CalculateFactor fills a new one each
     * time, so the adapter shown keeps its own list until onPostExecute binds the next.
     */
    private ArrayList<Factor> arrayList = new ArrayList<>();

    private FactorSolution adapter;
    //Layout View
    private LinearLayout llSubmit,llTop;
    private EditText txtNumber;
    private ListView lvFactors;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_root_by_factor, container, false);

        InitView();
        CreateInstance();
        SetListener();
        return rootView;
    }

    //InitView
    private void InitView(){

        llSubmit = (LinearLayout)rootView.findViewById(R.id.llSubmit);
        llTop = (LinearLayout)rootView.findViewById(R.id.llTop);
        txtNumber = (EditText) rootView.findViewById(R.id.txtNumber);
        lvFactors = (ListView) rootView.findViewById(R.id.lvFactors);

    }

    //Variables Instance
    public void CreateInstance(){
        Vars.progressBar = new ProgressBar(getActivity());
        Vars.commonFunctions = new CommonFunctions(llTop);
    }

    //Set listener method
    private void SetListener(){

        llSubmit.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.llCamera:
                break;

            case R.id.llSubmit:

                // Only emptiness is checked. The text is parsed as a long inside the background
                // task, and a number that does not fit is reported in onPostExecute.
                String Number = txtNumber.getText().toString().trim();
                if (Vars.commonFunctions.CheckEmpty(Number,"Please enter number.")){

                    Vars.progressBar.showProgressDialog();

                    new AsyncTask<Void, Void, Boolean>() {
                        @Override
                        protected Boolean doInBackground(Void... voids) {

                            try {
                                // Parsing happens here, off the main thread, and a failure becomes
                                // a false result for onPostExecute.
                                CalculateFactor(Long.parseLong(Number));
                            } catch (NumberFormatException e) {
                                return false;
                            }

                            return true;
                        }

                        @Override
                        protected void onPostExecute(Boolean aBoolean) {

                            Vars.progressBar.hideProgressDialog();

                            // On failure Clear is never reached, so the text stays in the field to
                            // be corrected.
                            if (!aBoolean){
                                Vars.commonFunctions.ShowMessage(getString(R.string.incorrect_input_type_error));
                                return;
                            }

                            adapter = new FactorSolution(getActivity(),arrayList);
                            lvFactors.setAdapter(adapter);

                            long a = 1;
                            long b = 1;
                            // The loop stops before the last row, which CalculateFactor adds with
                            // an empty divisor that Long.parseLong could not read.
                            for (int i = 0 ; i < arrayList.size() - 1 ; i++){

                                String str = arrayList.get(i).getDividedBy();
                                // Copies of a factor sit next to each other; the first copy
                                // counts them all, so the later ones are skipped.
                                if (i > 0 && str.equalsIgnoreCase(arrayList.get(i - 1).getDividedBy())){
                                    continue;
                                }
                                int count = 0;

                                // Counts copies from i onward. Trial division lists equal factors
                                // next to each other, so this finds all of them.
                                for (int j= i ; j < arrayList.size()-1 ; j++){
                                    if (str.equalsIgnoreCase(arrayList.get(j).getDividedBy())){
                                        count = count + 1;
                                    }
                                }
                                // Each pair of equal factors adds one factor to b, and an odd one
                                // left over goes into a. For 12 the factors are 2, 2, 3: 2 has
                                // count 2, so b = 2, and 3 has count 1, so a = 3. This gives 12 =
                                // 2² · 3 and √12 = 2√3.
                                if (count % 2 == 0){

                                    int l = count/2;

                                    for (int k = 0 ; k < l ; k++){
                                        b = b * Long.parseLong(str);
                                    }
                                }else {
                                    a = a * Long.parseLong(str);
                                    count = count - 1;

                                    int l = count/2;
                                    for (int k = 0 ; k < l ; k++){
                                        b = b * Long.parseLong(str);
                                    }
                                }
                            }

                            Log.e("Ans  ",b+" "+a);

                            Clear();
                        };
                        private void doOneThing  (){

                        };
                    }.execute();

                }
                break;
        }
    }

    //Calculate Factors Of That Number
    public void CalculateFactor(long number){

        // Trial divisor. It grows only when it no longer divides, so each prime is taken out fully
        // before the next, and every divisor recorded is prime.
        Long I = 2l;

        // A new list, so a second submit does not append to the previous factorisation.
        arrayList = new ArrayList<>();

        // For 12 this adds the rows (2, 12), (2, 6) and (3, 3), each pairing a divisor with the
        // number before it was divided. Input of 1 or less skips the loop.
        while (number > 1){

            if (number%I == 0){

                Log.e("Answer"+I,""+number);
                arrayList.add(new Factor(""+I,""+number));
                number = number / I;
            }else {
                I = I + 1;
            }
        }

        // Closing row with an empty divisor and the remaining number. That number is 1 after a
        // full split, or the input itself when the input was 1 or less.
        arrayList.add(new Factor("",""+number));
    }

    //Clear Method
    private void Clear(){

        txtNumber.setText("");
    }
}
