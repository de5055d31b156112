package com.brarilor.hitechcalculator.Fragment;

import android.app.Fragment;
import android.content.res.Resources;
import android.util.Log;
import android.view.View;
import com.brarilor.hitechcalculator.Model.Equation;
import com.brarilor.hitechcalculator.R;
import com.brarilor.hitechcalculator.Vars;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;

public class UnitConverterOperationFragment extends Fragment implements View.OnClickListener {

    Resources res;
    private ArrayList<Equation> equationList = new ArrayList<>();

    /**
     * Appends the steps of one fuel-economy conversion to equationList. Positions index both unit
     * arrays and must be in range.
     */
    private void ConvertFuelEconomyUnit(String number, int from_unit_pos, int to_unit_pos) {
        String[] fuel_economy_unit = res.getStringArray(R.array.fuel_economy_unit);
        String[] compare_fuel_economy_unit = res.getStringArray(R.array.compare_fuel_economy_unit);

        // Branches match on the English names in compare_fuel_economy_unit, while the rows show
        // names from fuel_economy_unit. The two arrays must keep the same order, and a pair with
        // no matching branch adds no rows at all.
        String from_unit = compare_fuel_economy_unit[from_unit_pos];
        String to_unit = compare_fuel_economy_unit[to_unit_pos];

        // CEILING rounds the fifth decimal upward, so results are never shown below the exact
        // value. For example, 7.840500001 is shown as 7.84051.
        DecimalFormat decimalFormat = new DecimalFormat("###.#####");
        decimalFormat.setRoundingMode(RoundingMode.CEILING);

        // parseDouble throws on non-numeric input, so number must already be a valid decimal
        // string.
        double value = Double.parseDouble(number);

        // Converting a unit to itself still adds the three rows, using a factor of 1.
        if (from_unit_pos == to_unit_pos) {
            ConvertByMultiply(value, 1d, fuel_economy_unit[from_unit_pos], fuel_economy_unit[to_unit_pos]);
        } else {
            if (from_unit.equals("US Miles per gallon") && to_unit.equals("Miles per gallon (Imperial)")) {
                ConvertByMultiply(value, 1.201, fuel_economy_unit[from_unit_pos], fuel_economy_unit[to_unit_pos]);
            } else if (from_unit.equals("Miles per gallon (Imperial)") && to_unit.equals("US Miles per gallon")) {
                ConvertByDivide(value, 1.201, fuel_economy_unit[from_unit_pos], fuel_economy_unit[to_unit_pos]);
            } else if (from_unit.equals("US Miles per gallon") && to_unit.equals("Kilometer per litre")) {
                ConvertByDivide(value, 2.352, fuel_economy_unit[from_unit_pos], fuel_economy_unit[to_unit_pos]);
            } else if (from_unit.equals("Kilometer per litre") && to_unit.equals("US Miles per gallon")) {
                ConvertByMultiply(value, 2.352, fuel_economy_unit[from_unit_pos], fuel_economy_unit[to_unit_pos]);
            } else if (from_unit.equals("Miles per gallon (Imperial)") && to_unit.equals("Kilometer per litre")) {
                ConvertByDivide(value, 2.825, fuel_economy_unit[from_unit_pos], fuel_economy_unit[to_unit_pos]);
            } else if (from_unit.equals("Kilometer per litre") && to_unit.equals("Miles per gallon (Imperial)")) {
                ConvertByMultiply(value, 2.825, fuel_economy_unit[from_unit_pos], fuel_economy_unit[to_unit_pos]);
            }
            else if (from_unit.equals("US Miles per gallon") && to_unit.equals("Liter per 100 kilometers")) {
                // Converting between mpg and L/100 km is a reciprocal relation, so the value is
                // divided into a constant rather than scaled. For example, 235.215 / 30 US mpg
                // gives about 7.8405 L/100 km. The same formula serves both directions, and a zero
                // value gives Infinity.
                double answer = 235.215 / value;
                equationList.add(new Equation("1 US mpg", Vars.commonFunctions.removeZero("" + 235.215), "1", "L/100 km"));
                equationList.add(new Equation(Vars.commonFunctions.removeZero(value + "") + " US mpg", Vars.commonFunctions.removeZero("" + 235.215), Vars.commonFunctions.removeZero(value + ""), "L/100 km"));
                // The formatted text is parsed back to a Double so the displayed result goes
                // through removeZero like the other rows.
                Double d = Double.parseDouble(decimalFormat.format(answer));
                equationList.add(new Equation(Vars.commonFunctions.removeZero(value + "") + " US mpg", Vars.commonFunctions.removeZero(d + ""), "", "L/100 km"));
            } else if (from_unit.equals("Liter per 100 kilometers") && to_unit.equals("US Miles per gallon")) {
                double answer = 235.215 / value;
                equationList.add(new Equation("1 L/100 km", Vars.commonFunctions.removeZero("" + 235.215), "1", "US mpg"));
                equationList.add(new Equation(Vars.commonFunctions.removeZero(value + "") + " L/100 km", Vars.commonFunctions.removeZero("" + 235.215), Vars.commonFunctions.removeZero(value + ""), "US mpg"));
                Double d = Double.parseDouble(decimalFormat.format(answer));
                equationList.add(new Equation(Vars.commonFunctions.removeZero(value + "") + " L/100 km", Vars.commonFunctions.removeZero(d + ""), "", "US mpg"));
            } else if (from_unit.equals("Miles per gallon (Imperial)") && to_unit.equals("Liter per 100 kilometers")) {
                double answer = 282.481 / value;
                equationList.add(new Equation("1 I mpg", Vars.commonFunctions.removeZero("" + 282.481), "1", "L/100 km"));
                equationList.add(new Equation(Vars.commonFunctions.removeZero(value + "") + " I mpg", Vars.commonFunctions.removeZero("" + 282.481), Vars.commonFunctions.removeZero(value + ""), "L/100 km"));
                Double d = Double.parseDouble(decimalFormat.format(answer));
                equationList.add(new Equation(Vars.commonFunctions.removeZero(value + "") + " I mpg", Vars.commonFunctions.removeZero(d + ""), "", "L/100 km"));
            } else if (from_unit.equals("Liter per 100 kilometers") && to_unit.equals("Miles per gallon (Imperial)")) {
                double answer = 282.481 / value;
                equationList.add(new Equation("1 L/100 km", Vars.commonFunctions.removeZero("" + 282.481), "1", "I mpg"));
                equationList.add(new Equation(Vars.commonFunctions.removeZero(value + "") + " L/100 km", Vars.commonFunctions.removeZero("" + 282.481), Vars.commonFunctions.removeZero(value + ""), "I mpg"));
                Double d = Double.parseDouble(decimalFormat.format(answer));
                equationList.add(new Equation(Vars.commonFunctions.removeZero(value + "") + " L/100 km", Vars.commonFunctions.removeZero(d + ""), "", "I mpg"));
            } else if (from_unit.equals("Kilometer per litre") && to_unit.equals("Liter per 100 kilometers")) {
                // km/L and L/100 km are reciprocal, so 100 / value converts either way. For
                // example, 20 km/L gives 5 L/100 km.
                double answer = 100.0 / value;
                equationList.add(new Equation("1 km/L", Vars.commonFunctions.removeZero("" + 100.0), "1", "L/100 km"));
                equationList.add(new Equation(Vars.commonFunctions.removeZero(value + "") + " km/L", Vars.commonFunctions.removeZero("" + 100.0), Vars.commonFunctions.removeZero(value + ""), "L/100 km"));
                Double d = Double.parseDouble(decimalFormat.format(answer));
                equationList.add(new Equation(Vars.commonFunctions.removeZero(value + "") + " km/L", Vars.commonFunctions.removeZero(d + ""), "", "L/100 km"));
            } else if (from_unit.equals("Liter per 100 kilometers") && to_unit.equals("Kilometer per litre")) {
                double answer = 100.0 / value;
                equationList.add(new Equation("1 L/100 km", Vars.commonFunctions.removeZero("" + 100.0), "1", "km/L"));
                equationList.add(new Equation(Vars.commonFunctions.removeZero(value + "") + " L/100 km", Vars.commonFunctions.removeZero("" + 100.0), Vars.commonFunctions.removeZero(value + ""), "km/L"));
                Double d = Double.parseDouble(decimalFormat.format(answer));
                equationList.add(new Equation(Vars.commonFunctions.removeZero(value + "") + " L/100 km", Vars.commonFunctions.removeZero(d + ""), "", "km/L"));
            }
        }
    }

    /**
     * Appends the steps of one digital-storage conversion. Positions follow the order of the
     * digital_storage_unit array and must lie within 0 to 9.
     */
    private void ConvertDigitalStorageUnit(String number, int from_unit_pos, int to_unit_pos) {
        String[] digital_storage_unit = res.getStringArray(R.array.digital_storage_unit);

        DecimalFormat decimalFormat = new DecimalFormat("###.#####");
        decimalFormat.setRoundingMode(RoundingMode.CEILING);;

        double value = Double.parseDouble(number);

        // Index i holds the factor between unit i and unit i-1; index 0 is a placeholder that no
        // loop reads, since both loops only reach indices above the lower position. Every unit
        // from index 2 up is 1024 times the one below it.
        double[] multiply = new double[]{1, 8, 1024, 1024, 1024, 1024, 1024, 1024, 1024, 1024};

        // Equal positions fall into this branch; the loop runs zero times and the factor stays 1.
        if (from_unit_pos >= to_unit_pos) {
            double multiplicationFactor = 1;
            // Going to a smaller unit multiplies the factors from from_unit_pos down to
            // to_unit_pos+1. For example, from index 3 to index 1 the factor is 1024 x 1024 =
            // 1048576.
            for (int i = from_unit_pos; i > to_unit_pos; i--) {
                multiplicationFactor = multiplicationFactor * multiply[i];
            }
            ConvertByMultiply(value, multiplicationFactor, digital_storage_unit[from_unit_pos], digital_storage_unit[to_unit_pos]);
        } else if (from_unit_pos < to_unit_pos) {
            double multiplicationFactor = 1;
            // Going to a larger unit, the factors from from_unit_pos+1 up to to_unit_pos are
            // multiplied and the value is divided by the product, so the same factor table serves
            // both directions.
            for (int i = from_unit_pos + 1; i <= to_unit_pos; i++) {
                multiplicationFactor = multiplicationFactor * multiply[i];
            }
            ConvertByDivide(value, multiplicationFactor, digital_storage_unit[from_unit_pos], digital_storage_unit[to_unit_pos]);
        }
    }

    /**
     * Appends three rows to equationList: the factor for one unit, the product written out, and
     * the result rounded up to five decimals.
     */
    private void ConvertByMultiply(double number, double multiplicationFactor, String from, String to) {

        // Adds three equation rows: the factor for one unit, the multiplication, and the rounded result
        DecimalFormat decimalFormat = new DecimalFormat("###.#####");
        decimalFormat.setRoundingMode(RoundingMode.CEILING);
        double answer = number * multiplicationFactor;

        equationList.add(new Equation("1 " + from, Vars.commonFunctions.removeZero(multiplicationFactor + ""), "", to));
        equationList.add(new Equation(Vars.commonFunctions.removeZero(number + "") + " " + from, Vars.commonFunctions.removeZero(number + "") + " x " + Vars.commonFunctions.removeZero(multiplicationFactor + ""), "", to));
        // Unlike ConvertByDivide, this rounds even results in exponent form. DecimalFormat writes
        // those out in full, which still parse, but tiny values become 0.
        Double d = Double.parseDouble(decimalFormat.format(answer));
        equationList.add(new Equation(Vars.commonFunctions.removeZero(number + "") + " " + from, Vars.commonFunctions.removeZero(d + ""), "", to));
    }

    /**
     * The parameter is the divisor here. A factor of 0 gives Infinity or NaN rather than throwing
     * an exception.
     */
    private void ConvertByDivide(double number, double multiplicationFactor, String from, String to) {

        // Adds three equation rows: one unit over the factor, the division, and the result
        DecimalFormat decimalFormat = new DecimalFormat("###.#####");
        decimalFormat.setRoundingMode(RoundingMode.CEILING);
        double answer = number / multiplicationFactor;

        equationList.add(new Equation("1 " + from, "1", Vars.commonFunctions.removeZero(multiplicationFactor + ""), to));
        equationList.add(new Equation(Vars.commonFunctions.removeZero(number + "") + " " + from, Vars.commonFunctions.removeZero(number + ""), Vars.commonFunctions.removeZero(multiplicationFactor + ""), to));

        // Round only when the value is not in scientific notation
        if (!(answer+"").contains("E")) {
            // Only values whose double text has no exponent are rounded; very large or very small
            // results keep full precision because the formatted text would lose the magnitude.
            String R = decimalFormat.format(answer);
            Log.e("Round Value ", R+"");
            answer = Double.parseDouble(R);
        }

        equationList.add(new Equation(Vars.commonFunctions.removeZero(number + "") + " " + from, Vars.commonFunctions.removeZero(answer + ""), "", to));
    }

    private void PreventKeyboard() {
        // The numeric value 5 is passed as both the flags and the mask, so only those bits of the
        // window flags are changed.
        getActivity().getWindow().setFlags(5, 5);
    }

    private void Clear() {

    }
}
