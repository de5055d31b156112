package com.brarilor.hitechcalculator.Fragment;

import android.app.Fragment;
import android.content.res.Resources;
import android.view.View;
import com.brarilor.hitechcalculator.R;

import java.math.RoundingMode;
import java.text.DecimalFormat;

/**
 * Fragment that converts values between units. It listens for clicks itself, so any view wired to
 * it routes its clicks to this object.
 */
public class UnitConverterOperationFragment extends Fragment implements View.OnClickListener {


    /**
     * Resources used to look up the unit-name arrays. It must be assigned before
     * ConvertDataTransferRateUnit runs, or the first getStringArray call throws
     * NullPointerException.
     */
    Resources res;

    /**
     * Converts input from the unit at FromIndex to the unit at ToIndex. Each supported pair maps
     * to one factor. The forward direction and its reverse share the same factor but use opposite
     * operations, so a new pair needs both branches. For example, Kilobyte per second to Bit per
     * second multiplies by 8000, so 3 becomes 24000, and Bit per second to Kilobyte per second
     * divides 24000 by 8000 to give 3 again. If no branch matches the pair, nothing is called and
     * no result is produced.
     */
    private void ConvertDataTransferRateUnit(String input, int FromIndex, int ToIndex) {
        // Display names, indexed the same way as the compare array. Only these strings are passed
        // on to ConvertByMultiply and ConvertByDivide as labels.
        String[] from = res.getStringArray(R.array.data_transfer_rate_unit);
        // Names that the branches below test with equals. Both arrays must list units in the same
        // order and have the same length, because one index selects from both. Renaming an entry
        // here without changing the matching string literals makes that pair fall through every
        // branch.
        String[] compares = res.getStringArray(R.array.compare_data_transfer_rate_unit);
        // An index outside the array throws ArrayIndexOutOfBoundsException before any parsing
        // happens.
        String CompareFrom = compares[FromIndex];
        String CompareTo = compares[ToIndex];

        // Up to five fraction digits and no forced trailing zeros, so 2.5 formats as "2.5".
        DecimalFormat df = new DecimalFormat("###.#####");
        // CEILING rounds toward positive infinity at the fifth decimal. For example, 0.123451
        // becomes 0.12346, and -0.123459 becomes -0.12345.
        df.setRoundingMode(RoundingMode.CEILING);
        // Throws NumberFormatException for text that is not a number and NullPointerException for
        // null. It accepts forms such as "1e3", "NaN" and "Infinity", which then pass through the
        // arithmetic unchanged in kind.
        double inp = Double.parseDouble(input);

        // Same unit on both sides is checked first and uses factor 1. The value passes through
        // unchanged, and no pair below needs an identity entry. The remaining branches are tested
        // in order, and the first pair whose names match both sides wins.
        if (FromIndex == ToIndex)
            ConvertByMultiply(inp, 1, from[FromIndex], from[ToIndex]);
        else if (CompareFrom.equals("Bit per second") && CompareTo.equals("Kilobit per second"))
            ConvertByDivide(inp, 1000, from[FromIndex], from[ToIndex]);
        else if (CompareFrom.equals("Kilobit per second") && CompareTo.equals("Bit per second"))
            ConvertByMultiply(inp, 1000, from[FromIndex], from[ToIndex]);
        else if (CompareFrom.equals("Bit per second") && CompareTo.equals("Kilobyte per second"))
            ConvertByDivide(inp, 8000, from[FromIndex], from[ToIndex]);
        else if (CompareFrom.equals("Kilobyte per second") && CompareTo.equals("Bit per second"))
            ConvertByMultiply(inp, 8000, from[FromIndex], from[ToIndex]);
        else if (CompareFrom.equals("Kilobit per second") && CompareTo.equals("Kilobyte per second"))
            ConvertByDivide(inp, 8, from[FromIndex], from[ToIndex]);
        else if (CompareFrom.equals("Kilobyte per second") && CompareTo.equals("Kilobit per second"))
            ConvertByMultiply(inp, 8, from[FromIndex], from[ToIndex]);
        else if (CompareFrom.equals("Bit per second") && CompareTo.equals("Kibibit per second"))
            ConvertByDivide(inp, 1024, from[FromIndex], from[ToIndex]);
        else if (CompareFrom.equals("Kibibit per second") && CompareTo.equals("Bit per second"))
            ConvertByMultiply(inp, 1024, from[FromIndex], from[ToIndex]);
        else if (CompareFrom.equals("Kilobit per second") && CompareTo.equals("Kibibit per second"))
            ConvertByDivide(inp, 1.024, from[FromIndex], from[ToIndex]);
        else if (CompareFrom.equals("Kibibit per second") && CompareTo.equals("Kilobit per second"))
            ConvertByMultiply(inp, 1.024, from[FromIndex], from[ToIndex]);
        else if (CompareFrom.equals("Kilobyte per second") && CompareTo.equals("Kibibit per second"))
            ConvertByMultiply(inp, 7.812, from[FromIndex], from[ToIndex]);
        else if (CompareFrom.equals("Kibibit per second") && CompareTo.equals("Kilobyte per second"))
            ConvertByDivide(inp, 7.812, from[FromIndex], from[ToIndex]);

        else if (CompareFrom.equals("Bit per second") && CompareTo.equals("Megabit per second"))
            ConvertByDivide(inp, 1000000, from[FromIndex], from[ToIndex]);
        else if (CompareFrom.equals("Megabit per second") && CompareTo.equals("Bit per second"))
            ConvertByMultiply(inp, 1000000, from[FromIndex], from[ToIndex]);
        else if (CompareFrom.equals("Kilobit per second") && CompareTo.equals("Megabit per second"))
            ConvertByDivide(inp, 1000, from[FromIndex], from[ToIndex]);
        else if (CompareFrom.equals("Megabit per second") && CompareTo.equals("Kilobit per second"))
            ConvertByMultiply(inp, 1000, from[FromIndex], from[ToIndex]);
        else if (CompareFrom.equals("Kilobyte per second") && CompareTo.equals("Megabit per second"))
            ConvertByDivide(inp, 125, from[FromIndex], from[ToIndex]);
        else if (CompareFrom.equals("Megabit per second") && CompareTo.equals("Kilobyte per second"))
            ConvertByMultiply(inp, 125, from[FromIndex], from[ToIndex]);
        else if (CompareFrom.equals("Kibibit per second") && CompareTo.equals("Megabit per second"))
            ConvertByDivide(inp, 976.562, from[FromIndex], from[ToIndex]);
        else if (CompareFrom.equals("Megabit per second") && CompareTo.equals("Kibibit per second"))
            ConvertByMultiply(inp, 976.562, from[FromIndex], from[ToIndex]);

        else if (CompareFrom.equals("Bit per second") && CompareTo.equals("Megabyte per second"))
            ConvertByDivide(inp, 8000000, from[FromIndex], from[ToIndex]);
        else if (CompareFrom.equals("Megabyte per second") && CompareTo.equals("Bit per second"))
            ConvertByMultiply(inp, 8000000, from[FromIndex], from[ToIndex]);
        else if (CompareFrom.equals("Kilobit per second") && CompareTo.equals("Megabyte per second"))
            ConvertByDivide(inp, 8000, from[FromIndex], from[ToIndex]);
        else if (CompareFrom.equals("Megabyte per second") && CompareTo.equals("Kilobit per second"))
            ConvertByMultiply(inp, 8000, from[FromIndex], from[ToIndex]);
        else if (CompareFrom.equals("Kilobyte per second") && CompareTo.equals("Megabyte per second"))
            ConvertByDivide(inp, 1000, from[FromIndex], from[ToIndex]);
        else if (CompareFrom.equals("Megabyte per second") && CompareTo.equals("Kilobyte per second"))
            ConvertByMultiply(inp, 1000, from[FromIndex], from[ToIndex]);
        else if (CompareFrom.equals("Kibibit per second") && CompareTo.equals("Megabyte per second"))
            ConvertByDivide(inp, 7812.5, from[FromIndex], from[ToIndex]);
        else if (CompareFrom.equals("Megabyte per second") && CompareTo.equals("Kibibit per second"))
            ConvertByMultiply(inp, 7812.5, from[FromIndex], from[ToIndex]);
        else if (CompareFrom.equals("Megabit per second") && CompareTo.equals("Megabyte per second"))
            ConvertByDivide(inp, 8, from[FromIndex], from[ToIndex]);
        else if (CompareFrom.equals("Megabyte per second") && CompareTo.equals("Megabit per second"))
            ConvertByMultiply(inp, 8, from[FromIndex], from[ToIndex]);

        else if (CompareFrom.equals("Bit per second") && CompareTo.equals("Mebibit per second"))
            ConvertByDivide(inp, 1049000, from[FromIndex], from[ToIndex]);
        else if (CompareFrom.equals("Mebibit per second") && CompareTo.equals("Bit per second"))
            ConvertByMultiply(inp, 1049000, from[FromIndex], from[ToIndex]);
        else if (CompareFrom.equals("Kilobit per second") && CompareTo.equals("Mebibit per second"))
            ConvertByDivide(inp, 1048.576, from[FromIndex], from[ToIndex]);
        else if (CompareFrom.equals("Mebibit per second") && CompareTo.equals("Kilobit per second"))
            ConvertByMultiply(inp, 1048.576, from[FromIndex], from[ToIndex]);
        else if (CompareFrom.equals("Kilobyte per second") && CompareTo.equals("Mebibit per second"))
            ConvertByDivide(inp, 131.072, from[FromIndex], from[ToIndex]);
        else if (CompareFrom.equals("Mebibit per second") && CompareTo.equals("Kilobyte per second"))
            ConvertByMultiply(inp, 131.072, from[FromIndex], from[ToIndex]);
        else if (CompareFrom.equals("Kibibit per second") && CompareTo.equals("Mebibit per second"))
            ConvertByDivide(inp, 1024, from[FromIndex], from[ToIndex]);
        else if (CompareFrom.equals("Mebibit per second") && CompareTo.equals("Kibibit per second"))
            ConvertByMultiply(inp, 1024, from[FromIndex], from[ToIndex]);
        else if (CompareFrom.equals("Megabit per second") && CompareTo.equals("Mebibit per second"))
            ConvertByDivide(inp, 1.049, from[FromIndex], from[ToIndex]);
        else if (CompareFrom.equals("Mebibit per second") && CompareTo.equals("Megabit per second"))
            ConvertByMultiply(inp, 1.049, from[FromIndex], from[ToIndex]);
        else if (CompareFrom.equals("Megabyte per second") && CompareTo.equals("Mebibit per second"))
            ConvertByMultiply(inp, 7.629, from[FromIndex], from[ToIndex]);
        else if (CompareFrom.equals("Mebibit per second") && CompareTo.equals("Megabyte per second"))
            ConvertByDivide(inp, 7.629, from[FromIndex], from[ToIndex]);

        else if (CompareFrom.equals("Bit per second") && CompareTo.equals("Gigabit per second"))
            ConvertByDivide(inp, 1000000000, from[FromIndex], from[ToIndex]);
        else if (CompareFrom.equals("Gigabit per second") && CompareTo.equals("Bit per second"))
            ConvertByMultiply(inp, 1000000000, from[FromIndex], from[ToIndex]);
        else if (CompareFrom.equals("Kilobit per second") && CompareTo.equals("Gigabit per second"))
            ConvertByDivide(inp, 1000000, from[FromIndex], from[ToIndex]);
        else if (CompareFrom.equals("Gigabit per second") && CompareTo.equals("Kilobit per second"))
            ConvertByMultiply(inp, 1000000, from[FromIndex], from[ToIndex]);
        else if (CompareFrom.equals("Kilobyte per second") && CompareTo.equals("Gigabit per second"))
            ConvertByDivide(inp, 125000, from[FromIndex], from[ToIndex]);
        else if (CompareFrom.equals("Gigabit per second") && CompareTo.equals("Kilobyte per second"))
            ConvertByMultiply(inp, 125000, from[FromIndex], from[ToIndex]);
        else if (CompareFrom.equals("Kibibit per second") && CompareTo.equals("Gigabit per second"))
            ConvertByDivide(inp, 976562.5, from[FromIndex], from[ToIndex]);
        else if (CompareFrom.equals("Gigabit per second") && CompareTo.equals("Kibibit per second"))
            ConvertByMultiply(inp, 976562.5, from[FromIndex], from[ToIndex]);
        else if (CompareFrom.equals("Megabit per second") && CompareTo.equals("Gigabit per second"))
            ConvertByDivide(inp, 1000, from[FromIndex], from[ToIndex]);
        else if (CompareFrom.equals("Gigabit per second") && CompareTo.equals("Megabit per second"))
            ConvertByMultiply(inp, 1000, from[FromIndex], from[ToIndex]);
        else if (CompareFrom.equals("Megabyte per second") && CompareTo.equals("Gigabit per second"))
            ConvertByDivide(inp, 125, from[FromIndex], from[ToIndex]);
        else if (CompareFrom.equals("Gigabit per second") && CompareTo.equals("Megabyte per second"))
            ConvertByMultiply(inp, 125, from[FromIndex], from[ToIndex]);
        else if (CompareFrom.equals("Mebibit per second") && CompareTo.equals("Gigabit per second"))
            ConvertByDivide(inp, 953.674, from[FromIndex], from[ToIndex]);
        else if (CompareFrom.equals("Gigabit per second") && CompareTo.equals("Mebibit per second"))
            ConvertByMultiply(inp, 953.674, from[FromIndex], from[ToIndex]);

        else if (CompareFrom.equals("Bit per second") && CompareTo.equals("Gigabyte per second"))
            ConvertByDivide(inp, 8000000000L, from[FromIndex], from[ToIndex]);
        else if (CompareFrom.equals("Gigabyte per second") && CompareTo.equals("Bit per second"))
            ConvertByMultiply(inp, 8000000000L, from[FromIndex], from[ToIndex]);
        else if (CompareFrom.equals("Kilobit per second") && CompareTo.equals("Gigabyte per second"))
            ConvertByDivide(inp, 8000000, from[FromIndex], from[ToIndex]);
        else if (CompareFrom.equals("Gigabyte per second") && CompareTo.equals("Kilobit per second"))
            ConvertByMultiply(inp, 8000000, from[FromIndex], from[ToIndex]);
        else if (CompareFrom.equals("Kilobyte per second") && CompareTo.equals("Gigabyte per second"))
            ConvertByDivide(inp, 1000000, from[FromIndex], from[ToIndex]);
        else if (CompareFrom.equals("Gigabyte per second") && CompareTo.equals("Kilobyte per second"))
            ConvertByMultiply(inp, 1000000, from[FromIndex], from[ToIndex]);
        else if (CompareFrom.equals("Kibibit per second") && CompareTo.equals("Gigabyte per second"))
            ConvertByDivide(inp, 7812000, from[FromIndex], from[ToIndex]);
        else if (CompareFrom.equals("Gigabyte per second") && CompareTo.equals("Kibibit per second"))
            ConvertByMultiply(inp, 7812000, from[FromIndex], from[ToIndex]);
        else if (CompareFrom.equals("Megabit per second") && CompareTo.equals("Gigabyte per second"))
            ConvertByDivide(inp, 8000, from[FromIndex], from[ToIndex]);
        else if (CompareFrom.equals("Gigabyte per second") && CompareTo.equals("Megabit per second"))
            ConvertByMultiply(inp, 8000, from[FromIndex], from[ToIndex]);
        else if (CompareFrom.equals("Megabyte per second") && CompareTo.equals("Gigabyte per second"))
            ConvertByDivide(inp, 1000, from[FromIndex], from[ToIndex]);
        else if (CompareFrom.equals("Gigabyte per second") && CompareTo.equals("Megabyte per second"))
            ConvertByMultiply(inp, 1000, from[FromIndex], from[ToIndex]);
        else if (CompareFrom.equals("Mebibit per second") && CompareTo.equals("Gigabyte per second"))
            ConvertByDivide(inp, 7629.395, from[FromIndex], from[ToIndex]);
        else if (CompareFrom.equals("Gigabyte per second") && CompareTo.equals("Mebibit per second"))
            ConvertByMultiply(inp, 7629.395, from[FromIndex], from[ToIndex]);
        else if (CompareFrom.equals("Gigabit per second") && CompareTo.equals("Gigabyte per second"))
            ConvertByDivide(inp, 8, from[FromIndex], from[ToIndex]);
        else if (CompareFrom.equals("Gigabyte per second") && CompareTo.equals("Gigabit per second"))
            ConvertByMultiply(inp, 8, from[FromIndex], from[ToIndex]);

        else if (CompareFrom.equals("Bit per second") && CompareTo.equals("Gibibit per second"))
            ConvertByDivide(inp, 1074000000, from[FromIndex], from[ToIndex]);
        else if (CompareFrom.equals("Gibibit per second") && CompareTo.equals("Bit per second"))
            ConvertByMultiply(inp, 1074000000, from[FromIndex], from[ToIndex]);
        else if (CompareFrom.equals("Kilobit per second") && CompareTo.equals("Gibibit per second"))
            ConvertByDivide(inp, 1074000, from[FromIndex], from[ToIndex]);
        else if (CompareFrom.equals("Gibibit per second") && CompareTo.equals("Kilobit per second"))
            ConvertByMultiply(inp, 1074000, from[FromIndex], from[ToIndex]);
        else if (CompareFrom.equals("Kilobyte per second") && CompareTo.equals("Gibibit per second"))
            ConvertByDivide(inp, 134217.728, from[FromIndex], from[ToIndex]);
        else if (CompareFrom.equals("Gibibit per second") && CompareTo.equals("Kilobyte per second"))
            ConvertByMultiply(inp, 134217.728, from[FromIndex], from[ToIndex]);
        else if (CompareFrom.equals("Kibibit per second") && CompareTo.equals("Gibibit per second"))
            ConvertByDivide(inp, 1049000, from[FromIndex], from[ToIndex]);
        else if (CompareFrom.equals("Gibibit per second") && CompareTo.equals("Kibibit per second"))
            ConvertByMultiply(inp, 1049000, from[FromIndex], from[ToIndex]);
        else if (CompareFrom.equals("Megabit per second") && CompareTo.equals("Gibibit per second"))
            ConvertByDivide(inp, 1073.742, from[FromIndex], from[ToIndex]);
        else if (CompareFrom.equals("Gibibit per second") && CompareTo.equals("Megabit per second"))
            ConvertByMultiply(inp, 1073.742, from[FromIndex], from[ToIndex]);
        else if (CompareFrom.equals("Megabyte per second") && CompareTo.equals("Gibibit per second"))
            ConvertByDivide(inp, 134.218, from[FromIndex], from[ToIndex]);
        else if (CompareFrom.equals("Gibibit per second") && CompareTo.equals("Megabyte per second"))
            ConvertByMultiply(inp, 134.218, from[FromIndex], from[ToIndex]);
        else if (CompareFrom.equals("Mebibit per second") && CompareTo.equals("Gibibit per second"))
            ConvertByDivide(inp, 1024, from[FromIndex], from[ToIndex]);
        else if (CompareFrom.equals("Gibibit per second") && CompareTo.equals("Mebibit per second"))
            ConvertByMultiply(inp, 1024, from[FromIndex], from[ToIndex]);
        else if (CompareFrom.equals("Gigabit per second") && CompareTo.equals("Gibibit per second"))
            ConvertByDivide(inp, 1.074, from[FromIndex], from[ToIndex]);
        else if (CompareFrom.equals("Gibibit per second") && CompareTo.equals("Gigabit per second"))
            ConvertByMultiply(inp, 1.074, from[FromIndex], from[ToIndex]);
        else if (CompareFrom.equals("Gigabyte per second") && CompareTo.equals("Gibibit per second"))
            ConvertByMultiply(inp, 7.451, from[FromIndex], from[ToIndex]);
        else if (CompareFrom.equals("Gibibit per second") && CompareTo.equals("Gigabyte per second"))
            ConvertByDivide(inp, 7.451, from[FromIndex], from[ToIndex]);

        else if (CompareFrom.equals("Bit per second") && CompareTo.equals("Terabit per second"))
            ConvertByDivide(inp, 1000000000000L, from[FromIndex], from[ToIndex]);
        else if (CompareFrom.equals("Terabit per second") && CompareTo.equals("Bit per second"))
            ConvertByMultiply(inp, 1000000000000L, from[FromIndex], from[ToIndex]);
        else if (CompareFrom.equals("Kilobit per second") && CompareTo.equals("Terabit per second"))
            ConvertByDivide(inp, 1000000000, from[FromIndex], from[ToIndex]);
        else if (CompareFrom.equals("Terabit per second") && CompareTo.equals("Kilobit per second"))
            ConvertByMultiply(inp, 1000000000, from[FromIndex], from[ToIndex]);
        else if (CompareFrom.equals("Kilobyte per second") && CompareTo.equals("Terabit per second"))
            ConvertByDivide(inp, 125000000, from[FromIndex], from[ToIndex]);
        else if (CompareFrom.equals("Terabit per second") && CompareTo.equals("Kilobyte per second"))
            ConvertByMultiply(inp, 125000000, from[FromIndex], from[ToIndex]);
        else if (CompareFrom.equals("Kibibit per second") && CompareTo.equals("Terabit per second"))
            ConvertByDivide(inp, 976600000, from[FromIndex], from[ToIndex]);
        else if (CompareFrom.equals("Terabit per second") && CompareTo.equals("Kibibit per second"))
            ConvertByMultiply(inp, 976600000, from[FromIndex], from[ToIndex]);
        else if (CompareFrom.equals("Megabit per second") && CompareTo.equals("Terabit per second"))
            ConvertByDivide(inp, 1000000, from[FromIndex], from[ToIndex]);
        else if (CompareFrom.equals("Terabit per second") && CompareTo.equals("Megabit per second"))
            ConvertByMultiply(inp, 1000000, from[FromIndex], from[ToIndex]);
        else if (CompareFrom.equals("Megabyte per second") && CompareTo.equals("Terabit per second"))
            ConvertByDivide(inp, 125000, from[FromIndex], from[ToIndex]);
        else if (CompareFrom.equals("Terabit per second") && CompareTo.equals("Megabyte per second"))
            ConvertByMultiply(inp, 125000, from[FromIndex], from[ToIndex]);
        else if (CompareFrom.equals("Mebibit per second") && CompareTo.equals("Terabit per second"))
            ConvertByDivide(inp, 953674.316, from[FromIndex], from[ToIndex]);
        else if (CompareFrom.equals("Terabit per second") && CompareTo.equals("Mebibit per second"))
            ConvertByMultiply(inp, 953674.316, from[FromIndex], from[ToIndex]);
        else if (CompareFrom.equals("Gigabit per second") && CompareTo.equals("Terabit per second"))
            ConvertByDivide(inp, 1000, from[FromIndex], from[ToIndex]);
        else if (CompareFrom.equals("Terabit per second") && CompareTo.equals("Gigabit per second"))
            ConvertByMultiply(inp, 1000, from[FromIndex], from[ToIndex]);
        else if (CompareFrom.equals("Gigabyte per second") && CompareTo.equals("Terabit per second"))
            ConvertByDivide(inp, 125, from[FromIndex], from[ToIndex]);
        else if (CompareFrom.equals("Terabit per second") && CompareTo.equals("Gigabyte per second"))
            ConvertByMultiply(inp, 125, from[FromIndex], from[ToIndex]);
        else if (CompareFrom.equals("Gibibit per second") && CompareTo.equals("Terabit per second"))
            ConvertByDivide(inp, 931.323, from[FromIndex], from[ToIndex]);
        else if (CompareFrom.equals("Terabit per second") && CompareTo.equals("Gibibit per second"))
            ConvertByMultiply(inp, 931.323, from[FromIndex], from[ToIndex]);

        else if (CompareFrom.equals("Bit per second") && CompareTo.equals("Terabyte per second"))
            ConvertByDivide(inp, 8000000000000L, from[FromIndex], from[ToIndex]);
        else if (CompareFrom.equals("Terabyte per second") && CompareTo.equals("Bit per second"))
            ConvertByMultiply(inp, 8000000000000L, from[FromIndex], from[ToIndex]);
        else if (CompareFrom.equals("Kilobit per second") && CompareTo.equals("Terabyte per second"))
            ConvertByDivide(inp, 8000000000L, from[FromIndex], from[ToIndex]);
        else if (CompareFrom.equals("Terabyte per second") && CompareTo.equals("Kilobit per second"))
            ConvertByMultiply(inp, 8000000000L, from[FromIndex], from[ToIndex]);
        else if (CompareFrom.equals("Kilobyte per second") && CompareTo.equals("Terabyte per second"))
            ConvertByDivide(inp, 1000000000, from[FromIndex], from[ToIndex]);
        else if (CompareFrom.equals("Terabyte per second") && CompareTo.equals("Kilobyte per second"))
            ConvertByMultiply(inp, 1000000000, from[FromIndex], from[ToIndex]);
        else if (CompareFrom.equals("Kibibit per second") && CompareTo.equals("Terabyte per second"))
            ConvertByDivide(inp, 7812000000L, from[FromIndex], from[ToIndex]);
        else if (CompareFrom.equals("Terabyte per second") && CompareTo.equals("Kibibit per second"))
            ConvertByMultiply(inp, 7812000000L, from[FromIndex], from[ToIndex]);
        else if (CompareFrom.equals("Megabit per second") && CompareTo.equals("Terabyte per second"))
            ConvertByDivide(inp, 8000000, from[FromIndex], from[ToIndex]);
        else if (CompareFrom.equals("Terabyte per second") && CompareTo.equals("Megabit per second"))
            ConvertByMultiply(inp, 8000000, from[FromIndex], from[ToIndex]);
        else if (CompareFrom.equals("Megabyte per second") && CompareTo.equals("Terabyte per second"))
            ConvertByDivide(inp, 1000000, from[FromIndex], from[ToIndex]);
        else if (CompareFrom.equals("Terabyte per second") && CompareTo.equals("Megabyte per second"))
            ConvertByMultiply(inp, 1000000, from[FromIndex], from[ToIndex]);
        else if (CompareFrom.equals("Mebibit per second") && CompareTo.equals("Terabyte per second"))
            ConvertByDivide(inp, 7629000, from[FromIndex], from[ToIndex]);
        else if (CompareFrom.equals("Terabyte per second") && CompareTo.equals("Mebibit per second"))
            ConvertByMultiply(inp, 7629000, from[FromIndex], from[ToIndex]);
        else if (CompareFrom.equals("Gigabit per second") && CompareTo.equals("Terabyte per second"))
            ConvertByDivide(inp, 8000, from[FromIndex], from[ToIndex]);
        else if (CompareFrom.equals("Terabyte per second") && CompareTo.equals("Gigabit per second"))
            ConvertByMultiply(inp, 8000, from[FromIndex], from[ToIndex]);
        else if (CompareFrom.equals("Gigabyte per second") && CompareTo.equals("Terabyte per second"))
            ConvertByDivide(inp, 1000, from[FromIndex], from[ToIndex]);
        else if (CompareFrom.equals("Terabyte per second") && CompareTo.equals("Gigabyte per second"))
            ConvertByMultiply(inp, 1000, from[FromIndex], from[ToIndex]);
        else if (CompareFrom.equals("Gibibit per second") && CompareTo.equals("Terabyte per second"))
            ConvertByDivide(inp, 7450.581, from[FromIndex], from[ToIndex]);
        else if (CompareFrom.equals("Terabyte per second") && CompareTo.equals("Gibibit per second"))
            ConvertByMultiply(inp, 7450.581, from[FromIndex], from[ToIndex]);
        else if (CompareFrom.equals("Terabit per second") && CompareTo.equals("Terabyte per second"))
            ConvertByDivide(inp, 8, from[FromIndex], from[ToIndex]);
        else if (CompareFrom.equals("Terabyte per second") && CompareTo.equals("Terabit per second"))
            ConvertByMultiply(inp, 8, from[FromIndex], from[ToIndex]);

        else if (CompareFrom.equals("Bit per second") && CompareTo.equals("Tebibit per second"))
            ConvertByDivide(inp, 1100000000000L, from[FromIndex], from[ToIndex]);
        else if (CompareFrom.equals("Tebibit per second") && CompareTo.equals("Bit per second"))
            ConvertByMultiply(inp, 1100000000000L, from[FromIndex], from[ToIndex]);
        else if (CompareFrom.equals("Kilobit per second") && CompareTo.equals("Tebibit per second"))
            ConvertByDivide(inp, 1100000000, from[FromIndex], from[ToIndex]);
        else if (CompareFrom.equals("Tebibit per second") && CompareTo.equals("Kilobit per second"))
            ConvertByMultiply(inp, 1100000000, from[FromIndex], from[ToIndex]);
        else if (CompareFrom.equals("Kilobyte per second") && CompareTo.equals("Tebibit per second"))
            ConvertByDivide(inp, 137400000, from[FromIndex], from[ToIndex]);
        else if (CompareFrom.equals("Tebibit per second") && CompareTo.equals("Kilobyte per second"))
            ConvertByMultiply(inp, 137400000, from[FromIndex], from[ToIndex]);
        else if (CompareFrom.equals("Kibibit per second") && CompareTo.equals("Tebibit per second"))
            ConvertByDivide(inp, 1074000000, from[FromIndex], from[ToIndex]);
        else if (CompareFrom.equals("Tebibit per second") && CompareTo.equals("Kibibit per second"))
            ConvertByMultiply(inp, 1074000000, from[FromIndex], from[ToIndex]);
        else if (CompareFrom.equals("Megabit per second") && CompareTo.equals("Tebibit per second"))
            ConvertByDivide(inp, 1100000, from[FromIndex], from[ToIndex]);
        else if (CompareFrom.equals("Tebibit per second") && CompareTo.equals("Megabit per second"))
            ConvertByMultiply(inp, 1100000, from[FromIndex], from[ToIndex]);
        else if (CompareFrom.equals("Megabyte per second") && CompareTo.equals("Tebibit per second"))
            ConvertByDivide(inp, 137438.953, from[FromIndex], from[ToIndex]);
        else if (CompareFrom.equals("Tebibit per second") && CompareTo.equals("Megabyte per second"))
            ConvertByMultiply(inp, 137438.953, from[FromIndex], from[ToIndex]);
        else if (CompareFrom.equals("Mebibit per second") && CompareTo.equals("Tebibit per second"))
            ConvertByDivide(inp, 1049000, from[FromIndex], from[ToIndex]);
        else if (CompareFrom.equals("Tebibit per second") && CompareTo.equals("Mebibit per second"))
            ConvertByMultiply(inp, 1049000, from[FromIndex], from[ToIndex]);
        else if (CompareFrom.equals("Gigabit per second") && CompareTo.equals("Tebibit per second"))
            ConvertByDivide(inp, 1099.512, from[FromIndex], from[ToIndex]);
        else if (CompareFrom.equals("Tebibit per second") && CompareTo.equals("Gigabit per second"))
            ConvertByMultiply(inp, 1099.512, from[FromIndex], from[ToIndex]);
        else if (CompareFrom.equals("Gigabyte per second") && CompareTo.equals("Tebibit per second"))
            ConvertByDivide(inp, 137.439, from[FromIndex], from[ToIndex]);
        else if (CompareFrom.equals("Tebibit per second") && CompareTo.equals("Gigabyte per second"))
            ConvertByMultiply(inp, 137.439, from[FromIndex], from[ToIndex]);
        else if (CompareFrom.equals("Gibibit per second") && CompareTo.equals("Tebibit per second"))
            ConvertByDivide(inp, 1024, from[FromIndex], from[ToIndex]);
        else if (CompareFrom.equals("Tebibit per second") && CompareTo.equals("Gibibit per second"))
            ConvertByMultiply(inp, 1024, from[FromIndex], from[ToIndex]);
        else if (CompareFrom.equals("Terabit per second") && CompareTo.equals("Tebibit per second"))
            ConvertByDivide(inp, 1.1, from[FromIndex], from[ToIndex]);
        else if (CompareFrom.equals("Tebibit per second") && CompareTo.equals("Terabit per second"))
            ConvertByMultiply(inp, 1.1, from[FromIndex], from[ToIndex]);
        else if (CompareFrom.equals("Terabyte per second") && CompareTo.equals("Tebibit per second"))
            ConvertByMultiply(inp, 7.276, from[FromIndex], from[ToIndex]);
        else if (CompareFrom.equals("Tebibit per second") && CompareTo.equals("Terabyte per second"))
            ConvertByDivide(inp, 7.276, from[FromIndex], from[ToIndex]);

    }




}
