package com.brarilor.hitechcalculator.Fragment;

import android.app.Fragment;
import android.content.res.Resources;
import android.view.View;
import com.brarilor.hitechcalculator.R;

import java.math.RoundingMode;
import java.text.DecimalFormat;

/**
 * Converts a typed number between units and hands the result, with the display names of both
 * units, to ConvertByMultiply or ConvertByDivide.
 */
public class UnitConverterOperationFragment extends Fragment implements View.OnClickListener {

    Resources res;

    /**
     * from and to index both unit arrays. userValueString must parse as a double: null throws
     * NullPointerException and non-numeric text throws NumberFormatException before any unit is
     * checked.
     */
    private void ConvertLengthUnit(String userValueString, int from, int to) {
        // These are the labels passed on for display. This array and the compare array below must
        // list the same units in the same order, or a label will not match the factor chosen from
        // the key.
        String[] actualUnitValue = res.getStringArray(R.array.length_unit);
        String[] modifyUnitValue = res.getStringArray(R.array.comapre_length_unit);

        // Keeps at most six fractional digits. CEILING rounds toward positive infinity, so
        // 0.0000001 would format as 0.000001 and -0.0000001 as -0.
        DecimalFormat format = new DecimalFormat("###.######");
        format.setRoundingMode(RoundingMode.CEILING);
        double value = Double.parseDouble(userValueString);

        // The compare array holds the fixed English unit keys matched below.
        String unitFrom = modifyUnitValue[from];
        // An index past the end of either array throws ArrayIndexOutOfBoundsException here or in
        // the label lookups below.
        String unitTo = modifyUnitValue[to];
        // Same-unit requests are handled first with a factor of 1, so the chain below needs no
        // same-unit branches. Indices are compared, not key strings.
        if (from == to) {
            ConvertByMultiply(value, 1, actualUnitValue[from], actualUnitValue[to]);
        } else if (unitFrom.equals("Nanometer") && unitTo.equals("Micrometer")) {
            ConvertByDivide(value, 1000, actualUnitValue[from], actualUnitValue[to]);

        } else if (unitFrom.equals("Micrometer") && unitTo.equals("Nanometer")) {
            ConvertByMultiply(value, 1000, actualUnitValue[from], actualUnitValue[to]);
        } else if (unitFrom.equals("Millimeter") && unitTo.equals("Nanometer")) {
            // One millimeter is 1000 micrometers, and each micrometer is 1000 nanometers, so 1 mm
            // * 1000000 = 1000000 nm.
            ConvertByMultiply(value, 1000000, actualUnitValue[from], actualUnitValue[to]);
        } else if (unitFrom.equals("Nanometer") && unitTo.equals("Millimeter")) {
            ConvertByDivide(value, 1000000, actualUnitValue[from], actualUnitValue[to]);

        } else if (unitFrom.equals("Millimeter") && unitTo.equals("Micrometer")) {
            ConvertByMultiply(value, 1000, actualUnitValue[from], actualUnitValue[to]);
        } else if (unitFrom.equals("Micrometer") && unitTo.equals("Millimeter")) {
            ConvertByDivide(value, 1000, actualUnitValue[from], actualUnitValue[to]);
        } else if (unitFrom.equals("Millimeter") && unitTo.equals("Centimeter")) {
            ConvertByDivide(value, 10, actualUnitValue[from], actualUnitValue[to]);
        } else if (unitFrom.equals("Centimeter") && unitTo.equals("Millimeter")) {
            ConvertByMultiply(value, 10, actualUnitValue[from], actualUnitValue[to]);
        } else if (unitFrom.equals("Millimeter") && unitTo.equals("Meter")) {
            ConvertByDivide(value, 1000, actualUnitValue[from], actualUnitValue[to]);
        } else if (unitFrom.equals("Meter") && unitTo.equals("Millimeter")) {
            ConvertByMultiply(value, 1000, actualUnitValue[from], actualUnitValue[to]);
        } else if (unitFrom.equals("Centimeter") && unitTo.equals("Meter")) {
            ConvertByDivide(value, 100, actualUnitValue[from], actualUnitValue[to]);
        } else if (unitFrom.equals("Meter") && unitTo.equals("Centimeter")) {
            ConvertByMultiply(value, 100, actualUnitValue[from], actualUnitValue[to]);
        } else if (unitFrom.equals("Millimeter") && unitTo.equals("Kilometer")) {
            // 1 km = 1000 m = 1000000 mm, so 3000000 mm / 1000000 = 3 km.
            ConvertByDivide(value, 1000000, actualUnitValue[from], actualUnitValue[to]);
        } else if (unitFrom.equals("Kilometer") && unitTo.equals("Millimeter")) {
            ConvertByMultiply(value, 1000000, actualUnitValue[from], actualUnitValue[to]);
        } else if (unitFrom.equals("Centimeter") && unitTo.equals("Kilometer")) {
            ConvertByDivide(value, 100000, actualUnitValue[from], actualUnitValue[to]);
        } else if (unitFrom.equals("Kilometer") && unitTo.equals("Centimeter")) {
            ConvertByMultiply(value, 100000, actualUnitValue[from], actualUnitValue[to]);
        } else if (unitFrom.equals("Meter") && unitTo.equals("Kilometer")) {
            ConvertByDivide(value, 1000, actualUnitValue[from], actualUnitValue[to]);
        } else if (unitFrom.equals("Kilometer") && unitTo.equals("Meter")) {
            ConvertByMultiply(value, 1000, actualUnitValue[from], actualUnitValue[to]);
        } else if (unitFrom.equals("Nanometer") && unitTo.equals("Centimeter")) {
            ConvertByDivide(value, 10000000, actualUnitValue[from], actualUnitValue[to]);
        } else if (unitFrom.equals("Centimeter") && unitTo.equals("Nanometer")) {
            ConvertByMultiply(value, 10000000, actualUnitValue[from], actualUnitValue[to]);
        } else if (unitFrom.equals("Micrometer") && unitTo.equals("Centimeter")) {
            ConvertByDivide(value, 10000, actualUnitValue[from], actualUnitValue[to]);
        } else if (unitFrom.equals("Centimeter") && unitTo.equals("Micrometer")) {
            ConvertByMultiply(value, 10000, actualUnitValue[from], actualUnitValue[to]);

        } else if (unitFrom.equals("Nanometer") && unitTo.equals("Meter")) {
            // 1000000000 still fits in an int, the largest factor in this method that does.
            ConvertByDivide(value, 1000000000, actualUnitValue[from], actualUnitValue[to]);
        } else if (unitFrom.equals("Meter") && unitTo.equals("Nanometer")) {
            ConvertByMultiply(value, 1000000000, actualUnitValue[from], actualUnitValue[to]);
        } else if (unitFrom.equals("Micrometer") && unitTo.equals("Meter")) {
            ConvertByDivide(value, 1000000, actualUnitValue[from], actualUnitValue[to]);
        } else if (unitFrom.equals("Meter") && unitTo.equals("Micrometer")) {
            ConvertByMultiply(value, 1000000, actualUnitValue[from], actualUnitValue[to]);
        } else if (unitFrom.equals("Nanometer") && unitTo.equals("Kilometer")) {
            // 10^12 exceeds the int range, so this factor and the mile and nautical mile factors
            // of the same size must be double literals. Written as plain ints they would not
            // compile.
            ConvertByDivide(value, 1000000000000.00000, actualUnitValue[from], actualUnitValue[to]);
        } else if (unitFrom.equals("Kilometer") && unitTo.equals("Nanometer")) {
            ConvertByMultiply(value, 1000000000000.00000, actualUnitValue[from], actualUnitValue[to]);
        } else if (unitFrom.equals("Micrometer") && unitTo.equals("Kilometer")) {
            ConvertByDivide(value, 1000000000, actualUnitValue[from], actualUnitValue[to]);
        } else if (unitFrom.equals("Kilometer") && unitTo.equals("Micrometer")) {
            ConvertByMultiply(value, 1000000000, actualUnitValue[from], actualUnitValue[to]);
        } else if (unitFrom.equals("Nanometer") && unitTo.equals("Mile")) {
            // This factor scales the mile by 1609 meters, while the meter-to-mile branch below
            // uses 1609.344, so the two paths give slightly different results.
            ConvertByDivide(value, 1609000000000.00000, actualUnitValue[from], actualUnitValue[to]);
        } else if (unitFrom.equals("Mile") && unitTo.equals("Nanometer")) {
            ConvertByMultiply(value, 1609000000000.00000, actualUnitValue[from], actualUnitValue[to]);
        } else if (unitFrom.equals("Micrometer") && unitTo.equals("Mile")) {
            ConvertByDivide(value, 1609000000.00, actualUnitValue[from], actualUnitValue[to]);
        } else if (unitFrom.equals("Mile") && unitTo.equals("Micrometer")) {
            ConvertByMultiply(value, 1609000000.00, actualUnitValue[from], actualUnitValue[to]);
        } else if (unitFrom.equals("Millimeter") && unitTo.equals("Mile")) {
            ConvertByDivide(value, 1609000.00, actualUnitValue[from], actualUnitValue[to]);
        } else if (unitFrom.equals("Mile") && unitTo.equals("Millimeter")) {
            ConvertByMultiply(value, 1609000.00, actualUnitValue[from], actualUnitValue[to]);
        } else if (unitFrom.equals("Centimeter") && unitTo.equals("Mile")) {
            // 160934.4 cm is 1609.344 m, the same mile length the meter branch uses. 321868.8 cm /
            // 160934.4 = 2 miles.
            ConvertByDivide(value, 160934.4, actualUnitValue[from], actualUnitValue[to]);
        } else if (unitFrom.equals("Mile") && unitTo.equals("Centimeter")) {
            ConvertByMultiply(value, 160934.4, actualUnitValue[from], actualUnitValue[to]);
        } else if (unitFrom.equals("Meter") && unitTo.equals("Mile")) {
            ConvertByDivide(value, 1609.344, actualUnitValue[from], actualUnitValue[to]);
        } else if (unitFrom.equals("Mile") && unitTo.equals("Meter")) {
            ConvertByMultiply(value, 1609.344, actualUnitValue[from], actualUnitValue[to]);
        } else if (unitFrom.equals("Kilometer") && unitTo.equals("Mile")) {
            // The kilometer-mile factor is rounded to three decimals, so 1.609 km / 1.609 = 1 mile
            // exactly, while 1.609344 km gives about 1.000214.
            ConvertByDivide(value, 1.609, actualUnitValue[from], actualUnitValue[to]);
        } else if (unitFrom.equals("Mile") && unitTo.equals("Kilometer")) {
            ConvertByMultiply(value, 1.609, actualUnitValue[from], actualUnitValue[to]);
        } else if (unitFrom.equals("Nanometer") && unitTo.equals("Yard")) {
            ConvertByDivide(value, 914400000.000, actualUnitValue[from], actualUnitValue[to]);
        } else if (unitFrom.equals("Yard") && unitTo.equals("Nanometer")) {
            ConvertByMultiply(value, 914400000.000, actualUnitValue[from], actualUnitValue[to]);
        } else if (unitFrom.equals("Micrometer") && unitTo.equals("Yard")) {
            ConvertByDivide(value, 914400.000, actualUnitValue[from], actualUnitValue[to]);
        } else if (unitFrom.equals("Yard") && unitTo.equals("Micrometer")) {
            ConvertByMultiply(value, 914400.000, actualUnitValue[from], actualUnitValue[to]);
        } else if (unitFrom.equals("Millimeter") && unitTo.equals("Yard")) {
            ConvertByDivide(value, 914.4, actualUnitValue[from], actualUnitValue[to]);
        } else if (unitFrom.equals("Yard") && unitTo.equals("Millimeter")) {
            ConvertByMultiply(value, 914.4, actualUnitValue[from], actualUnitValue[to]);
        } else if (unitFrom.equals("Centimeter") && unitTo.equals("Yard")) {
            ConvertByDivide(value, 91.44, actualUnitValue[from], actualUnitValue[to]);
        } else if (unitFrom.equals("Yard") && unitTo.equals("Centimeter")) {
            ConvertByMultiply(value, 91.44, actualUnitValue[from], actualUnitValue[to]);
        } else if (unitFrom.equals("Meter") && unitTo.equals("Yard")) {
            // Meter, kilometer and mile to yard multiply by yards per unit instead of dividing by
            // a unit-per-yard factor. 1 m * 1.094 = 1.094 yd.
            ConvertByMultiply(value, 1.094, actualUnitValue[from], actualUnitValue[to]);
        } else if (unitFrom.equals("Yard") && unitTo.equals("Meter")) {
            ConvertByDivide(value, 1.094, actualUnitValue[from], actualUnitValue[to]);
        } else if (unitFrom.equals("Kilometer") && unitTo.equals("Yard")) {
            // 1093.613 yards per kilometer, so 2 km * 1093.613 = 2187.226 yd.
            ConvertByMultiply(value, 1093.613, actualUnitValue[from], actualUnitValue[to]);
        } else if (unitFrom.equals("Yard") && unitTo.equals("Kilometer")) {
            ConvertByDivide(value, 1093.613, actualUnitValue[from], actualUnitValue[to]);
        } else if (unitFrom.equals("Mile") && unitTo.equals("Yard")) {
            // 1760 yards per mile. The reverse divides, so 3520 yd / 1760 = 2 miles.
            ConvertByMultiply(value, 1760, actualUnitValue[from], actualUnitValue[to]);
        } else if (unitFrom.equals("Yard") && unitTo.equals("Mile")) {
            ConvertByDivide(value, 1760, actualUnitValue[from], actualUnitValue[to]);
        } else if (unitFrom.equals("Nanometer") && unitTo.equals("Foot")) {
            // 304800000 nanometers per foot, derived from 304.8 mm per foot * 1000000.
            ConvertByDivide(value, 304800000.00, actualUnitValue[from], actualUnitValue[to]);
        } else if (unitFrom.equals("Foot") && unitTo.equals("Nanometer")) {
            ConvertByMultiply(value, 304800000.00, actualUnitValue[from], actualUnitValue[to]);
        } else if (unitFrom.equals("Micrometer") && unitTo.equals("Foot")) {
            ConvertByDivide(value, 304800.00, actualUnitValue[from], actualUnitValue[to]);
        } else if (unitFrom.equals("Foot") && unitTo.equals("Micrometer")) {
            ConvertByMultiply(value, 304800, actualUnitValue[from], actualUnitValue[to]);
        } else if (unitFrom.equals("Millimeter") && unitTo.equals("Foot")) {
            ConvertByDivide(value, 304.8, actualUnitValue[from], actualUnitValue[to]);
        } else if (unitFrom.equals("Foot") && unitTo.equals("Millimeter")) {
            ConvertByMultiply(value, 304.8, actualUnitValue[from], actualUnitValue[to]);
        } else if (unitFrom.equals("Centimeter") && unitTo.equals("Foot")) {
            ConvertByDivide(value, 30.48, actualUnitValue[from], actualUnitValue[to]);
        } else if (unitFrom.equals("Foot") && unitTo.equals("Centimeter")) {
            ConvertByMultiply(value, 30.48, actualUnitValue[from], actualUnitValue[to]);
        } else if (unitFrom.equals("Meter") && unitTo.equals("Foot")) {
            // Rounded to 3.281 feet per meter. 10 m * 3.281 = 32.81 ft, and the reverse divides
            // 32.81 / 3.281 = 10 m.
            ConvertByMultiply(value, 3.281, actualUnitValue[from], actualUnitValue[to]);
        } else if (unitFrom.equals("Foot") && unitTo.equals("Meter")) {
            ConvertByDivide(value, 3.281, actualUnitValue[from], actualUnitValue[to]);
        } else if (unitFrom.equals("Kilometer") && unitTo.equals("Foot")) {
            ConvertByMultiply(value, 3280.84, actualUnitValue[from], actualUnitValue[to]);
        } else if (unitFrom.equals("Foot") && unitTo.equals("Kilometer")) {
            ConvertByDivide(value, 3280.84, actualUnitValue[from], actualUnitValue[to]);
        } else if (unitFrom.equals("Mile") && unitTo.equals("Foot")) {
            // 5280 feet per mile. Yard-foot uses 3 and mile-yard uses 1760, so 1760 * 3 = 5280 is
            // consistent across both routes.
            ConvertByMultiply(value, 5280.0, actualUnitValue[from], actualUnitValue[to]);
        } else if (unitFrom.equals("Foot") && unitTo.equals("Mile")) {
            ConvertByDivide(value, 5280.00, actualUnitValue[from], actualUnitValue[to]);
        } else if (unitFrom.equals("Yard") && unitTo.equals("Foot")) {
            ConvertByMultiply(value, 3.00, actualUnitValue[from], actualUnitValue[to]);
        } else if (unitFrom.equals("Foot") && unitTo.equals("Yard")) {
            ConvertByDivide(value, 3.00, actualUnitValue[from], actualUnitValue[to]);
        } else if (unitFrom.equals("Nanometer") && unitTo.equals("Inch")) {
            // 25.4 mm per inch * 1000000 = 25400000 nm per inch.
            ConvertByDivide(value, 25400000.00, actualUnitValue[from], actualUnitValue[to]);
        } else if (unitFrom.equals("Inch") && unitTo.equals("Nanometer")) {
            ConvertByMultiply(value, 25400000, actualUnitValue[from], actualUnitValue[to]);
        } else if (unitFrom.equals("Micrometer") && unitTo.equals("Inch")) {
            ConvertByDivide(value, 25400, actualUnitValue[from], actualUnitValue[to]);
        } else if (unitFrom.equals("Inch") && unitTo.equals("Micrometer")) {
            ConvertByMultiply(value, 25400, actualUnitValue[from], actualUnitValue[to]);
        } else if (unitFrom.equals("Millimeter") && unitTo.equals("Inch")) {
            ConvertByDivide(value, 25.4, actualUnitValue[from], actualUnitValue[to]);
        } else if (unitFrom.equals("Inch") && unitTo.equals("Millimeter")) {
            ConvertByMultiply(value, 25.4, actualUnitValue[from], actualUnitValue[to]);
        } else if (unitFrom.equals("Centimeter") && unitTo.equals("Inch")) {
            ConvertByDivide(value, 2.54, actualUnitValue[from], actualUnitValue[to]);
        } else if (unitFrom.equals("Inch") && unitTo.equals("Centimeter")) {
            ConvertByMultiply(value, 2.54, actualUnitValue[from], actualUnitValue[to]);
        } else if (unitFrom.equals("Meter") && unitTo.equals("Inch")) {
            // Rounded to 39.37 inches per meter. 2 m * 39.37 = 78.74 in.
            ConvertByMultiply(value, 39.37, actualUnitValue[from], actualUnitValue[to]);
        } else if (unitFrom.equals("Inch") && unitTo.equals("Meter")) {
            ConvertByDivide(value, 39.37, actualUnitValue[from], actualUnitValue[to]);
        } else if (unitFrom.equals("Kilometer") && unitTo.equals("Inch")) {
            ConvertByMultiply(value, 39370.079, actualUnitValue[from], actualUnitValue[to]);
        } else if (unitFrom.equals("Inch") && unitTo.equals("Kilometer")) {
            ConvertByDivide(value, 39370.079, actualUnitValue[from], actualUnitValue[to]);
        } else if (unitFrom.equals("Mile") && unitTo.equals("Inch")) {
            // 63360 inches per mile = 5280 ft * 12 in.
            ConvertByMultiply(value, 63360, actualUnitValue[from], actualUnitValue[to]);
        } else if (unitFrom.equals("Inch") && unitTo.equals("Mile")) {
            ConvertByDivide(value, 63360, actualUnitValue[from], actualUnitValue[to]);
        } else if (unitFrom.equals("Yard") && unitTo.equals("Inch")) {
            // 36 inches per yard = 3 ft * 12 in.
            ConvertByMultiply(value, 36.00, actualUnitValue[from], actualUnitValue[to]);
        } else if (unitFrom.equals("Inch") && unitTo.equals("Yard")) {
            ConvertByDivide(value, 36.00, actualUnitValue[from], actualUnitValue[to]);
        } else if (unitFrom.equals("Foot") && unitTo.equals("Inch")) {
            ConvertByMultiply(value, 12.00, actualUnitValue[from], actualUnitValue[to]);
        } else if (unitFrom.equals("Inch") && unitTo.equals("Foot")) {
            ConvertByDivide(value, 12.00, actualUnitValue[from], actualUnitValue[to]);
        } else if (unitFrom.equals("Nanometer") && unitTo.equals("Nautical Mile")) {
            // 1852 meters per nautical mile * 10^9 = 1852000000000 nm.
            ConvertByDivide(value, 1852000000000.00000, actualUnitValue[from], actualUnitValue[to]);
        } else if (unitFrom.equals("Nautical Mile") && unitTo.equals("Nanometer")) {
            ConvertByMultiply(value, 1852000000000.00000, actualUnitValue[from], actualUnitValue[to]);
        } else if (unitFrom.equals("Micrometer") && unitTo.equals("Nautical Mile")) {
            ConvertByDivide(value, 1852000000.00, actualUnitValue[from], actualUnitValue[to]);
        } else if (unitFrom.equals("Nautical Mile") && unitTo.equals("Micrometer")) {
            ConvertByMultiply(value, 1852000000.00, actualUnitValue[from], actualUnitValue[to]);
        } else if (unitFrom.equals("Millimeter") && unitTo.equals("Nautical Mile")) {
            ConvertByDivide(value, 1852000, actualUnitValue[from], actualUnitValue[to]);
        } else if (unitFrom.equals("Nautical Mile") && unitTo.equals("Millimeter")) {
            ConvertByMultiply(value, 1852000, actualUnitValue[from], actualUnitValue[to]);
        } else if (unitFrom.equals("Centimeter") && unitTo.equals("Nautical Mile")) {
            ConvertByDivide(value, 185200, actualUnitValue[from], actualUnitValue[to]);
        } else if (unitFrom.equals("Nautical Mile") && unitTo.equals("Centimeter")) {
            ConvertByMultiply(value, 185200, actualUnitValue[from], actualUnitValue[to]);
        } else if (unitFrom.equals("Meter") && unitTo.equals("Nautical Mile")) {
            // 3704 m / 1852 = 2 nautical miles.
            ConvertByDivide(value, 1852, actualUnitValue[from], actualUnitValue[to]);
        } else if (unitFrom.equals("Nautical Mile") && unitTo.equals("Meter")) {
            ConvertByMultiply(value, 1852, actualUnitValue[from], actualUnitValue[to]);
        } else if (unitFrom.equals("Kilometer") && unitTo.equals("Nautical Mile")) {
            ConvertByDivide(value, 1.852, actualUnitValue[from], actualUnitValue[to]);
        } else if (unitFrom.equals("Nautical Mile") && unitTo.equals("Kilometer")) {
            ConvertByMultiply(value, 1.852, actualUnitValue[from], actualUnitValue[to]);
        } else if (unitFrom.equals("Mile") && unitTo.equals("Nautical Mile")) {
            // 1.151 miles per nautical mile, so dividing by it goes from the smaller unit to the
            // larger. 2.302 mi / 1.151 = 2 NM.
            ConvertByDivide(value, 1.151, actualUnitValue[from], actualUnitValue[to]);
        } else if (unitFrom.equals("Nautical Mile") && unitTo.equals("Mile")) {
            ConvertByMultiply(value, 1.151, actualUnitValue[from], actualUnitValue[to]);
        } else if (unitFrom.equals("Yard") && unitTo.equals("Nautical Mile")) {
            // 2025.372 yards per nautical mile, about 1852 m / 0.9144 m per yard.
            ConvertByDivide(value, 2025.372, actualUnitValue[from], actualUnitValue[to]);
        } else if (unitFrom.equals("Nautical Mile") && unitTo.equals("Yard")) {
            ConvertByMultiply(value, 2025.372, actualUnitValue[from], actualUnitValue[to]);
        } else if (unitFrom.equals("Foot") && unitTo.equals("Nautical Mile")) {
            ConvertByDivide(value, 6076.115, actualUnitValue[from], actualUnitValue[to]);
        } else if (unitFrom.equals("Nautical Mile") && unitTo.equals("Foot")) {
            ConvertByMultiply(value, 6076.115, actualUnitValue[from], actualUnitValue[to]);
        } else if (unitFrom.equals("Inch") && unitTo.equals("Nautical Mile")) {
            // 72913.386 inches per nautical mile = 6076.115 ft * 12 (72913.38 rounded).
            ConvertByDivide(value, 72913.386, actualUnitValue[from], actualUnitValue[to]);
        } else if (unitFrom.equals("Nautical Mile") && unitTo.equals("Inch")) {
            ConvertByMultiply(value, 72913.386, actualUnitValue[from], actualUnitValue[to]);
        }
    }

}
