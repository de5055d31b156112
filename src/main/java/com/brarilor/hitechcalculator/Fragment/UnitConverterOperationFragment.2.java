package com.brarilor.hitechcalculator.Fragment;

import android.app.Fragment;
import android.content.res.Resources;
import android.view.View;
import com.brarilor.hitechcalculator.R;

import java.math.RoundingMode;
import java.text.DecimalFormat;

/**
 * Handles clicks itself and turns a unit pair into a factor applied by multiplying or dividing.
 */
public class UnitConverterOperationFragment extends Fragment implements View.OnClickListener{

    /**
     * Resources handle used to load the unit arrays; not assigned in this class.
     */
    Resources res;

    /**
     * Converts an area amount between the units at positions from and to; both index the parallel
     * arrays compare_area_unit and area_unit, so those two resources must stay the same length and
     * order.
     */
    private void ConvertAreaUnit(String Amount, int from, int to){
        // Read on every call; res must already be set before the first conversion or this throws
        // NullPointerException.
        String[] compare = res.getStringArray(R.array.compare_area_unit);
        String[] formula = res.getStringArray(R.array.area_unit);

        // The format and rounding mode set here are local and never passed on, so they have no
        // effect on the output; any rounding happens inside the conversion helpers.
        DecimalFormat df = new DecimalFormat("###.#####");
        df.setRoundingMode(RoundingMode.CEILING);

        // Throws NumberFormatException on empty or non-numeric input and NullPointerException on
        // null; nothing here catches either, so callers must check the text first.
        double amount = Double.parseDouble(Amount);
        String f,t;

        // Acre and hectare are already area units; the other labels get a squared mark
        if(compare[from].equalsIgnoreCase("Acre") || compare[from].equalsIgnoreCase("Hectare")){
            // The label is taken from area_unit, not compare_area_unit, so what is shown can
            // differ from the name used for matching.
            f = formula[from];
        }else {
            f = formula[from] + "<sup>2</sup>";
        }

        // Same rule for the target label: only Acre and Hectare skip the squared mark, so a new
        // area-native unit must be added to both checks.
        if(compare[to].equalsIgnoreCase("Hectare") || compare[to].equalsIgnoreCase("Acre")){
            t = formula[to];
        }else{
            t = formula[to] + "<sup>2</sup>";
        }

        // Same unit on both sides is passed through with a factor of 1, so it still reaches the
        // helper with its unit labels.
        if(from == to){
            ConvertByMultiply(amount,1,f,t);
        }else {
            // Each branch is keyed on the exact, case-sensitive English names in
            // compare_area_unit, unlike the case-insensitive label check above; a pair with no
            // branch produces no conversion call at all.
            if (compare[from].equals("Meter") && compare[to].equals("Kilometer"))
                ConvertByDivide(amount,1000 * 1000, f, t);
            else if (compare[from].equals("Kilometer") && compare[to].equals("Meter"))
                ConvertByMultiply(amount,1000 * 1000, f, t);

            else if (compare[from].equals("Meter") && compare[to].equals("Mile"))
                ConvertByDivide(amount,2.59E06, f, t);
            else if (compare[from].equals("Mile") && compare[to].equals("Meter"))
                ConvertByMultiply(amount,2.59E06, f, t);

            else if (compare[from].equals("Kilometer") && compare[to].equals("Mile"))
                ConvertByDivide(amount, 2.59, f, t);
            else if (compare[from].equals("Mile") && compare[to].equals("Kilometer"))
                ConvertByMultiply(amount,2.59, f, t);

            else if (compare[from].equals("Meter") && compare[to].equals("Yard"))
                ConvertByMultiply(amount, 1.196, f, t);
            else if (compare[from].equals("Yard") && compare[to].equals("Meter"))
                ConvertByDivide(amount, 1.196, f, t);

            else if (compare[from].equals("Kilometer") && compare[to].equals("Yard"))
                ConvertByMultiply(amount,1.196E06, f, t);
            else if(compare[from].equals("Yard") && compare[to].equals("Kilometer"))
                ConvertByDivide(amount,1.196E06, f, t);

            else if (compare[from].equals("Mile") && compare[to].equals("Yard"))
                ConvertByMultiply(amount,3.098E06, f, t);
            else if(compare[from].equals("Yard") && compare[to].equals("Mile"))
                ConvertByDivide(amount,3.098E06, f, t);

            else if (compare[from].equals("Meter") && compare[to].equals("Foot"))
                ConvertByMultiply(amount, 10.764, f, t);
            else if (compare[from].equals("Foot") && compare[to].equals("Meter"))
                ConvertByDivide(amount,  10.764, f, t);

            else if (compare[from].equals("Kilometer") && compare[to].equals("Foot"))
                ConvertByMultiply(amount,1.076E07, f, t);
            else if(compare[from].equals("Foot") && compare[to].equals("Kilometer"))
                ConvertByDivide(amount,1.076E07, f, t);

            else if (compare[from].equals("Mile") && compare[to].equals("Foot"))
                ConvertByMultiply(amount,2.788E07, f, t);
            else if(compare[from].equals("Foot") && compare[to].equals("Mile"))
                ConvertByDivide(amount,2.788E07, f, t);

            else if (compare[from].equals("Yard") && compare[to].equals("Foot"))
                ConvertByMultiply(amount, 9, f, t);
            else if (compare[from].equals("Foot") && compare[to].equals("Yard"))
                ConvertByDivide(amount, 9, f, t);

            else if (compare[from].equals("Meter") && compare[to].equals("Inch"))
                ConvertByMultiply(amount, 1550.003, f, t);
            else if (compare[from].equals("Inch") && compare[to].equals("Meter"))
                ConvertByDivide(amount,  1550.003, f, t);

            else if (compare[from].equals("Kilometer") && compare[to].equals("Inch"))
                ConvertByMultiply(amount,1.55E09, f, t);
            else if(compare[from].equals("Inch") && compare[to].equals("Kilometer"))
                ConvertByDivide(amount,1.55E09, f, t);

            else if (compare[from].equals("Mile") && compare[to].equals("Inch"))
                ConvertByMultiply(amount,4.014E09, f, t);
            else if(compare[from].equals("Inch") && compare[to].equals("Mile"))
                ConvertByDivide(amount,4.014E09, f, t);

            else if (compare[from].equals("Yard") && compare[to].equals("Inch"))
                ConvertByMultiply(amount,12 * 12 * 9, f, t);
            else if(compare[from].equals("Inch") && compare[to].equals("Yard"))
                ConvertByDivide(amount,12 * 12 * 9, f, t);

            else if (compare[from].equals("Foot") && compare[to].equals("Inch"))
                ConvertByMultiply(amount,12 * 12, f, t);
            else if(compare[from].equals("Inch") && compare[to].equals("Foot"))
                ConvertByDivide(amount,12 * 12, f, t);

            else if (compare[from].equals("Meter") && compare[to].equals("Hectare"))
                ConvertByDivide(amount,10000, f, t);
            else if (compare[from].equals("Hectare") && compare[to].equals("Meter"))
                ConvertByMultiply(amount,10000, f, t);

            else if (compare[from].equals("Kilometer") && compare[to].equals("Hectare"))
                ConvertByMultiply(amount,100, f, t);
            else if(compare[from].equals("Hectare") && compare[to].equals("Kilometer"))
                ConvertByDivide(amount,100, f, t);

            else if (compare[from].equals("Mile") && compare[to].equals("Hectare"))
                ConvertByMultiply(amount, 258.999, f, t);
            else if(compare[from].equals("Hectare") && compare[to].equals("Mile"))
                ConvertByDivide(amount, 258.999, f, t);

            else if (compare[from].equals("Yard") && compare[to].equals("Hectare"))
                ConvertByDivide(amount, 11959.9, f, t);
            else if(compare[from].equals("Hectare") && compare[to].equals("Yard"))
                ConvertByMultiply(amount,  11959.9, f, t);

            else if (compare[from].equals("Foot") && compare[to].equals("Hectare"))
                ConvertByDivide(amount, 107639.104, f, t);
            else if(compare[from].equals("Hectare") && compare[to].equals("Foot"))
                ConvertByMultiply(amount,  107639.104, f, t);

            else if (compare[from].equals("Inch") && compare[to].equals("Hectare"))
                ConvertByDivide(amount, 1.55E07, f, t);
            else if(compare[from].equals("Hectare") && compare[to].equals("Inch"))
                ConvertByMultiply(amount,  1.55E07, f, t);

            else if (compare[from].equals("Meter") && compare[to].equals("Acre"))
                ConvertByDivide(amount, 4046.856, f, t);
            else if(compare[from].equals("Acre") && compare[to].equals("Meter"))
                ConvertByMultiply(amount, 4046.856, f, t);

            else if (compare[from].equals("Kilometer") && compare[to].equals("Acre"))
                ConvertByMultiply(amount, 247.105, f, t);
            else if(compare[from].equals("Acre") && compare[to].equals("Kilometer"))
                ConvertByDivide(amount, 247.105, f, t);

            else if (compare[from].equals("Mile") && compare[to].equals("Acre"))
                ConvertByMultiply(amount, 640.0, f, t);
            else if(compare[from].equals("Acre") && compare[to].equals("Mile"))
                ConvertByDivide(amount, 640.0, f, t);

            else if (compare[from].equals("Yard") && compare[to].equals("Acre"))
                ConvertByDivide(amount, 4840.0, f, t);
            else if(compare[from].equals("Acre") && compare[to].equals("Yard"))
                ConvertByMultiply(amount, 4840.0, f, t);

            else if (compare[from].equals("Foot") && compare[to].equals("Acre"))
                ConvertByDivide(amount, 43560.0, f, t);
            else if(compare[from].equals("Acre") && compare[to].equals("Foot"))
                ConvertByMultiply(amount, 43560.0, f, t);

            else if (compare[from].equals("Inch") && compare[to].equals("Acre"))
                ConvertByDivide(amount, 6.273E06, f, t);
            else if(compare[from].equals("Acre") && compare[to].equals("Inch"))
                ConvertByMultiply(amount, 6.273E06, f, t);

            else if (compare[from].equals("Hectare") && compare[to].equals("Acre"))
                ConvertByMultiply(amount, 2.471, f, t);
            else if(compare[from].equals("Acre") && compare[to].equals("Hectare"))
                ConvertByDivide(amount, 2.471, f, t);
        }
    }
}
