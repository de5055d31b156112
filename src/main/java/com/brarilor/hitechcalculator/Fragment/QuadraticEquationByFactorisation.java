/*
 * Takes three integer coefficients of a·x² + b·x + c = 0 and builds the working steps toward its
 * roots as rows in a list. A submit click parses the fields into valueA, valueB and valueC. An
 * AsyncTask then runs SolveQuadraticEquation off the main thread, and that method appends step
 * strings with HTML markup to equationList. onPostExecute binds a new adapter over that list. The
 * solver keeps the signs of b and c in signList and works on absolute values. It picks a case by
 * which coefficients are zero, and for a full trinomial it searches divisor pairs of |a·c| through
 * CalculateMultiples and MultipleCombination, which leave their result in the fields firstValue,
 * secondValue and midSign.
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

import com.brarilor.hitechcalculator.Adapter.QuadraticEquationFactorisationAdapter;
import com.brarilor.hitechcalculator.CommonFunctions;
import com.brarilor.hitechcalculator.Model.Factor;
import com.brarilor.hitechcalculator.R;
import com.brarilor.hitechcalculator.Vars;
import com.brarilor.hitechcalculator.Views.ProgressBar;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Locale;

public class QuadraticEquationByFactorisation extends Fragment implements View.OnClickListener {

    private View rootView;
    private EditText txtAValue, txtBValue, txtCValue;
    private ListView lvSolution;
    private LinearLayout llSubmit, llTop;
    private TextView tvXSquare;
    private QuadraticEquationFactorisationAdapter adapter;

    /**
     * Rows shown by the adapter, built by SolveQuadraticEquation on a background thread and read
     * in onPostExecute. A new list is started at each submit.
     */
    private ArrayList<String> equationList = new ArrayList<>();
    /**
     * Factor rows filled by CalculateFactor; CalculateMultiples also clears it, so the two share
     * this list.
     */
    private ArrayList<Factor> arrayList = new ArrayList<>();

    /**
     * Coefficients parsed in onClick. SolveQuadraticEquation changes them in place (all three
     * negated when a is negative, then b and c made non-negative), so they must be parsed again
     * before each run.
     */
    int valueA = 1;
    int valueB = 1;
    int valueC = 1;
    int valueB1 = 1;
    int valueB2 = 1;

    String Ans = "";

    /**
     * Divisor pair chosen by MultipleCombination, smaller divisor first. SolveQuadraticEquation
     * reads them only after that call.
     */
    Long firstValue=0l,secondValue=0l;

    /**
     * Operation joining the two split middle terms. MultipleCombination sets it on a match, and
     * SolveQuadraticEquation then flips it as terms move across the equation, so its value carries
     * over until the next match.
     */
    String midSign=" + ";

    /**
     * Signs shown before the b term (index 0) and the c term (index 1). The coefficient strings
     * hold absolute values, so these entries carry the sign. Only the first two entries are ever
     * read.
     */
    ArrayList<String> signList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        rootView = inflater.inflate(R.layout.fragment_quadratic_equation_solveby_factorisation, group, false);
        // InitView must come first: CreateInstance passes llTop and SetListener uses llSubmit, and
        // both are found there.
        InitView();
        CreateInstance();
        SetListener();
        tvXSquare.setText(Html.fromHtml("x<sup>2</sup>"));
        return rootView;
    }

    private void InitView() {
        // Seeds both sign slots so get(0) and get(1) exist; SolveQuadraticEquation rebuilds them
        // at each run.
        signList.add(" + ");
        signList.add(" + ");
        llSubmit = rootView.findViewById(R.id.llSubmit);
        llTop = rootView.findViewById(R.id.llTop);
        tvXSquare = rootView.findViewById(R.id.tvXSquare);
        txtAValue = rootView.findViewById(R.id.txtAValue);
        txtBValue = rootView.findViewById(R.id.txtBValue);
        txtCValue = rootView.findViewById(R.id.txtCValue);
        lvSolution = rootView.findViewById(R.id.lvSolution);
    }

    public void CreateInstance() {
        // Replaces the shared static progress bar and helper each time the view is created.
        // onClick and the background task reach them through Vars, so they refer to this view.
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
                // A new list here stops the rows of the previous run from being added to again,
                // and the shown adapter keeps its own list until the new one is bound.
                if(!equationList.isEmpty()) equationList = new ArrayList<>();
                // The solve starts only when all three CheckEmpty calls return true; && stops at
                // the first false.
                if (Vars.commonFunctions.CheckEmpty("" + txtAValue.getText().toString().trim(), "Please enter all values.") &&
                        Vars.commonFunctions.CheckEmpty("" + txtBValue.getText().toString().trim(), "Please enter all values.") &&
                        Vars.commonFunctions.CheckEmpty("" + txtCValue.getText().toString().trim(), "Please enter all values.")) {
                    // Integer.parseInt throws NumberFormatException on anything that is not an
                    // int, such as "1.5" or a lone "-". The empty check above does not catch these
                    // cases, so they are refused here.
                    try {
                        valueA = Integer.parseInt(txtAValue.getText().toString().trim());
                        valueB = Integer.parseInt(txtBValue.getText().toString().trim());
                        valueC = Integer.parseInt(txtCValue.getText().toString().trim());
                    } catch (NumberFormatException e) {
                        Vars.commonFunctions.ShowMessage(getString(R.string.incorrect_input_type_error));
                        // break leaves the switch, so bad input shows no progress dialog and
                        // starts no task.
                        break;
                    }
                    Vars.progressBar.showProgressDialog();
                    // doInBackground runs on a worker thread and onPostExecute on the main thread,
                    // so the rows are built off the UI thread and bound on it.
                    new AsyncTask<Void, Void, Boolean>() {
                        @Override
                        protected Boolean doInBackground(Void... voids) {
                            // Only appends to equationList and updates fields; no view is touched
                            // here. The returned null is never read.
                            SolveQuadraticEquation();
                            return null;
                        }

                        @Override
                        protected void onPostExecute(Boolean aBoolean) {
                            // Closes the dialog opened just before execute().
                            Vars.progressBar.hideProgressDialog();
                            // A new adapter is set on each run over the list this run filled.
                            adapter = new QuadraticEquationFactorisationAdapter(getActivity(), equationList);
                            lvSolution.setAdapter(adapter);
                            Clear();
                        }
                    }.execute();

                }
                break;
        }
    }


    /**
     * Factorises n by trial division into arrayList. Each step records a Factor from div and the
     * current n, then divides n by div. div grows only once n has no factor div left, so every
     * recorded div is prime. A last row with an empty divisor holds what is left. For n=12 the
     * rows are (2,12), (2,6), (3,3), ("",1). For n ≤ 1 only that last row is added.
     */
    private void CalculateFactor(long n) {
        Long div = 2l;
        // Cleared first so rows from an earlier call are not mixed in.
        if (!arrayList.isEmpty())
            arrayList.clear();
        while (n > 1) {
            if (n % div == 0) {
                Log.e("Answer" + div, "" + n);
                arrayList.add(new Factor("" + div, "" + n));
                n = n / div;
            } else {
                div = div + 1;
            }
            Log.e("Divide by ", "" + div);
        }
        arrayList.add(new Factor("", "" + n));
        for (int i = 0; i < arrayList.size(); i++) {
            Log.e("" + arrayList.get(i).getNumber(), "" + arrayList.get(i).getDividedBy());
        }
    }

    /**
     * Returns every divisor of n in ascending order, so the entries at i and size-1-i multiply to
     * n. For n=12 it returns 1, 2, 3, 4, 6, 12. For n=1 it returns just 1.
     */
    public ArrayList<Long> CalculateMultiples(long n) {
        ArrayList<Long> multi=new ArrayList<>();
        Long div = 1l;
        if (!arrayList.isEmpty())
            arrayList.clear();
        String temp="";
        // Candidates stop at n/2, because no divisor except n itself is larger; n is appended
        // after the loop.
        long toCheck=(n/2)+1;
        while (div<toCheck){
            if(n%div==0){
                multi.add(div);
                temp+=div+", ";
            }
            div=div+1;
        }
        temp+=n;
        multi.add(n);
        return multi;
    }

    /**
     * Builds all step rows for the current valueA, valueB and valueC. It first writes the equation
     * with b's and c's signs kept in signList, and negates the whole equation when a is negative.
     * It then takes one case: no variable, only x² (x=0), only x (x=0), c=0 (take out x), b=0
     * (square root), a=0 (linear), or the full trinomial split by a divisor pair of a·c. Values of
     * x are rounded to two decimals.
     */
    private void SolveQuadraticEquation() {
        String A = "" + valueA, B = "" + valueB, C = "" + valueC;
        signList.clear();
        signList.add(" + ");
        signList.add(" + ");
        // add(0, …) inserts rather than replaces, so the list grows, but slots 0 and 1 still end
        // up holding b's and c's signs in all four sign combinations. For example, b<0 and c<0
        // gives [-, -, +, +].
        if (valueB < 0) {
            signList.add(0, " - ");
            B = "" + (-1 * valueB);
        }
        if (valueC < 0) {
            signList.add(1, " - ");
            C = "" + (-1 * valueC);
        }
        // A coefficient of 1 is not written, so 1x² shows as x², and the same applies to B below.
        if (A.equals("1")) {
            A = "";
        }
        if (A.equals("-1")) {
            A = "-";
        }
        if (B.equals("1")) {
            B = "";
        }
        equationList.add(A + "x<sup>2</sup>" + signList.get(0) + B+"x"+signList.get(1) + C + "=0");
        // A negative a is handled by multiplying the equation by -1: both sign slots flip and all
        // three values are negated, so valueA is never negative after this. For example, -2x² + 3x
        // - 1 = 0 is shown as -(2x² - 3x + 1)=0 and then 2x² - 3x + 1=0.
        if (valueA < 0) {
            if (signList.get(0).equals(" - ")) {
                signList.set(0, " + ");
            } else {
                signList.set(0, " - ");
            }
            if (signList.get(1).equals(" - ")) {
                signList.set(1, " + ");
            } else {
                signList.set(1, " - ");
            }
            if (valueA == -1) {
                A = "";
            } else {
                A = "" + (-1 * valueA);
            }
            valueA = valueA * -1;
            valueB = valueB * -1;
            valueC = valueC * -1;
            equationList.add("-(" + A + "x<sup>2</sup>" + signList.get(0) + B + "x" + signList.get(1) + C + ")=0");
            equationList.add(A + "x<sup>2</sup>" + signList.get(0) + B + "x" + signList.get(1) + C + "=0");
        }
        // From here the signs live only in signList, so the case logic works on non-negative b and
        // c.
        if (valueB < 0) {
            valueB = valueB * -1;
        }
        if (valueC < 0) {
            valueC = valueC * -1;
        }

        // ###.## rounds half-even (the DecimalFormat default) to at most two decimals with no
        // grouping. Locale.US fixes '.' as the separator, so Double.parseDouble can read the text
        // back on a device in any locale.
        DecimalFormat numberFormat = new DecimalFormat("###.##", DecimalFormatSymbols.getInstance(Locale.US));

        // Cases are tested in this order, so each later branch relies on earlier ones being false.
        // Reaching c==0 means a and b are non-zero, reaching b==0 means a and c are non-zero, and
        // the last branch has non-zero b and c.
        if (valueA == 0 && valueB == 0) {
            equationList.add("No variable found in equation.");
        } else if (valueB == 0 && valueC == 0) {
            equationList.add(A + "x<sup>2</sup>=0");
            equationList.add("x=0");
            equationList.add("Ans => Value of x is 0");
        } else if (valueA == 0 && valueC == 0) {
            equationList.add(B + "x=0");
            equationList.add("x=0");
            equationList.add("Ans => Value of x is 0");
        } else if (valueC == 0) {
            equationList.add(A + "x<sup>2</sup>" + signList.get(0) + B + "x=0");
            // common ends as the greatest common divisor of a and b. The smaller value is used
            // when it divides the larger; otherwise the loop keeps the last i up to a/2 that
            // divides both. For a=6 and b=4, 6%4≠0, the loop accepts 2 and rejects 3, so common=2,
            // a=3 and b=2.
            Long common = 1l;
            if (valueA < valueB) {
                if (valueB % valueA == 0) {
                    common = Long.parseLong("" + valueA);
                }
            } else {
                if (valueA % valueB == 0) {
                    common = Long.parseLong("" + valueB);
                }
            }
            if (common == 1l) {
                for (int i = 2; i <= (valueA / 2); i++) {
                    if (valueB % i == 0 && valueA % i == 0) {
                        common = Long.parseLong("" + i);
                    }
                }
            }
            Long a = (long) valueA / common, b = (long) valueB / common;

            equationList.add("" + common + "x(" + a + "x" + signList.get(0) + b + ")=0");
            equationList.add("First:");
            equationList.add("" + common + "x=0");
            equationList.add("x=0");
            equationList.add("Second:");
            equationList.add("(" + a + "x" + signList.get(0) + b + ")=0");
            equationList.add(a + "x" + signList.get(0) + b + "=0");
            // Moving the b term across the equals sign flips its sign, and the flipped slot
            // decides whether b is negated. For 6x² + 4x = 0 this gives 3x=-2, x=-2/3, rounded to
            // -0.67, and the answer 0, -0.67.
            if (signList.get(0).equals(" - ")) {
                signList.set(0, " + ");
            } else {
                signList.set(0, " - ");
            }
            equationList.add(a + "x=0" + signList.get(0) + b);
            if (signList.get(0).equals(" - ")) {
                b = b * -1;
            }
            equationList.add(a + "x=" + b);
            double ansA;
            if (a != 1l) {
                equationList.add("x=" + b + "/" + a);
                ansA = Double.parseDouble(numberFormat.format((double) b / (double) a));
            } else {
                ansA = b;
            }
            equationList.add("x=" + Vars.commonFunctions.removeZero("" + ansA));
            // If rounding turns the second root into 0, it equals the first root and is listed
            // once.
            if (0 == ansA) {
                equationList.add("Ans => Value of x are " + Vars.commonFunctions.removeZero("" + 0d));
            } else {
                equationList.add("Ans => Value of x are " + Vars.commonFunctions.removeZero("" + 0d) + ", " + Vars.commonFunctions.removeZero("" + ansA));
            }
        } else if (valueB == 0) {
            equationList.add(A + "x<sup>2</sup>" + signList.get(1) + C + "=0");
            // With no x term, ax^2 ± c = 0 becomes x^2 = ∓c/a.
            Long c = (long) valueC, a = (long) valueA;
            // The c term moves across, so its sign flips; c is negated when it lands as minus.
            if (signList.get(1).equals(" - ")) {
                signList.set(1, " + ");
            } else {
                signList.set(1, " - ");
            }
            equationList.add(a + "x<sup>2</sup>=0" + signList.get(1) + C);
            if (signList.get(1).equals(" - ")) {
                c = c * -1;
            }
            equationList.add(a + "x<sup>2</sup>=" + c);
            double ansA;
            if (a != 1l) {
                equationList.add("x<sup>2</sup>=" + c + "/" + a);
                ansA = Double.parseDouble(numberFormat.format((double) c / (double) a));
            } else {
                ansA = c;
            }
            equationList.add("x<sup>2</sup>=" + ansA);
            equationList.add("x= \u221a"+ansA);
            // These checks see the rounded x². For 2x² - 8 = 0, x²=4 and the answer is +2, -2. A
            // quotient that rounds to 0, such as 1/300, takes the middle branch.
            if (ansA<0){
                equationList.add("Square root of minus value is not possible.");
            }else if(ansA==0){
                equationList.add("x=" + ansA);
                ansA=Double.parseDouble(numberFormat.format(ansA));
                equationList.add("Ans => Value of x are " +Vars.commonFunctions.removeZero(""+ansA));
            }else if (ansA>0){
                // The root is taken from the already rounded x² and rounded again, so x²=2 shows
                // 1.41.
                ansA=Double.parseDouble(numberFormat.format(Math.sqrt(ansA)));
                equationList.add("Ans => Value of x are +" +Vars.commonFunctions.removeZero(""+ansA)+", -"+Vars.commonFunctions.removeZero(""+ansA));
            }
        } else {
            // a is 0 here, so bx ± c = 0 gives x = ∓c/b. For 2x + 3 = 0 the rows are 2x=-3 and
            // x=-3/2, and the answer is -1.5.
            if (valueA == 0) {
                equationList.add(B + "x" + signList.get(1) + C + "=0");
                if (signList.get(1).equals(" - ")) {
                    signList.set(1, " + ");
                } else {
                    signList.set(1, " - ");
                }
                equationList.add(valueB + "x=0" + signList.get(1) + valueC);
                if (signList.get(1).equals(" - ")) {
                    valueC = valueC * -1;
                }
                equationList.add(valueB + "x=" + valueC);
                double ansA;
                if (valueB != 1) {
                    equationList.add("x=" + valueC + "/" + valueB);
                    ansA = Double.parseDouble(numberFormat.format((double) valueC / (double) valueB));
                } else {
                    ansA =valueC;
                }
                equationList.add("Ans => Value of x are " +Vars.commonFunctions.removeZero(""+ansA));
            } else {
                // The search uses |a·c|. Slot 1, the sign of c, decides whether the pair must
                // differ by b or add up to b; a is already positive at this point.
                int tempMul = valueA * valueC;
                if (tempMul < 0) tempMul = tempMul * -1;
                equationList.add("Multiply of A and B "+tempMul);
                String sign="";
                if (signList.get(1).equals(" - ")) {
                    sign="subtraction";
                } else {
                    sign="addition";
                }
                equationList.add("We need to find two numbers of whose product is "+tempMul +" and "+sign+" is "+valueB+".");
                // MultipleCombination stores the first matching pair in firstValue, secondValue
                // and midSign, so those fields are read only after this line.
                ArrayList<Long> multiList = CalculateMultiples(tempMul);
                boolean toCheck=MultipleCombination(multiList,signList.get(1),valueB);
                String temp="";
                // Lists each pair once, taken from both ends of the divisor list, and wraps the
                // chosen pair in a green span. An odd count means |a·c| is a perfect square, and
                // its middle divisor pairs with itself. For 6 the list reads (1, 6), (2, 3).
                for(int i=0;i<(multiList.size()/2);i++){
                    if(firstValue==multiList.get(i)&&secondValue==multiList.get(multiList.size()-1-i)){
                        temp+=", <span style=\"color:#5ec639\">"+"("+multiList.get(i)+", "+multiList.get(multiList.size()-1-i)+")"+"</span>";
                    }else {
                        temp+=", "+"("+multiList.get(i)+", "+multiList.get(multiList.size()-1-i)+")";
                    }
                }
                if(multiList.size()%2!=0){
                    int i=multiList.size()/2;
                    if(firstValue==multiList.get(i)&&secondValue==multiList.get(i)){
                        temp+=", <span style=\"color:#5ec639\">"+"("+multiList.get(i)+", "+multiList.get(multiList.size()-1-i)+")"+"</span>";
                    }else {
                        temp+=", "+"("+multiList.get(i)+", "+multiList.get(multiList.size()-1-i)+")";
                    }
                }
                // Every piece starts with ", ", and the divisor list always holds n, so cutting
                // two characters drops only the leading separator.
                temp=temp.substring(2);
                equationList.add("Two numbers whose product is "+tempMul+": "+temp);
                if(toCheck){
                    equationList.add("Now");
                    equationList.add("Multiply: "+firstValue+" * "+secondValue+" = "+firstValue*secondValue);
                    if (signList.get(1).equals(" - ")) {
                        if(firstValue-secondValue<0){
                            equationList.add("Subtraction: "+secondValue+" - "+firstValue+" = "+(secondValue-firstValue));
                        }else {
                            equationList.add("Subtraction: "+firstValue+" - "+secondValue+" = "+(firstValue-secondValue));
                        }

                    } else {
                        equationList.add("Addition: "+secondValue+" + "+firstValue+" = "+(secondValue+firstValue));
                    }
                    equationList.add("Then");
                    // The middle term is rewritten as the pair joined by midSign, larger value
                    // first. When b's sign is minus, the bracket is expanded with that sign, so
                    // midSign flips: -(3 - 2)x becomes -3x + 2x.
                    equationList.add(A + "x<sup>2</sup>" + signList.get(0) + "("+secondValue+midSign+firstValue+")" +"x"+signList.get(1)+C+"=0");
                    if(signList.get(0).equals(" - ")) {
                        if (midSign.equals(" - ")){
                            midSign=" + ";
                        }else {
                            midSign=" - ";
                        }
                    }
                    equationList.add(A + "x<sup>2</sup>" + signList.get(0) + secondValue+"x"+midSign+firstValue+"x"+signList.get(1)+C+"=0");
                    // commonA is the greatest common divisor of a and the larger pair value, and
                    // commonC is that of c and the smaller one, found the same way as common in
                    // the c==0 case. They are taken out of the first two terms and the last two
                    // terms.
                    Long commonA = 1l,commonC=1l;
                    if(valueA>=secondValue){
                        if(valueA%secondValue==0){
                            commonA = Long.parseLong("" + secondValue);
                        }else{
                            for (int i = 2; i<= (secondValue/2); i++) {
                                if (valueA % i == 0 && secondValue % i == 0) {
                                    commonA = Long.parseLong("" + i);
                                }
                            }
                        }
                    }else{
                        if(secondValue%valueA==0){
                            commonA = Long.parseLong("" + valueA);
                        }else {
                            for (int i = 2; i<= (valueA/2); i++) {
                                if (secondValue % i == 0 && valueA % i == 0) {
                                    commonA = Long.parseLong("" + i);
                                }
                            }
                        }
                    }
                    if(valueC>=firstValue){
                        if(valueC%firstValue==0){
                            commonC = Long.parseLong("" + firstValue);
                        }else{
                            for (int i = 2; i<= (firstValue/2); i++) {
                                if (valueC % i == 0 && firstValue % i == 0) {
                                    commonC = Long.parseLong("" + i);
                                }
                            }
                        }
                    }else{
                        if(firstValue%valueC==0){
                            commonC = Long.parseLong("" + valueC);
                        }else {
                            for (int i = 2; i<= (valueC/2); i++) {
                                if (firstValue % i == 0 && valueC % i == 0) {
                                    commonC = Long.parseLong("" + i);
                                }
                            }
                        }
                    }

                    // For x² + 5x + 6 the pair is 2 and 3, commonA=1 and commonC=2. That gives
                    // a1=1, a2=3, b1=1 and b2=3, and the rows 1x(1x + 3) + 2(1x + 3)=0 and (1x +
                    // 3)(1x + 2)=0.
                    Long a1 = (long) valueA / commonA, a2 = secondValue / commonA ,
                            b1=(long) firstValue / commonC, b2=(long) valueC/commonC;
                    // Taking a minus-signed commonC out of the last two terms flips the sign
                    // inside its bracket, so slot 1 is flipped. For x² + x - 6 this gives 1x(1x +
                    // 3) - 2(1x + 3)=0.
                    if (midSign.equals(" - ")){
                        if(signList.get(1).equals(" + ")) {
                            signList.set(1, " - ");
                        }else{
                            signList.set(1, " + ");
                        }
                    }
                    equationList.add(""+commonA + "x(" + a1 + "x" + signList.get(0) + a2+")"+midSign+commonC + "(" + b1 + "x" + signList.get(1) + b2 + ")=0");
                    equationList.add("("+a1+"x"+signList.get(0)+a2+")"+"("+commonA+"x"+midSign+commonC+")=0");
                    equationList.add("First:");
                    equationList.add("("+a1+"x"+signList.get(0)+a2+")=0");
                    equationList.add(a1+"x"+signList.get(0)+a2 + "=0");
                    // First root: a2 moves across, so its sign flips and it is negated when it
                    // lands as minus. For x² + 5x + 6 this gives x=-3.
                    if (signList.get(0).equals(" - ")) {
                        signList.set(0, " + ");
                    } else {
                        signList.set(0, " - ");
                    }
                    equationList.add(a1 + "x=0" + signList.get(0) + a2);
                    if (signList.get(0).equals(" - ")) {
                        a2 = a2 * -1;
                    }
                    equationList.add(a1 + "x=" + a2);
                    double ansA;
                    if (a1 != 1l) {
                        equationList.add("x=" + a2 + "/" + a1);
                        ansA = Double.parseDouble(numberFormat.format((double) a2 / (double) a1));
                    } else {
                        ansA = a2;
                    }
                    equationList.add("x=" + Vars.commonFunctions.removeZero("" + ansA));
                    equationList.add("Second:");
                    equationList.add("("+commonA+"x"+midSign+commonC+")=0");
                    equationList.add(commonA+"x"+midSign+commonC + "=0");
                    // Second root from commonA·x midSign commonC = 0, solved the same way. For x²
                    // + 5x + 6 this gives x=-2. midSign is left flipped afterwards.
                    if(midSign.equals(" - ")){
                        midSign=" + ";
                    }else{
                        midSign=" - ";
                    }
                    equationList.add(commonA + "x=0" + midSign + commonC);
                    if (midSign.equals(" - ")) {
                        commonC = commonC * -1;
                    }
                    equationList.add(commonA + "x=" + commonC);
                    double ansB;
                    if (commonA != 1l) {
                        equationList.add("x=" + commonC + "/" + commonA);
                        ansB = Double.parseDouble(numberFormat.format((double) commonC / (double) commonA));
                    } else {
                        ansB = commonC;
                    }
                    equationList.add("x=" + Vars.commonFunctions.removeZero("" + ansB));

                    // Equal rounded roots are shown once, as for x² + 2x + 1: the divisor list is
                    // just 1, the pair (1, 1) sums to 2, and both roots are -1.
                    if (ansA == ansB) {
                        equationList.add("Ans => Value of x are " + Vars.commonFunctions.removeZero("" + ansA));
                    } else {
                        equationList.add("Ans => Value of x are " + Vars.commonFunctions.removeZero("" + ansA) + ", " + Vars.commonFunctions.removeZero("" + ansB));
                    }
                }else{
                    // No pair from the list matched, so the steps end here without roots.
                    equationList.add("Did not find two numbers from above list of numbers whose "+sign+" is "+valueB);
                }
            }
        }

    }

    /**
     * Scans divisor pairs from the outside in (entry i with entry size-1-i), then the middle entry
     * with itself when the count is odd. It stops at the first pair whose difference (for " - ")
     * or sum (for " + ") equals valueB, leaving that pair in firstValue and secondValue and
     * setting midSign. Each pair that fails under either sign resets both fields to 0, and midSign
     * is then left as it was.
     */
    private boolean MultipleCombination(ArrayList<Long> multiList, String sign, int valueB) {
        for (int i=0;i<(multiList.size()/2);i++){
            firstValue=multiList.get(i);
            secondValue=multiList.get(multiList.size()-1-i);
            if(sign.equals(" - ")){
                Long temp=firstValue-secondValue;
                // The smaller divisor comes first, so the difference is negative and is made
                // positive before comparing it with b.
                if(temp<0) temp=temp*-1l;
                if(temp==valueB){
                    midSign=" - ";
                    return true;
                }else{
                    firstValue=0l;
                    secondValue=0l;
                }
            }else if(sign.equals(" + ")){
                Long temp=firstValue+secondValue;
                if(temp<0) temp=temp*-1l;
                if(temp==valueB){
                    midSign=" + ";
                    return true;
                }else{
                    firstValue=0l;
                    secondValue=0l;
                }
            }
        }
        // An odd count means n is a perfect square. The middle divisor with itself has difference
        // 0, so it can match only as a sum; for n=9 that is 3 + 3 = 6.
        if(multiList.size()%2!=0){
            int i=multiList.size()/2;
            firstValue=multiList.get(i);
            secondValue=multiList.get(i);
            if(sign.equals(" - ")){
                Long temp=firstValue-secondValue;
                if(temp<0) temp=temp*-1l;
                if(temp==valueB){
                    midSign=" - ";
                    return true;
                }else{
                    firstValue=0l;
                    secondValue=0l;
                }
            }else if(sign.equals(" + ")){
                Long temp=firstValue+secondValue;
                if(temp<0) temp=temp*-1l;
                if(temp==valueB){
                    midSign=" + ";
                    return true;
                }else{
                    firstValue=0l;
                    secondValue=0l;
                }
            }
        }
        return false;
    }

    /**
     * Adds "Now" and then acts only when the field valueC is negative. For each split point i it
     * multiplies the first i entries into a and the rest into b, and stops at the first split
     * where |a - b| equals the valueB parameter, which shadows the field. On a match it adds the
     * product and the difference, larger first. For list 2, 2, 3 and valueB 1: i=1 gives 2 and 6
     * (difference 4), and i=2 gives 4 and 3 (difference 1), so the rows are 4 x 3 = 12 and 4 - 3 =
     * 1.
     */
    private void FactorCombination(ArrayList<Integer> list, String signC, int valueB) {
        boolean isRight = false;
        int a = 1, b = 1;
        equationList.add("Now");
        if (valueC < 0) {
            for (int i = 1; i < list.size(); i++) {
                a = 1;
                b = 1;
                for (int j = 0; j < i; j++) {
                    a = a * list.get(j);
                }
                for (int j = i; j < list.size(); j++) {
                    b = b * list.get(j);
                }
                int ansB = a - b;
                if (ansB < 0) {
                    ansB = ansB * -1;
                }
                if (ansB == valueB) {
                    isRight = true;
                    break;
                }
            }
            if (isRight) {
                equationList.add(a + " x " + b + " = " + (a * b));
                int ansB = a - b;
                if (ansB < 0) {
                    equationList.add(b + " - " + a + " = " + (b - a));
                } else {
                    equationList.add(a + " - " + b + " = " + ansB);
                }

            }
        }
    }

    private void Clear() {

    }

}
