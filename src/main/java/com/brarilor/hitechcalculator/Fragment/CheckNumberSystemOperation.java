/*
 * Checks one entered number for being even, odd or prime, or a comma-separated list for being
 * coprime, choosing the check from the "Operation" argument and running it on an AsyncTask. A
 * click on the submit view trims the input and stops if it is empty. Otherwise doInBackground
 * calls the matching Check method, which only writes its verdict into the Result field, and
 * onPostExecute shows the input followed by Result. The coprime path keeps its split entries and
 * divisor lists in fields shared by CheckCoPrime, CalculateFactor and GetMinimum.
 */
package com.brarilor.hitechcalculator.Fragment;

import android.app.Fragment;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.InputType;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarilor.hitechcalculator.CommonFunctions;
import com.brarilor.hitechcalculator.Model.Factor;
import com.brarilor.hitechcalculator.R;
import com.brarilor.hitechcalculator.Vars;
import com.brarilor.hitechcalculator.Views.ProgressBar;

import java.util.ArrayList;

public class CheckNumberSystemOperation extends Fragment implements View.OnClickListener{

    private View rootView;

    private LinearLayout llSubmit,llTop;
    private EditText txtNumber;
    private TextView tvFinalAns;

    private String Numbers[];
    private String Operation="";
    /**
     * Written by whichever check runs on the background thread and read by onPostExecute; a path
     * that writes nothing leaves the previous run's text in place.
     */
    private String Result = "";
    private int FinalHcf = 1,hcfNo=1;
    private ArrayList<Factor> hcfList = new ArrayList<>();
    private ArrayList<Factor> arrayList = new ArrayList<>();
    /**
     * The trial divisor for CalculateFactor's first loop is a field, so it has to go back to 1
     * after each entry, or the next entry's search would start where the last one stopped.
     */
    private Long DivideBy=1L;

    public CheckNumberSystemOperation() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container,  Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_check_even_number, container, false);
        InitView();
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            Operation = bundle.getString("Operation");
            if(Operation.equalsIgnoreCase(getString(R.string.check_coprime_number)))
            {
                txtNumber.setHint(getString(R.string.multi_number));
                txtNumber.setInputType(InputType.TYPE_CLASS_TEXT);
            }
        }
        // Must run after InitView, because CommonFunctions is handed llTop, which is null until
        // findViewById has run.
        CreateInstance();
        SetListener();
        PreventKeyboard();

        return rootView ;
    }

    private void InitView(){
        llSubmit                    =           (LinearLayout) rootView.findViewById(R.id.llSubmit);
        llTop                       =           (LinearLayout)rootView.findViewById(R.id.llTop);

        txtNumber                   =           (EditText)rootView.findViewById(R.id.txtNumber);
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
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){

            case    R.id.llSubmit:{
                        final String Number  = txtNumber.getText().toString().trim();
                        if (Vars.commonFunctions.CheckEmpty(Number, getString(R.string.required_error))) {
                            Vars.progressBar.showProgressDialog();


                            new AsyncTask<Void, Void, Boolean>() {
                                @Override
                                protected Boolean doInBackground(Void... contexts) {
                                    // Parsing happens on the background thread; input for even,
                                    // odd or prime that is not a whole number in the long range
                                    // ("-", too many digits) gets the same message as the coprime
                                    // check's wrong input.
                                    try {
                                        if(Operation.equalsIgnoreCase(getString(R.string.check_even_number)))
                                        CheckEven(Long.parseLong(Number));
                                        if(Operation.equalsIgnoreCase(getString(R.string.check_odd_number)))
                                            CheckOdd(Long.parseLong(Number));
                                        if(Operation.equalsIgnoreCase(getString(R.string.check_prime_number)))
                                            CheckPrime(Long.parseLong(Number));
                                    } catch (NumberFormatException e) {
                                        Vars.commonFunctions.ShowMessage(getString(R.string.incorrect_input_type_error));
                                        Result = getString(R.string.incorrect_input_type_error);
                                    }
                                    // The coprime check sits outside the try because it parses and
                                    // reports its own entries; for that operation the three checks
                                    // above match nothing, so no parse error can come from them.
                                    if(Operation.equalsIgnoreCase(getString(R.string.check_coprime_number)))
                                        CheckCoPrime(Number);
                                    return null;
                                }

                                @Override
                                protected void onPostExecute(Boolean result) {
                                    Vars.progressBar.hideProgressDialog();
                                    tvFinalAns.setText(Number+" "+Result);
                                }
                            }.execute();
                        }
                    }
        }

    }

    public void CheckEven(long Number) {
        if (Number % 2 == 0) //Number is divided by 2; if the remainder is zero the number is even, otherwise it is odd.
                Result = getString(R.string.is_even);
        else
            Result = getString(R.string.is_not_even);
    }

    public void CheckOdd(long Number) {
        // Tests != 0 rather than == 1 so negative odd numbers are still reported as odd, since in
        // Java -7 % 2 is -1.
        if (Number % 2 != 0) //Number is divided by 2; if the remainder is zero the number is even, otherwise it is odd.
            Result = getString(R.string.is_odd);
        else
            Result = getString(R.string.is_not_odd);
    }

    public void CheckPrime(long Number) {
        boolean flag = Number < 2 ? false : true;  //false if number is less than 2 otherwise true

        // Tries every i from 2 up to Number - 1 with no early exit, so the work grows with Number
        // itself. 2 skips the loop and stays prime; 9 is marked at i = 3 and the loop still runs
        // on to 8.
        for (long i = 2; i < Number; i++) {
            // if number is divisible by any number other than 1 and n,
            // it is not a prime number
            if (Number % i == 0) {
                flag = false;
            }
        }

        if (flag)
            Result = getString(R.string.is_prime);
        else
            Result = getString(R.string.is_not_prime);
    }

    public void CheckCoPrime(String Number) {
        // split drops trailing empty strings, so "12," gives one entry and gets the format
        // message. A space after a comma, as in "12, 35", leaves " 35", which parseLong rejects.
        Numbers = Number.split(",");

        if (Numbers.length > 1) {
            try {
                // Only the first two entries are checked here; bad later entries are caught
                // inside CalculateFactor.
                Long.parseLong(Numbers[0]);
                Long.parseLong(Numbers[1]);
                CalculateFactor();
            } catch (Exception e) {
                Vars.commonFunctions.ShowMessage(getString(R.string.incorrect_input_type_error));
                Result = getString(R.string.incorrect_input_type_error);
            }
        }
        else
            Vars.commonFunctions.ShowMessage(getString(R.string.format_error));

    }

    /**
     * Lists all divisors of each entry, then tests every candidate from 1 to the smallest entry
     * against those lists and keeps the largest one found in all of them. For "12,18" the divisors
     * are 1,2,3,4,6,12 and 1,2,3,6,9,18 and the minimum is 12. The common candidates are 1,2,3,6,
     * so FinalHcf is 6 and the not-coprime text is set.
     */
    public void CalculateFactor() {
        if (!hcfList.isEmpty()) hcfList.clear();
        if (!arrayList.isEmpty()) arrayList.clear();
        Result = "";
        for (int i = 0; i < Numbers.length; i++) {
            Long Num = 0l;
            try {
                Num = Long.parseLong(Numbers[i]);
                // Candidates stop at Num / 2 because no proper divisor is larger, and Num itself
                // is added after the loop. For 12 this stores 1, 2, 3, 4, 6 and then 12; for 1 the
                // loop is skipped and only 1 is stored.
                while (Num / 2 >= DivideBy) {
                    Log.e("Number ", DivideBy + "");
                    if (Num % DivideBy == 0) {
                        arrayList.add(new Factor("" + DivideBy, "" + i));
                    }
                    DivideBy++;
                }
                arrayList.add(new Factor("" + Num, "" + i));
                DivideBy = 1l;
            } catch (Exception e) {
                // An entry that is no number, such as the empty one in "12,35,,6", gives no verdict.
                Vars.commonFunctions.ShowMessage(getString(R.string.incorrect_input_type_error));
                Result = getString(R.string.incorrect_input_type_error);
                return;
            }
        }

        for (int i = 0; i < Numbers.length; i++) {

            try {
                Long Num = Long.parseLong(Numbers[i]);
                String Divide = "";
                for (int j = 0; j < arrayList.size(); j++) {
                    // Factors are grouped by the entry's position, not its text, so each entry of
                    // "6,6" gets the divisors of 6 once and counts once below.
                    if (arrayList.get(j).getNumber().equalsIgnoreCase("" + i)) {
                        Divide += " * " + arrayList.get(j).getDividedBy();
                    }
                }
                // Each divisor was appended as " * d", so substring(2) strips the leading " *" and
                // leaves " 1 * 2 * 3 * 6" for 6. Num is always present, so the string is never too
                // short.
                Divide = Divide.substring(2);
                hcfList.add(new Factor(Divide, "" + Num));
            } catch (Exception e) {
                Vars.commonFunctions.ShowMessage(getString(R.string.incorrect_input_type_error));
            }

        }

        FinalHcf =1;
        hcfNo=1;
        int minimumNo = GetMinimum(Numbers);
        for (int i = 0; i < minimumNo; i++) {
            int Count = 0;
            for (int j = 0; j < hcfList.size(); j++) {
                // split takes a regular expression, and " * " means zero or more spaces followed
                // by a space, so it splits on runs of spaces. The tokens are the divisors, "*"
                // tokens and a leading empty string, and only divisor tokens can equal hcfNo.
                String Temp[] = hcfList.get(j).getDividedBy().split(" * ");
                for (int k = 0; k < Temp.length; k++) {
                    // One entry's divisors are distinct, so each entry adds at most one to Count,
                    // and Count equals the list size only when hcfNo divides every entry.
                    if (Temp[k].equalsIgnoreCase("" + hcfNo)){
                        Count++;
                    }
                }
            }
            if (Count == hcfList.size()) //If the number is a factor of every number, it becomes the final HCF when it is the largest so far
            {
                if(hcfNo>FinalHcf)
                FinalHcf = hcfNo;


            }
            hcfNo++;
        }

        if(FinalHcf==1)
            Result = getString(R.string.is_coprime);
        else
            Result = getString(R.string.is_not_coprime);
    }

    /**
     * Returns the smallest entry as an int. Scanning stops at the first entry Integer.parseInt
     * rejects; N1 then holds the minimum seen before that entry, or 0 if the first entry fails.
     */
    public int GetMinimum(String Numbers[]) {
        int N1 = 0;
        try {
            N1 = Integer.parseInt(Numbers[0]);

            for (int i = 0; i < Numbers.length; i++) {
                if (Integer.parseInt(Numbers[i]) < N1)
                    N1 = Integer.parseInt(Numbers[i]);
            }
        } catch (Exception e) {
        }
        return N1;
    }

    /**
     * Runs last in onCreateView. It logs a fixed tag and sets flags on the hosting activity's
     * window rather than on any view of this fragment.
     */
    private void PreventKeyboard() {
        Log.e("Test ", "2312");
        getActivity().getWindow().setFlags(5, 5);
    }
}
