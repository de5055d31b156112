/*
 * Computes the highest common factor of comma-separated whole numbers typed on a screen, and lists
 * each number's divisors. A tap on the submit layout splits the text. With at least two parts, it
 * runs CalculateFactor on a background task while a progress dialog shows. onPostExecute then
 * reads the FinalHcf and hcfList fields that the task filled, binds the list, prints the answer
 * and empties the input. CalculateFactor tags each divisor with the index of its number, joins the
 * divisors per number, and tests every candidate from 1 up to the smallest input. The parsed
 * numbers, the divisor lists and the running divisor are fields shared across these steps.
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

import com.brarilor.hitechcalculator.Adapter.HCFFactorAdapter;
import com.brarilor.hitechcalculator.CommonFunctions;
import com.brarilor.hitechcalculator.Model.Factor;
import com.brarilor.hitechcalculator.R;
import com.brarilor.hitechcalculator.Vars;
import com.brarilor.hitechcalculator.Views.ProgressBar;

import java.util.ArrayList;

public class HCFFragment extends Fragment implements View.OnClickListener{

    private View rootView;

    private LinearLayout llTop;
    private LinearLayout llSubmit;

    private EditText txtNumber;

    private TextView tvFinalAns;

    private ListView lvFactors;

    private HCFFactorAdapter adapter;

    /**
     * One Factor per divisor, holding the divisor and the index of its input number as text; each
     * calculation rebuilds it.
     */
    private ArrayList<Factor> arrayList = new ArrayList<Factor>();

    /**
     * Trial divisor shared by both factor methods; CalculateFactor needs it at 1 on entry and puts
     * it back to 1 after each number, while CalculateFactorSecond counts up from it and leaves it
     * at 2.
     */
    private Long DivideBy = 1l;
    /**
     * Result read by onPostExecute; it stays 1 when no larger candidate divides every number.
     */
    private int FinalHcf = 1;
    private int hcfNo = 1;

    private String[] Numbers;

    /**
     * One Factor per input number, with its joined divisor list in the divided-by slot and the
     * number itself as text; the list view shows these rows.
     */
    private ArrayList<Factor> hcfList = new ArrayList<Factor>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_hcf, container, false);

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
        // Both helpers are static fields in Vars, so whichever screen last ran CreateInstance owns
        // them; llTop must already be found, which is why this runs after InitView.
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

                // Input such as "12,18" yields {"12","18"}; a part that does not parse as a whole
                // number (an empty part, or one too long for a long) is reported after the task.
                Numbers = Num.split(",");

                if (Vars.commonFunctions.CheckEmpty(Num, getString(R.string.required_error))) {
                    if (Numbers.length > 1) {
                        Vars.progressBar.showProgressDialog();
                        new AsyncTask<Void, Void, Boolean>() {

                            @Override
                            protected Boolean doInBackground(Void... params) {
                                // Runs off the UI thread; the result is returned through the
                                // FinalHcf and hcfList fields; the Boolean tells whether every part
                                // parsed.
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

                                // The screen may have been left or rebuilt while the numbers were
                                // scanned; getString needs the fragment attached.
                                if (!isAdded())
                                    return;

                                if (!aBoolean) {
                                    Vars.commonFunctions.ShowMessage(getString(R.string.incorrect_input_type_error));
                                    return;
                                }

                                tvFinalAns.setText(getString(R.string.hcf) + " : " + FinalHcf);

                                // The background run replaced hcfList with a new list, so a new
                                // adapter is built over it.
                                adapter = new HCFFactorAdapter(getActivity(), hcfList);
                                lvFactors.setAdapter(adapter);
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

    public void CalculateFactor() {

        // A new list, so the adapter shown keeps its own until onPostExecute binds this one.
        hcfList = new ArrayList<Factor>();

        if (!arrayList.isEmpty())
            arrayList.clear();

        for (int i = 0; i < Numbers.length; i++) {
            // Long.parseLong takes no spaces, so the input "12, 18" fails here on " 18" and the
            // task reports the input error.
            Long number = Long.parseLong(Numbers[i]);

            // No divisor lies between half the number and the number itself, so candidates run
            // from 1 through number / 2 and the number is added afterwards. For 12, checkHalf is
            // 7, giving 1, 2, 3, 4, 6 and then 12; for 1 the loop is skipped and only 1 is added.
            Long checkHalf = number / 2l;

            checkHalf = checkHalf + 1;

            while (DivideBy < checkHalf) {

                Log.e("Number ", "" + DivideBy);

                if ((number % DivideBy) == 0) {

                    arrayList.add(new Factor("" + DivideBy, "" + i));
                }

                DivideBy++;
            }

            arrayList.add(new Factor("" + number, "" + i));

            DivideBy = 1l;
        }

        for (int i = 0; i < Numbers.length; i++) {
            Long number = Long.parseLong(Numbers[i]);
            String NumberList = "";
            for (int j = 0; j < arrayList.size(); j++) {
                if (arrayList.get(j).getNumber().equalsIgnoreCase("" + i)) {
                    NumberList = NumberList + ", " + arrayList.get(j).getDividedBy();
                }
            }

            // Every number has at least its own entry, so the string is never empty and dropping
            // two characters removes only the leading separator.
            NumberList = NumberList.substring(2);

            hcfList.add(new Factor("" + NumberList, "" + number));
        }

        FinalHcf = 1;
        hcfNo = 1;

        // GetMinimum parses with Integer.parseInt, so a value that fits a long but not an int
        // throws NumberFormatException, which doInBackground reports like any bad part. A smallest
        // number of 0 or below skips the loop and leaves FinalHcf at 1.
        int minimum = GetMinimum(Numbers);

        // Count how many numbers have hcfNo among their factors; common to all means a candidate HCF
        for (int l = 0; l < minimum; l++) {
            int leng = 0;
            for (int k = 0; k < hcfList.size(); k++) {

                String arra[] = hcfList.get(k).getDividedBy().split(", ");

                for (int m = 0; m < arra.length; m++) {

                    if (arra[m].equalsIgnoreCase("" + hcfNo)) {
                       leng++;
                    }
                }
            }

            // Each list holds a divisor at most once, so a count equal to the number of rows means
            // hcfNo divides every input. For 12 and 18, the candidates 1, 2, 3 and 6 match, and 6
            // is kept.
            if (leng == hcfList.size()) {
                if (hcfNo > FinalHcf) {
                    FinalHcf = hcfNo;
                }
            }

            hcfNo++;
        }
    }

    /**
     * Factors each number by trial division from DivideBy upward, recording every divisor found
     * with repeats (12 gives 1, 2, 2, 3). It then multiplies into FinalHcf the factors of the
     * first number that are found in all the others. It needs DivideBy at 2 or above on entry,
     * because dividing by 1 never reduces number.
     */
    public void CalculateFactorSecond() {

        if (!hcfList.isEmpty())
            hcfList.clear();

        if (!arrayList.isEmpty())
            arrayList.clear();

        for (int i = 0; i < Numbers.length; i++) {
            Long number = Long.parseLong(Numbers[i]);

            arrayList.add(new Factor("1", "" + i));

            while (number > 1) {

                if ((number % DivideBy) == 0) {
                    Log.e("Answer" + DivideBy, "" + number);

                    arrayList.add(new Factor("" + DivideBy, "" + i));

                    number /= DivideBy;
                } else {
                    DivideBy++;
                }

                Log.e("Divide by ", "" + DivideBy);
            }

            DivideBy = 2l;
        }

        for (int i = 0; i < Numbers.length; i++) {
            Long number = Long.parseLong(Numbers[i]);
            String NumberList = "";
            for (int j = 0; j < arrayList.size(); j++) {
                if (arrayList.get(j).getNumber().equalsIgnoreCase("" + i)) {
                    NumberList = NumberList + " * " + arrayList.get(j).getDividedBy();
                }
            }

            // The joined text starts with " * ", so dropping two characters leaves one leading
            // space.
            NumberList = NumberList.substring(2);

            hcfList.add(new Factor("" + NumberList, "" + number));
        }

        FinalHcf = 1;
        hcfNo = 1;

        Log.e("Minimum ", "" + GetMinimum(Numbers));

        // split takes a regular expression, and " * " means a space followed by any number of
        // spaces. " 1 * 2 * 3" therefore splits into "", "1", "*", "2", "*", "3", which is why
        // arrN[m - 2] below is the previous factor.
        String[] arrN = hcfList.get(0).getDividedBy().split(" * ");

        int lengCount = 1;

        for (int m = 0; m < arrN.length; m++) {
            for (int n = 1; n < hcfList.size(); n++) {

                String number2[] = hcfList.get(n).getDividedBy().split(" * ");

                for (int k = 0; k < number2.length; k++) {

                    if (m > 1) {
                        if (!arrN[m].equalsIgnoreCase("" + arrN[m - 2]) && number2[k].equalsIgnoreCase("" + arrN[m])) {
                            lengCount++;
                            break;
                        }
                    } else if (number2[k].equalsIgnoreCase("" + arrN[m])) {
                        lengCount++;
                        break;
                    }
                }
            }

            if (lengCount == hcfList.size()) {
                // The tokens "" and "*" fail Integer.parseInt and land in the empty catch, so only
                // numeric tokens multiply into FinalHcf.
                try {
                    hcfNo = Integer.parseInt(arrN[m]);
                    FinalHcf *= hcfNo;
                    hcfNo = 1;
                } catch (Exception ex) {

                }
            }
        }
    }

    private void Clear() {
        txtNumber.setText("");
    }

    /**
     * Assumes at least one part, which onClick ensures by requiring more than one before the task
     * starts.
     */
    public int GetMinimum(String[] Num) {
        int mini = Integer.parseInt(Num[0]);
        for (int i = 0; i < Num.length; i++) {
            if (Integer.parseInt(Num[i]) < mini) {
                mini = Integer.parseInt(Num[i]);
            }
        }

        return mini;
    }
}
