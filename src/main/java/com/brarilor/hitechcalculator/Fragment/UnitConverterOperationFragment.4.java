package com.brarilor.hitechcalculator.Fragment;

import android.app.Fragment;
import android.content.res.Resources;
import android.view.View;
import com.brarilor.hitechcalculator.Model.Equation;
import com.brarilor.hitechcalculator.R;
import com.brarilor.hitechcalculator.Vars;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;

public class UnitConverterOperationFragment extends Fragment implements View.OnClickListener {
    private ArrayList<Equation> equationList = new ArrayList<>();
    Resources res;

    /**
     * Converts edt from unit index spinner1 to unit index spinner2 of the time_unit array and
     * appends three Equation rows showing the steps. The two arrays must keep the same order, and
     * res must already be set.
     */
    private void ConvertTimeUnit(String edt, int spinner1, int spinner2){
        // conversion[i] is the factor between unit i and unit i-1, so index 0 is never used as a
        // step. A change to time_unit order or length needs a matching change here.
        double [] conversion = {1,1000,1000,1000,60,60,24,7,4.34524,12,10,10,10};
        String [] UnitName = res.getStringArray(R.array.time_unit);
        DecimalFormat df = new DecimalFormat("###.#####");
        df.setRoundingMode(RoundingMode.CEILING);
        // An empty or non-numeric edt throws NumberFormatException, and a null one throws
        // NullPointerException, before any row is added.
        double num = Double.parseDouble(edt);

        double one = 1;
        // Equal indices take this branch. The loop then does not run and the factor stays 1.
        if(spinner1 >= spinner2){
            // Multiplies the factors from spinner1 down to spinner2+1. For example, spinner1=3 and
            // spinner2=1 give conversion[3]*conversion[2] = 1000*1000 = 1000000, and the result is
            // num*one.
            for(int i = spinner1; i > spinner2; i--){
               one = one * conversion[i];
            }

            // Appends to equationList without clearing it, so a repeated call adds three more rows
            // after the earlier ones.
            equationList.add(new Equation("1 "+UnitName[spinner1],Vars.commonFunctions.removeZero(one+""),"",UnitName[spinner2]));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(num+"")+" "+UnitName[spinner1],Vars.commonFunctions.removeZero(num+"")+" x "+Vars.commonFunctions.removeZero(one+""),"",UnitName[spinner2]));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(num+"")+" "+UnitName[spinner1],Vars.commonFunctions.removeZero((num*one)+""),"",UnitName[spinner2]));

        }else if(spinner1 < spinner2){
            // Multiplies the factors from spinner1+1 up to spinner2. For example, spinner1=4 and
            // spinner2=6 give conversion[5]*conversion[6] = 60*24 = 1440, and the result is
            // num/one.
            for(int i = (spinner1+1); i <= spinner2; i++){
              one = one * conversion[i];
            }

            // In this direction the step rows carry the factor in the third field, where the other
            // branch leaves it empty.
            equationList.add(new Equation("1 "+UnitName[spinner1],"1",Vars.commonFunctions.removeZero(one+""),UnitName[spinner2]));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(num+"")+" "+UnitName[spinner1],Vars.commonFunctions.removeZero(num+""),Vars.commonFunctions.removeZero(one+""),UnitName[spinner2]));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(num+"")+" "+UnitName[spinner1],Vars.commonFunctions.removeZero((num/one)+""),"",UnitName[spinner2]));

        }
    }

    /**
     * Uses the same chained-factor scheme as ConvertTimeUnit over the weight_unit array. Each
     * conversion[i] links unit i to unit i-1.
     */
    private void ConvertWeightUnit_old(String edt, int spinner1, int spinner2){
        double [] conversion = new double[9];
        String [] UnitName = res.getStringArray(R.array.weight_unit);
        DecimalFormat df = new DecimalFormat("###.#####");
        df.setRoundingMode(RoundingMode.CEILING);
        double num = Double.parseDouble(edt);



        conversion[0] = 1; // default is micrograms
        conversion[1] = 1000; // default is micrograms * 1,000 = 1 milligram (this is 1/1,000th of a gram)
        conversion[2] = 1000; // default is micrograms * 1,000 * 1,000 = 1 gram
        conversion[3] = 1000; // default is micrograms * 1,000 * 1,000 * 1,000 = 1 kilogram
        conversion[4] = 1000; // default is micrograms * 1,000 * 1,000 * 1,000 * 1,000 = tonne
        conversion[5] = 1.016; // default is micrograms * 1,000 * 1,000 * 1,000 * 1,000 * 1.016 = imperial_ton
        conversion[6] = 1.120;

        double one = 1;
        if(spinner1 >= spinner2){
            for(int i = spinner1; i > spinner2; i--){one = one * conversion[i];}

            equationList.add(new Equation("1 "+UnitName[spinner1],Vars.commonFunctions.removeZero(one+""),"",UnitName[spinner2]));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(num+"")+" "+UnitName[spinner1],Vars.commonFunctions.removeZero(num+"")+" x "+Vars.commonFunctions.removeZero(one+""),"",UnitName[spinner2]));
            double result = num*one;
            // Rounds the product to at most five decimals. CEILING rounds toward positive
            // infinity, so 0.123451 becomes 0.12346 and -0.123459 becomes -0.12345.
            result = Double.parseDouble(df.format(result));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(num+"")+" "+UnitName[spinner1],Vars.commonFunctions.removeZero(result+""),"",UnitName[spinner2]));

        }else if(spinner1 < spinner2){
            for(int i = (spinner1+1); i <= spinner2; i++){one = one * conversion[i];}

            equationList.add(new Equation("1 "+UnitName[spinner1],"1",Vars.commonFunctions.removeZero(one+""),UnitName[spinner2]));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(num+"")+" "+UnitName[spinner1],Vars.commonFunctions.removeZero(num+""),Vars.commonFunctions.removeZero(one+""),UnitName[spinner2]));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(num+"")+" "+UnitName[spinner1],Vars.commonFunctions.removeZero((num/one)+""),"",UnitName[spinner2]));

        }
    }

    /**
     * Converts between weight units with one fixed factor per ordered pair of units. It always
     * delegates to ConvertByMultiply or ConvertByDivide, passing the displayed names for both
     * units.
     */
    private void ConvertWeightUnit(String edt, int spinner1, int spinner2) {
        String[] UnitName = res.getStringArray(R.array.weight_unit);
        // holds the fixed unit keys matched below, independent of the displayed names
        String[] compareUnitName = res.getStringArray(R.array.compare_weight_unit);
        DecimalFormat df = new DecimalFormat("###.#####");
        df.setRoundingMode(RoundingMode.CEILING);
        // Parsing happens before any branch, so bad input throws even when both units are the
        // same.
        double num = Double.parseDouble(edt);

        String fromUnit = compareUnitName[spinner1];
        String toUnit = compareUnitName[spinner2];


        int from = spinner1;
        int to = spinner2;

        // Checked first, so a same-unit request always converts with factor 1 whatever the keys
        // are.
        if (spinner1 == spinner2){
            ConvertByMultiply(num,1,UnitName[from],UnitName[to]);
        }else  if (fromUnit.equals("Microgram") && toUnit.equals("Milligram")) {
            // Going to a larger unit divides and going to a smaller one multiplies by the same
            // factor. For example, 2500 Gram to Kilogram is 2500/1000 = 2.5.
            ConvertByDivide(num,1000,UnitName[from],UnitName[to]);
        } else  if (fromUnit.equals("Milligram") && toUnit.equals("Microgram")) {
            ConvertByMultiply(num,1000,UnitName[from],UnitName[to]);
        } else  if (fromUnit.equals("Microgram") && toUnit.equals("Gram")) {
            ConvertByDivide(num,1000000,UnitName[from],UnitName[to]);
        } else  if (fromUnit.equals("Gram") && toUnit.equals("Microgram")) {
            ConvertByMultiply(num,1000000,UnitName[from],UnitName[to]);
        } else  if (fromUnit.equals("Milligram") && toUnit.equals("Gram")) {
            ConvertByDivide(num,1000,UnitName[from],UnitName[to]);
        } else  if (fromUnit.equals("Gram") && toUnit.equals("Milligram")) {
            ConvertByMultiply(num,1000,UnitName[from],UnitName[to]);
        } else  if (fromUnit.equals("Microgram") && toUnit.equals("Kilogram")) {
            ConvertByDivide(num,1000000000,UnitName[from],UnitName[to]);
        } else  if (fromUnit.equals("Kilogram") && toUnit.equals("Microgram")) {
            ConvertByMultiply(num,1000000000,UnitName[from],UnitName[to]);
        } else  if (fromUnit.equals("Milligram") && toUnit.equals("Kilogram")) {
            ConvertByDivide(num,1000000,UnitName[from],UnitName[to]);
        } else  if (fromUnit.equals("Kilogram") && toUnit.equals("Milligram")) {
            ConvertByMultiply(num,1000000,UnitName[from],UnitName[to]);
        } else  if (fromUnit.equals("Gram") && toUnit.equals("Kilogram")) {
            ConvertByDivide(num,1000,UnitName[from],UnitName[to]);
        } else  if (fromUnit.equals("Kilogram") && toUnit.equals("Gram")) {
            ConvertByMultiply(num,1000,UnitName[from],UnitName[to]);
        } else  if (fromUnit.equals("Microgram") && toUnit.equals("Tonne")) {
            // The d suffix is required because 1000000000000 exceeds the int maximum of 2147483647
            // and would not compile as an int literal. 1000000000 fits, so the lines that use it
            // need no suffix.
            ConvertByDivide(num,1000000000000d,UnitName[from],UnitName[to]);
        } else  if (fromUnit.equals("Tonne") && toUnit.equals("Microgram")) {
            ConvertByMultiply(num,1000000000000d,UnitName[from],UnitName[to]);
        } else  if (fromUnit.equals("Milligram") && toUnit.equals("Tonne")) {
            ConvertByDivide(num,1000000000,UnitName[from],UnitName[to]);
        } else  if (fromUnit.equals("Tonne") && toUnit.equals("Milligram")) {
            ConvertByMultiply(num,1000000000,UnitName[from],UnitName[to]);
        } else  if (fromUnit.equals("Gram") && toUnit.equals("Tonne")) {
            ConvertByDivide(num,1000000,UnitName[from],UnitName[to]);
        } else  if (fromUnit.equals("Tonne") && toUnit.equals("Gram")) {
            ConvertByMultiply(num,1000000,UnitName[from],UnitName[to]);
        } else  if (fromUnit.equals("Kilogram") && toUnit.equals("Tonne")) {
            ConvertByDivide(num,1000,UnitName[from],UnitName[to]);
        } else  if (fromUnit.equals("Tonne") && toUnit.equals("Kilogram")) {
            ConvertByMultiply(num,1000,UnitName[from],UnitName[to]);
        } else  if (fromUnit.equals("Microgram") && toUnit.equals("Imperial Ton")) {
            // Every factor of twelve or more digits carries d for the same reason.
            ConvertByDivide(num,1016000000000d,UnitName[from],UnitName[to]);
        } else  if (fromUnit.equals("Imperial Ton") && toUnit.equals("Microgram")) {
            ConvertByMultiply(num,1016000000000d,UnitName[from],UnitName[to]);
        } else  if (fromUnit.equals("Milligram") && toUnit.equals("Imperial Ton")) {
            ConvertByDivide(num,1016000000,UnitName[from],UnitName[to]);
        } else  if (fromUnit.equals("Imperial Ton") && toUnit.equals("Milligram")) {
            ConvertByMultiply(num,1016000000,UnitName[from],UnitName[to]);
        } else  if (fromUnit.equals("Gram") && toUnit.equals("Imperial Ton")) {
            ConvertByDivide(num,1016000,UnitName[from],UnitName[to]);
        } else  if (fromUnit.equals("Imperial Ton") && toUnit.equals("Gram")) {
            ConvertByMultiply(num,1016000,UnitName[from],UnitName[to]);
        } else  if (fromUnit.equals("Kilogram") && toUnit.equals("Imperial Ton")) {
            ConvertByDivide(num,1016.047,UnitName[from],UnitName[to]);
        } else  if (fromUnit.equals("Imperial Ton") && toUnit.equals("Kilogram")) {
            ConvertByMultiply(num,1016.047,UnitName[from],UnitName[to]);
        } else  if (fromUnit.equals("Tonne") && toUnit.equals("Imperial Ton")) {
            ConvertByDivide(num,1.016,UnitName[from],UnitName[to]);
        } else  if (fromUnit.equals("Imperial Ton") && toUnit.equals("Tonne")) {
            ConvertByMultiply(num,1.016,UnitName[from],UnitName[to]);
        } else  if (fromUnit.equals("Microgram") && toUnit.equals("US Ton")) {
            ConvertByDivide(num,907200000000d,UnitName[from],UnitName[to]);
        } else  if (fromUnit.equals("US Ton") && toUnit.equals("Microgram")) {
            ConvertByMultiply(num,907200000000d,UnitName[from],UnitName[to]);
        } else  if (fromUnit.equals("Milligram") && toUnit.equals("US Ton")) {
            ConvertByDivide(num,907200000,UnitName[from],UnitName[to]);
        } else  if (fromUnit.equals("US Ton") && toUnit.equals("Milligram")) {
            ConvertByMultiply(num,907200000,UnitName[from],UnitName[to]);
        } else  if (fromUnit.equals("Gram") && toUnit.equals("US Ton")) {
            ConvertByDivide(num,907184.740,UnitName[from],UnitName[to]);
        } else  if (fromUnit.equals("US Ton") && toUnit.equals("Gram")) {
            ConvertByMultiply(num,907184.740,UnitName[from],UnitName[to]);
        } else  if (fromUnit.equals("Kilogram") && toUnit.equals("US Ton")) {
            ConvertByDivide(num,907.185,UnitName[from],UnitName[to]);
        } else  if (fromUnit.equals("US Ton") && toUnit.equals("Kilogram")) {
            ConvertByMultiply(num,907.185,UnitName[from],UnitName[to]);
        } else  if (fromUnit.equals("Tonne") && toUnit.equals("US Ton")) {
            // Here the factor is the number of target units per source unit, so the direction is
            // reversed. A Tonne to US Ton conversion multiplies, for example 2 Tonne gives 2*1.102
            // = 2.204. The paired branch below divides by the same number.
            ConvertByMultiply(num,1.102,UnitName[from],UnitName[to]);
        } else  if (fromUnit.equals("US Ton") && toUnit.equals("Tonne")) {
            ConvertByDivide(num,1.102,UnitName[from],UnitName[to]);
        } else  if (fromUnit.equals("Imperial Ton") && toUnit.equals("US Ton")) {
            // Multiplies because 1.120 is the number of US Ton per Imperial Ton. For example, 5
            // Imperial Ton gives 5*1.120 = 5.6.
            ConvertByMultiply(num,1.120,UnitName[from],UnitName[to]);
        } else  if (fromUnit.equals("US Ton") && toUnit.equals("Imperial Ton")) {
            ConvertByDivide(num,1.120,UnitName[from],UnitName[to]);
        } else  if (fromUnit.equals("Microgram") && toUnit.equals("Stone")) {
            ConvertByDivide(num,6350000000d,UnitName[from],UnitName[to]);
        } else  if (fromUnit.equals("Stone") && toUnit.equals("Microgram")) {
            ConvertByMultiply(num,6350000000d,UnitName[from],UnitName[to]);
        } else  if (fromUnit.equals("Milligram") && toUnit.equals("Stone")) {
            ConvertByDivide(num,6350000,UnitName[from],UnitName[to]);
        } else  if (fromUnit.equals("Stone") && toUnit.equals("Milligram")) {
            ConvertByMultiply(num,6350000,UnitName[from],UnitName[to]);
        } else  if (fromUnit.equals("Gram") && toUnit.equals("Stone")) {
            ConvertByDivide(num,6350.293,UnitName[from],UnitName[to]);
        } else  if (fromUnit.equals("Stone") && toUnit.equals("Gram")) {
            ConvertByMultiply(num,6350.293,UnitName[from],UnitName[to]);
        } else  if (fromUnit.equals("Kilogram") && toUnit.equals("Stone")) {
            ConvertByDivide(num,6.35,UnitName[from],UnitName[to]);
        } else  if (fromUnit.equals("Stone") && toUnit.equals("Kilogram")) {
            ConvertByMultiply(num,6.35,UnitName[from],UnitName[to]);
        } else  if (fromUnit.equals("Tonne") && toUnit.equals("Stone")) {
            // Factors listed per source unit are multiplied, as with 157.473 Stone per Tonne here.
            ConvertByMultiply(num,157.473,UnitName[from],UnitName[to]);
        } else  if (fromUnit.equals("Stone") && toUnit.equals("Tonne")) {
            ConvertByDivide(num,157.473,UnitName[from],UnitName[to]);
        } else  if (fromUnit.equals("Imperial Ton") && toUnit.equals("Stone")) {
            ConvertByMultiply(num,160,UnitName[from],UnitName[to]);
        } else  if (fromUnit.equals("Stone") && toUnit.equals("Imperial Ton")) {
            ConvertByDivide(num,160,UnitName[from],UnitName[to]);
        } else  if (fromUnit.equals("US Ton") && toUnit.equals("Stone")) {
            ConvertByMultiply(num,142.857,UnitName[from],UnitName[to]);
        } else  if (fromUnit.equals("Stone") && toUnit.equals("US Ton")) {
            ConvertByDivide(num,142.857,UnitName[from],UnitName[to]);
        } else  if (fromUnit.equals("Microgram") && toUnit.equals("Pound")) {
            ConvertByDivide(num,453600000,UnitName[from],UnitName[to]);
        } else  if (fromUnit.equals("Pound") && toUnit.equals("Microgram")) {
            ConvertByMultiply(num,453600000,UnitName[from],UnitName[to]);
        } else  if (fromUnit.equals("Milligram") && toUnit.equals("Pound")) {
            ConvertByDivide(num,453592.370,UnitName[from],UnitName[to]);
        } else  if (fromUnit.equals("Pound") && toUnit.equals("Milligram")) {
            ConvertByMultiply(num,453592.370,UnitName[from],UnitName[to]);
        } else  if (fromUnit.equals("Gram") && toUnit.equals("Pound")) {
            ConvertByDivide(num,453.592,UnitName[from],UnitName[to]);
        } else  if (fromUnit.equals("Pound") && toUnit.equals("Gram")) {
            ConvertByMultiply(num,453.592,UnitName[from],UnitName[to]);
        } else  if (fromUnit.equals("Kilogram") && toUnit.equals("Pound")) {
            // 2.205 is the number of Pound per Kilogram, so Kilogram to Pound multiplies. For
            // example, 2 Kilogram gives 2*2.205 = 4.41.
            ConvertByMultiply(num,2.205,UnitName[from],UnitName[to]);
        } else  if (fromUnit.equals("Pound") && toUnit.equals("Kilogram")) {
            ConvertByDivide(num,2.205,UnitName[from],UnitName[to]);
        } else  if (fromUnit.equals("Tonne") && toUnit.equals("Pound")) {
            ConvertByMultiply(num,2204.623,UnitName[from],UnitName[to]);
        } else  if (fromUnit.equals("Pound") && toUnit.equals("Tonne")) {
            ConvertByDivide(num,2204.623,UnitName[from],UnitName[to]);
        } else  if (fromUnit.equals("Imperial Ton") && toUnit.equals("Pound")) {
            // The integer factors below (2240, 2000, 14, 35840, 32000, 224, 16) are exact counts
            // of the smaller unit per larger unit.
            ConvertByMultiply(num,2240,UnitName[from],UnitName[to]);
        } else  if (fromUnit.equals("Pound") && toUnit.equals("Imperial Ton")) {
            ConvertByDivide(num,2240,UnitName[from],UnitName[to]);
        } else  if (fromUnit.equals("US Ton") && toUnit.equals("Pound")) {
            ConvertByMultiply(num,2000,UnitName[from],UnitName[to]);
        } else  if (fromUnit.equals("Pound") && toUnit.equals("US Ton")) {
            ConvertByDivide(num,2000,UnitName[from],UnitName[to]);
        } else  if (fromUnit.equals("Stone") && toUnit.equals("Pound")) {
            ConvertByMultiply(num,14,UnitName[from],UnitName[to]);
        } else  if (fromUnit.equals("Pound") && toUnit.equals("Stone")) {
            ConvertByDivide(num,14,UnitName[from],UnitName[to]);
        } else  if (fromUnit.equals("Microgram") && toUnit.equals("Ounce")) {
            ConvertByDivide(num,28350000,UnitName[from],UnitName[to]);
        } else  if (fromUnit.equals("Ounce") && toUnit.equals("Microgram")) {
            ConvertByMultiply(num,28350000,UnitName[from],UnitName[to]);
        } else  if (fromUnit.equals("Milligram") && toUnit.equals("Ounce")) {
            ConvertByDivide(num,28349.523,UnitName[from],UnitName[to]);
        } else  if (fromUnit.equals("Ounce") && toUnit.equals("Milligram")) {
            ConvertByMultiply(num,28349.523,UnitName[from],UnitName[to]);
        } else  if (fromUnit.equals("Gram") && toUnit.equals("Ounce")) {
            // Each pair of branches must use the same factor in both directions, so a round trip
            // returns the input up to floating-point error. Changing one side only breaks that.
            ConvertByDivide(num,28.350,UnitName[from],UnitName[to]);
        } else  if (fromUnit.equals("Ounce") && toUnit.equals("Gram")) {
            ConvertByMultiply(num,28.350,UnitName[from],UnitName[to]);
        } else  if (fromUnit.equals("Kilogram") && toUnit.equals("Ounce")) {
            ConvertByMultiply(num,35.274,UnitName[from],UnitName[to]);
        } else  if (fromUnit.equals("Ounce") && toUnit.equals("Kilogram")) {
            ConvertByDivide(num,35.274,UnitName[from],UnitName[to]);
        } else  if (fromUnit.equals("Tonne") && toUnit.equals("Ounce")) {
            ConvertByMultiply(num,35273.962,UnitName[from],UnitName[to]);
        } else  if (fromUnit.equals("Ounce") && toUnit.equals("Tonne")) {
            ConvertByDivide(num,35273.962,UnitName[from],UnitName[to]);
        } else  if (fromUnit.equals("Imperial Ton") && toUnit.equals("Ounce")) {
            ConvertByMultiply(num,35840,UnitName[from],UnitName[to]);
        } else  if (fromUnit.equals("Ounce") && toUnit.equals("Imperial Ton")) {
            ConvertByDivide(num,35840,UnitName[from],UnitName[to]);
        } else  if (fromUnit.equals("US Ton") && toUnit.equals("Ounce")) {
            ConvertByMultiply(num,32000,UnitName[from],UnitName[to]);
        } else  if (fromUnit.equals("Ounce") && toUnit.equals("US Ton")) {
            ConvertByDivide(num,32000,UnitName[from],UnitName[to]);
        } else  if (fromUnit.equals("Stone") && toUnit.equals("Ounce")) {
            ConvertByMultiply(num,224,UnitName[from],UnitName[to]);
        } else  if (fromUnit.equals("Ounce") && toUnit.equals("Stone")) {
            ConvertByDivide(num,224,UnitName[from],UnitName[to]);
        } else  if (fromUnit.equals("Pound") && toUnit.equals("Ounce")) {
            // For example, 3 Pound to Ounce gives 3*16 = 48, and the reverse branch gives 48/16 =
            // 3.
            ConvertByMultiply(num,16,UnitName[from],UnitName[to]);
        } else  if (fromUnit.equals("Ounce") && toUnit.equals("Pound")) {
            ConvertByDivide(num,16,UnitName[from],UnitName[to]);
        }
    }
}
