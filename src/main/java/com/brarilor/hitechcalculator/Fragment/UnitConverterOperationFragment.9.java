package com.brarilor.hitechcalculator.Fragment;

import android.app.Fragment;
import android.content.res.Resources;
import android.view.View;
import com.brarilor.hitechcalculator.R;

import java.math.RoundingMode;
import java.text.DecimalFormat;

public class UnitConverterOperationFragment extends Fragment implements View.OnClickListener {
    /**
     * This must be assigned before ConvertEnergyUnit runs, because the method reads both string
     * arrays through it.
     */
    Resources res;

    /**
     * Picks the conversion factor for the selected pair of energy units and
     * delegates the arithmetic to ConvertByMultiply or ConvertByDivide.
     */
    private void ConvertEnergyUnit(String OldData, int OldIndex, int NewIndex) {
        // The unit names are matched with equals, which is exact and case-sensitive. Every entry
        // in compare_energy_unit must therefore be spelled exactly like the literals below, such
        // as "Gram calorie" or "British thermal unit". An entry that differs, or a locale-specific
        // translation, matches no branch.
        String[] EnergyUnit = res.getStringArray(R.array.energy_unit);
        String[] CompareEnergyUnit = res.getStringArray(R.array.compare_energy_unit);
        // CompareEnergyUnit supplies the names that the branches below match against, and
        // EnergyUnit supplies the labels passed on to the result. Both arrays must list the same
        // units in the same order, because one index selects from both. OldIndex and NewIndex must
        // be valid indexes into CompareEnergyUnit, or an ArrayIndexOutOfBoundsException is thrown
        // here.
        String Type1 = CompareEnergyUnit[OldIndex], Type2 = CompareEnergyUnit[NewIndex];
        DecimalFormat twoDForm = new DecimalFormat("###.#####");
        // CEILING rounds toward positive infinity. With the pattern "###.#####", which keeps at
        // most five fraction digits, 1.234561 formats as 1.23457 and -1.234569 formats as
        // -1.23456.
        twoDForm.setRoundingMode(RoundingMode.CEILING);
        // parseDouble accepts leading and trailing whitespace and exponent forms such as "1e3". It
        // throws NumberFormatException for empty or non-numeric text and NullPointerException for
        // null. Either exception happens before any conversion call.
        double ConvertedResult = Double.parseDouble(OldData);
        // Choosing the same unit on both sides is handled first with a factor of 1. Because of
        // this, no same-unit pair is needed in the table, and for example 5 Joule stays 5.
        if (OldIndex == NewIndex)
            ConvertByMultiply(ConvertedResult, 1, EnergyUnit[OldIndex], EnergyUnit[NewIndex]);
        else if (Type1.equals("Joule") && Type2.equals("Kilojoule")) {
            // ConvertByDivide receives the parsed value, the factor, and the display labels of
            // both units. Any rounding or formatting of the result is left to it.
            ConvertByDivide(ConvertedResult, 1000, EnergyUnit[OldIndex], EnergyUnit[NewIndex]);
        } else if (Type1.equals("Kilojoule") && Type2.equals("Joule")) {
            ConvertByMultiply(ConvertedResult, 1000, EnergyUnit[OldIndex], EnergyUnit[NewIndex]);
        } else if (Type1.equals("Joule") && Type2.equals("Gram calorie")) {
            ConvertByDivide(ConvertedResult, 4.184, EnergyUnit[OldIndex], EnergyUnit[NewIndex]);
        } else if (Type1.equals("Gram calorie") && Type2.equals("Joule")) {
            ConvertByMultiply(ConvertedResult, 4.184, EnergyUnit[OldIndex], EnergyUnit[NewIndex]);
        } else if (Type1.equals("Kilojoule") && Type2.equals("Gram calorie")) {
            // Here the factor states how many of the target unit make one source unit, so the call
            // multiplies. For example, 2 Kilojoule times 239.006 gives 478.012 Gram calorie.
            ConvertByMultiply(ConvertedResult, 239.006, EnergyUnit[OldIndex], EnergyUnit[NewIndex]);
        } else if (Type1.equals("Gram calorie") && Type2.equals("Kilojoule")) {
            // This is the reverse of the Kilojoule to Gram calorie branch. For example, 478.012
            // Gram calorie divided by 239.006 gives 2 Kilojoule.
            ConvertByDivide(ConvertedResult, 239.006, EnergyUnit[OldIndex], EnergyUnit[NewIndex]);
        } else if (Type1.equals("Joule") && Type2.equals("Kilocalorie")) {
            ConvertByDivide(ConvertedResult, 4184, EnergyUnit[OldIndex], EnergyUnit[NewIndex]);
        } else if (Type1.equals("Kilocalorie") && Type2.equals("Joule")) {
            ConvertByMultiply(ConvertedResult, 4184, EnergyUnit[OldIndex], EnergyUnit[NewIndex]);
        } else if (Type1.equals("Kilojoule") && Type2.equals("Kilocalorie")) {
            ConvertByDivide(ConvertedResult, 4.184, EnergyUnit[OldIndex], EnergyUnit[NewIndex]);
        } else if (Type1.equals("Kilocalorie") && Type2.equals("Kilojoule")) {
            ConvertByMultiply(ConvertedResult, 4.184, EnergyUnit[OldIndex], EnergyUnit[NewIndex]);
        } else if (Type1.equals("Gram calorie") && Type2.equals("Kilocalorie")) {
            ConvertByDivide(ConvertedResult, 1000, EnergyUnit[OldIndex], EnergyUnit[NewIndex]);
        } else if (Type1.equals("Kilocalorie") && Type2.equals("Gram calorie")) {
            ConvertByMultiply(ConvertedResult, 1000, EnergyUnit[OldIndex], EnergyUnit[NewIndex]);
        } else if (Type1.equals("Joule") && Type2.equals("Watt hour")) {
            ConvertByDivide(ConvertedResult, 3600, EnergyUnit[OldIndex], EnergyUnit[NewIndex]);
        } else if (Type1.equals("Watt hour") && Type2.equals("Joule")) {
            ConvertByMultiply(ConvertedResult, 3600, EnergyUnit[OldIndex], EnergyUnit[NewIndex]);
        } else if (Type1.equals("Kilojoule") && Type2.equals("Watt hour")) {
            ConvertByDivide(ConvertedResult, 3.6, EnergyUnit[OldIndex], EnergyUnit[NewIndex]);
        } else if (Type1.equals("Watt hour") && Type2.equals("Kilojoule")) {
            ConvertByMultiply(ConvertedResult, 3.6, EnergyUnit[OldIndex], EnergyUnit[NewIndex]);
        } else if (Type1.equals("Gram calorie") && Type2.equals("Watt hour")) {
            ConvertByDivide(ConvertedResult, 860.421, EnergyUnit[OldIndex], EnergyUnit[NewIndex]);
        } else if (Type1.equals("Watt hour") && Type2.equals("Gram calorie")) {
            ConvertByMultiply(ConvertedResult, 860.421, EnergyUnit[OldIndex], EnergyUnit[NewIndex]);
        } else if (Type1.equals("Kilocalorie") && Type2.equals("Watt hour")) {
            // Kilocalorie is the larger unit in this pair, so the call multiplies. For example, 1
            // Kilocalorie becomes 1.162 Watt hour, and 10 becomes 11.62.
            ConvertByMultiply(ConvertedResult, 1.162, EnergyUnit[OldIndex], EnergyUnit[NewIndex]);
        } else if (Type1.equals("Watt hour") && Type2.equals("Kilocalorie")) {
            ConvertByDivide(ConvertedResult, 1.162, EnergyUnit[OldIndex], EnergyUnit[NewIndex]);
        } else if (Type1.equals("Joule") && Type2.equals("Kilowatt hour")) {
            // 3600000 is 3600 seconds times 1000 watts. For example, 7200000 Joule becomes 2
            // Kilowatt hour.
            ConvertByDivide(ConvertedResult, 3600000, EnergyUnit[OldIndex], EnergyUnit[NewIndex]);
        } else if (Type1.equals("Kilowatt hour") && Type2.equals("Joule")) {
            ConvertByMultiply(ConvertedResult, 3600000, EnergyUnit[OldIndex], EnergyUnit[NewIndex]);
        } else if (Type1.equals("Kilojoule") && Type2.equals("Kilowatt hour")) {
            ConvertByDivide(ConvertedResult, 3600, EnergyUnit[OldIndex], EnergyUnit[NewIndex]);
        } else if (Type1.equals("Kilowatt hour") && Type2.equals("Kilojoule")) {
            ConvertByMultiply(ConvertedResult, 3600, EnergyUnit[OldIndex], EnergyUnit[NewIndex]);
        } else if (Type1.equals("Gram calorie") && Type2.equals("Kilowatt hour")) {
            // This factor keeps two decimals of precision, while the Watt hour and Kilocalorie
            // branches use 860.421. For example, 860420.65 Gram calorie becomes 1 Kilowatt hour.
            ConvertByDivide(ConvertedResult, 860420.65, EnergyUnit[OldIndex], EnergyUnit[NewIndex]);
        } else if (Type1.equals("Kilowatt hour") && Type2.equals("Gram calorie")) {
            ConvertByMultiply(ConvertedResult, 860420.65, EnergyUnit[OldIndex], EnergyUnit[NewIndex]);
        } else if (Type1.equals("Kilocalorie") && Type2.equals("Kilowatt hour")) {
            ConvertByDivide(ConvertedResult, 860.421, EnergyUnit[OldIndex], EnergyUnit[NewIndex]);
        } else if (Type1.equals("Kilowatt hour") && Type2.equals("Kilocalorie")) {
            ConvertByMultiply(ConvertedResult, 860.421, EnergyUnit[OldIndex], EnergyUnit[NewIndex]);
        } else if (Type1.equals("Watt hour") && Type2.equals("Kilowatt hour")) {
            ConvertByDivide(ConvertedResult, 1000, EnergyUnit[OldIndex], EnergyUnit[NewIndex]);
        } else if (Type1.equals("Kilowatt hour") && Type2.equals("Watt hour")) {
            ConvertByMultiply(ConvertedResult, 1000, EnergyUnit[OldIndex], EnergyUnit[NewIndex]);
        } else if (Type1.equals("Joule") && Type2.equals("Electronvolt")) {
            // Electronvolt factors reach about 1e18 to 1e27, so results can be very large or very
            // small. For example, 1 Joule becomes 6.242e18 Electronvolt. A double holds these
            // values, but only to about 15 or 16 significant digits.
            ConvertByMultiply(ConvertedResult, 6.242e+18, EnergyUnit[OldIndex], EnergyUnit[NewIndex]);
        } else if (Type1.equals("Electronvolt") && Type2.equals("Joule")) {
            // Dividing by 6.242e18 means 1 Electronvolt becomes roughly 1.6e-19 Joule. A value
            // this small has no nonzero digit within five fraction digits.
            ConvertByDivide(ConvertedResult, 6.242e+18, EnergyUnit[OldIndex], EnergyUnit[NewIndex]);
        } else if (Type1.equals("Kilojoule") && Type2.equals("Electronvolt")) {
            ConvertByMultiply(ConvertedResult, 6.242e+21, EnergyUnit[OldIndex], EnergyUnit[NewIndex]);
        } else if (Type1.equals("Electronvolt") && Type2.equals("Kilojoule")) {
            ConvertByDivide(ConvertedResult, 6.242e+21, EnergyUnit[OldIndex], EnergyUnit[NewIndex]);
        } else if (Type1.equals("Gram calorie") && Type2.equals("Electronvolt")) {
            ConvertByMultiply(ConvertedResult, 2.611e+19, EnergyUnit[OldIndex], EnergyUnit[NewIndex]);
        } else if (Type1.equals("Electronvolt") && Type2.equals("Gram calorie")) {
            ConvertByDivide(ConvertedResult, 2.611e+19, EnergyUnit[OldIndex], EnergyUnit[NewIndex]);
        } else if (Type1.equals("Kilocalorie") && Type2.equals("Electronvolt")) {
            ConvertByMultiply(ConvertedResult, 2.611e+22, EnergyUnit[OldIndex], EnergyUnit[NewIndex]);
        } else if (Type1.equals("Electronvolt") && Type2.equals("Kilocalorie")) {
            ConvertByDivide(ConvertedResult, 2.611e+22, EnergyUnit[OldIndex], EnergyUnit[NewIndex]);
        } else if (Type1.equals("Watt hour") && Type2.equals("Electronvolt")) {
            ConvertByMultiply(ConvertedResult, 2.247e+22, EnergyUnit[OldIndex], EnergyUnit[NewIndex]);
        } else if (Type1.equals("Electronvolt") && Type2.equals("Watt hour")) {
            ConvertByDivide(ConvertedResult, 2.247e+22, EnergyUnit[OldIndex], EnergyUnit[NewIndex]);
        } else if (Type1.equals("Kilowatt hour") && Type2.equals("Electronvolt")) {
            ConvertByMultiply(ConvertedResult, 2.247e+25, EnergyUnit[OldIndex], EnergyUnit[NewIndex]);
        } else if (Type1.equals("Electronvolt") && Type2.equals("Kilowatt hour")) {
            ConvertByDivide(ConvertedResult, 2.247e+25, EnergyUnit[OldIndex], EnergyUnit[NewIndex]);
        } else if (Type1.equals("Joule") && Type2.equals("British thermal unit")) {
            ConvertByDivide(ConvertedResult, 1055.056, EnergyUnit[OldIndex], EnergyUnit[NewIndex]);
        } else if (Type1.equals("British thermal unit") && Type2.equals("Joule")) {
            ConvertByMultiply(ConvertedResult, 1055.056, EnergyUnit[OldIndex], EnergyUnit[NewIndex]);
        } else if (Type1.equals("Kilojoule") && Type2.equals("British thermal unit")) {
            ConvertByDivide(ConvertedResult, 1.055, EnergyUnit[OldIndex], EnergyUnit[NewIndex]);
        } else if (Type1.equals("British thermal unit") && Type2.equals("Kilojoule")) {
            ConvertByMultiply(ConvertedResult, 1.055, EnergyUnit[OldIndex], EnergyUnit[NewIndex]);
        } else if (Type1.equals("Gram calorie") && Type2.equals("British thermal unit")) {
            ConvertByDivide(ConvertedResult, 252.164, EnergyUnit[OldIndex], EnergyUnit[NewIndex]);
        } else if (Type1.equals("British thermal unit") && Type2.equals("Gram calorie")) {
            ConvertByMultiply(ConvertedResult, 252.164, EnergyUnit[OldIndex], EnergyUnit[NewIndex]);
        } else if (Type1.equals("Kilocalorie") && Type2.equals("British thermal unit")) {
            // Kilocalorie is the larger unit here, so the call multiplies. For example, 2
            // Kilocalorie becomes 7.932 British thermal unit.
            ConvertByMultiply(ConvertedResult, 3.966, EnergyUnit[OldIndex], EnergyUnit[NewIndex]);
        } else if (Type1.equals("British thermal unit") && Type2.equals("Kilocalorie")) {
            ConvertByDivide(ConvertedResult, 3.966, EnergyUnit[OldIndex], EnergyUnit[NewIndex]);
        } else if (Type1.equals("Watt hour") && Type2.equals("British thermal unit")) {
            ConvertByMultiply(ConvertedResult, 3.412, EnergyUnit[OldIndex], EnergyUnit[NewIndex]);
        } else if (Type1.equals("British thermal unit") && Type2.equals("Watt hour")) {
            ConvertByDivide(ConvertedResult, 3.412, EnergyUnit[OldIndex], EnergyUnit[NewIndex]);
        } else if (Type1.equals("Kilowatt hour") && Type2.equals("British thermal unit")) {
            ConvertByMultiply(ConvertedResult, 3412.142, EnergyUnit[OldIndex], EnergyUnit[NewIndex]);
        } else if (Type1.equals("British thermal unit") && Type2.equals("Kilowatt hour")) {
            ConvertByDivide(ConvertedResult, 3412.142, EnergyUnit[OldIndex], EnergyUnit[NewIndex]);
        } else if (Type1.equals("Electronvolt") && Type2.equals("British thermal unit")) {
            ConvertByDivide(ConvertedResult, 6.585e+21, EnergyUnit[OldIndex], EnergyUnit[NewIndex]);
        } else if (Type1.equals("British thermal unit") && Type2.equals("Electronvolt")) {
            ConvertByMultiply(ConvertedResult, 6.585e+21, EnergyUnit[OldIndex], EnergyUnit[NewIndex]);
        } else if (Type1.equals("Joule") && Type2.equals("US therm")) {
            // This factor is rounded to four significant figures, while the Kilojoule branch uses
            // 105480.4. Because of this, converting through Kilojoule and converting directly can
            // give slightly different results.
            ConvertByDivide(ConvertedResult, 105500000, EnergyUnit[OldIndex], EnergyUnit[NewIndex]);
        } else if (Type1.equals("US therm") && Type2.equals("Joule")) {
            ConvertByMultiply(ConvertedResult, 105500000, EnergyUnit[OldIndex], EnergyUnit[NewIndex]);
        } else if (Type1.equals("Kilojoule") && Type2.equals("US therm")) {
            ConvertByDivide(ConvertedResult, 105480.4, EnergyUnit[OldIndex], EnergyUnit[NewIndex]);
        } else if (Type1.equals("US therm") && Type2.equals("Kilojoule")) {
            ConvertByMultiply(ConvertedResult, 105480.4, EnergyUnit[OldIndex], EnergyUnit[NewIndex]);
        } else if (Type1.equals("Gram calorie") && Type2.equals("US therm")) {
            ConvertByDivide(ConvertedResult, 25210000, EnergyUnit[OldIndex], EnergyUnit[NewIndex]);
        } else if (Type1.equals("US therm") && Type2.equals("Gram calorie")) {
            ConvertByMultiply(ConvertedResult, 25210000, EnergyUnit[OldIndex], EnergyUnit[NewIndex]);
        } else if (Type1.equals("Kilocalorie") && Type2.equals("US therm")) {
            ConvertByDivide(ConvertedResult, 25210.421, EnergyUnit[OldIndex], EnergyUnit[NewIndex]);
        } else if (Type1.equals("US therm") && Type2.equals("Kilocalorie")) {
            ConvertByMultiply(ConvertedResult, 25210.421, EnergyUnit[OldIndex], EnergyUnit[NewIndex]);
        } else if (Type1.equals("Watt hour") && Type2.equals("US therm")) {
            ConvertByDivide(ConvertedResult, 29300.111, EnergyUnit[OldIndex], EnergyUnit[NewIndex]);
        } else if (Type1.equals("US therm") && Type2.equals("Watt hour")) {
            ConvertByMultiply(ConvertedResult, 29300.111, EnergyUnit[OldIndex], EnergyUnit[NewIndex]);
        } else if (Type1.equals("Kilowatt hour") && Type2.equals("US therm")) {
            // For example, 58.6 Kilowatt hour divided by 29.3 gives 2 US therm.
            ConvertByDivide(ConvertedResult, 29.3, EnergyUnit[OldIndex], EnergyUnit[NewIndex]);
        } else if (Type1.equals("US therm") && Type2.equals("Kilowatt hour")) {
            ConvertByMultiply(ConvertedResult, 29.3, EnergyUnit[OldIndex], EnergyUnit[NewIndex]);
        } else if (Type1.equals("Electronvolt") && Type2.equals("US therm")) {
            ConvertByDivide(ConvertedResult, 6.584e+26, EnergyUnit[OldIndex], EnergyUnit[NewIndex]);
        } else if (Type1.equals("US therm") && Type2.equals("Electronvolt")) {
            ConvertByMultiply(ConvertedResult, 6.584e+26, EnergyUnit[OldIndex], EnergyUnit[NewIndex]);
        } else if (Type1.equals("British thermal unit") && Type2.equals("US therm")) {
            ConvertByDivide(ConvertedResult, 99976.129, EnergyUnit[OldIndex], EnergyUnit[NewIndex]);
        } else if (Type1.equals("US therm") && Type2.equals("British thermal unit")) {
            ConvertByMultiply(ConvertedResult, 99976.129, EnergyUnit[OldIndex], EnergyUnit[NewIndex]);
        } else if (Type1.equals("Joule") && Type2.equals("Foot-pound")) {
            ConvertByDivide(ConvertedResult, 1.356, EnergyUnit[OldIndex], EnergyUnit[NewIndex]);
        } else if (Type1.equals("Foot-pound") && Type2.equals("Joule")) {
            ConvertByMultiply(ConvertedResult, 1.356, EnergyUnit[OldIndex], EnergyUnit[NewIndex]);
        } else if (Type1.equals("Kilojoule") && Type2.equals("Foot-pound")) {
            // Kilojoule is the larger unit, so the call multiplies even though Joule to Foot-pound
            // divides. For example, 1 Kilojoule becomes 737.562 Foot-pound.
            ConvertByMultiply(ConvertedResult, 737.562, EnergyUnit[OldIndex], EnergyUnit[NewIndex]);
        } else if (Type1.equals("Foot-pound") && Type2.equals("Kilojoule")) {
            ConvertByDivide(ConvertedResult, 737.562, EnergyUnit[OldIndex], EnergyUnit[NewIndex]);
        } else if (Type1.equals("Gram calorie") && Type2.equals("Foot-pound")) {
            ConvertByMultiply(ConvertedResult, 3.086, EnergyUnit[OldIndex], EnergyUnit[NewIndex]);
        } else if (Type1.equals("Foot-pound") && Type2.equals("Gram calorie")) {
            ConvertByDivide(ConvertedResult, 3.086, EnergyUnit[OldIndex], EnergyUnit[NewIndex]);
        } else if (Type1.equals("Kilocalorie") && Type2.equals("Foot-pound")) {
            ConvertByMultiply(ConvertedResult, 3085.96, EnergyUnit[OldIndex], EnergyUnit[NewIndex]);
        } else if (Type1.equals("Foot-pound") && Type2.equals("Kilocalorie")) {
            ConvertByDivide(ConvertedResult, 3085.96, EnergyUnit[OldIndex], EnergyUnit[NewIndex]);
        } else if (Type1.equals("Watt hour") && Type2.equals("Foot-pound")) {
            ConvertByMultiply(ConvertedResult, 2655.224, EnergyUnit[OldIndex], EnergyUnit[NewIndex]);
        } else if (Type1.equals("Foot-pound") && Type2.equals("Watt hour")) {
            ConvertByDivide(ConvertedResult, 2655.224, EnergyUnit[OldIndex], EnergyUnit[NewIndex]);
        } else if (Type1.equals("Kilowatt hour") && Type2.equals("Foot-pound")) {
            ConvertByMultiply(ConvertedResult, 2655000, EnergyUnit[OldIndex], EnergyUnit[NewIndex]);
        } else if (Type1.equals("Foot-pound") && Type2.equals("Kilowatt hour")) {
            ConvertByDivide(ConvertedResult, 2655000, EnergyUnit[OldIndex], EnergyUnit[NewIndex]);
        } else if (Type1.equals("Electronvolt") && Type2.equals("Foot-pound")) {
            // The Electronvolt is far smaller than the Foot-pound, so the call divides. For
            // example, 8.462e18 Electronvolt becomes 1 Foot-pound.
            ConvertByDivide(ConvertedResult, 8.462e+18, EnergyUnit[OldIndex], EnergyUnit[NewIndex]);
        } else if (Type1.equals("Foot-pound") && Type2.equals("Electronvolt")) {
            ConvertByMultiply(ConvertedResult, 8.462e+18, EnergyUnit[OldIndex], EnergyUnit[NewIndex]);
        } else if (Type1.equals("British thermal unit") && Type2.equals("Foot-pound")) {
            ConvertByMultiply(ConvertedResult, 778.169, EnergyUnit[OldIndex], EnergyUnit[NewIndex]);
        } else if (Type1.equals("Foot-pound") && Type2.equals("British thermal unit")) {
            ConvertByDivide(ConvertedResult, 778.169, EnergyUnit[OldIndex], EnergyUnit[NewIndex]);
        } else if (Type1.equals("US therm") && Type2.equals("Foot-pound")) {
            // For example, 1 US therm becomes 77800000 Foot-pound, and 0.5 becomes 38900000.
            ConvertByMultiply(ConvertedResult, 77800000, EnergyUnit[OldIndex], EnergyUnit[NewIndex]);
        } else if (Type1.equals("Foot-pound") && Type2.equals("US therm")) {
            ConvertByDivide(ConvertedResult, 77800000, EnergyUnit[OldIndex], EnergyUnit[NewIndex]);
        }
    }
}
