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

/**
 * Fragment that converts a value between units and records each step of the working as Equation
 * rows in equationList.
 */
public class UnitConverterOperationFragment extends Fragment implements View.OnClickListener {

    //------------ Resources
    Resources res;

    /**
     * Every conversion only appends to this list and never clears it, so rows from earlier
     * conversions stay unless removed elsewhere.
     */
    private ArrayList<Equation> equationList = new ArrayList<>();

    //------------ Unit converting methods
    // ----------------------------- Pressure ---------------------------------------

    private void ConvertPressureUnit(String sum, int fromUnit, int toUnit) {
        final String unit[] = res.getStringArray(R.array.pressure_unit);
        // Branches match on these comparison names rather than on the shown labels, so the labels
        // can change without touching the logic. The names must stay exactly as spelled below.
        String compareMetricUnitFrom[] = res.getStringArray(R.array.compare_pressure_unit);
        String fromUnitSelected = compareMetricUnitFrom[fromUnit];
        String toUnitSelected = compareMetricUnitFrom[toUnit];
        DecimalFormat decimalFormat = new DecimalFormat("###.#####");
        decimalFormat.setRoundingMode(RoundingMode.CEILING);

        double number = Double.parseDouble(sum);

        // With equal indices the value passes through with factor 1, so no name comparison is
        // needed.
        if (fromUnit == toUnit) {
            ConvertByMultiply(number, 1, unit[fromUnit], unit[toUnit]);
        } else if (fromUnitSelected.equals("Atmosphere") && toUnitSelected.equals("Bar")) {
            ConvertByMultiply(number, 1.013, unit[fromUnit], unit[toUnit]);
        } else if (fromUnitSelected.equals("Bar") && toUnitSelected.equals("Atmosphere")) {
            ConvertByDivide(number, 1.013, unit[fromUnit], unit[toUnit]);
        } else if (fromUnitSelected.equals("Atmosphere") && toUnitSelected.equals("Pascal")) {
            ConvertByMultiply(number, 101325, unit[fromUnit], unit[toUnit]);
        } else if (fromUnitSelected.equals("Pascal") && toUnitSelected.equals("Atmosphere")) {
            ConvertByDivide(number, 101325, unit[fromUnit], unit[toUnit]);
        } else if (fromUnitSelected.equals("Bar") && toUnitSelected.equals("Pascal")) {
            ConvertByMultiply(number, 100000, unit[fromUnit], unit[toUnit]);
        } else if (fromUnitSelected.equals("Pascal") && toUnitSelected.equals("Bar")) {
            ConvertByDivide(number, 100000, unit[fromUnit], unit[toUnit]);
        } else if (fromUnitSelected.equals("Atmosphere") && toUnitSelected.equals("Pound-force per square inch")) {
            ConvertByMultiply(number, 14.696, unit[fromUnit], unit[toUnit]);
        } else if (fromUnitSelected.equals("Pound-force per square inch") && toUnitSelected.equals("Atmosphere")) {
            ConvertByDivide(number, 14.696, unit[fromUnit], unit[toUnit]);
        } else if (fromUnitSelected.equals("Bar") && toUnitSelected.equals("Pound-force per square inch")) {
            ConvertByMultiply(number, 14.504, unit[fromUnit], unit[toUnit]);
        } else if (fromUnitSelected.equals("Pound-force per square inch") && toUnitSelected.equals("Bar")) {
            ConvertByDivide(number, 14.504, unit[fromUnit], unit[toUnit]);
        } else if (fromUnitSelected.equals("Pascal") && toUnitSelected.equals("Pound-force per square inch")) {
            ConvertByDivide(number, 6894.757, unit[fromUnit], unit[toUnit]);
        } else if (fromUnitSelected.equals("Pound-force per square inch") && toUnitSelected.equals("Pascal")) {
            ConvertByMultiply(number, 6894.757, unit[fromUnit], unit[toUnit]);
        } else if (fromUnitSelected.equals("Atmosphere") && toUnitSelected.equals("Torr")) {
            ConvertByMultiply(number, 760, unit[fromUnit], unit[toUnit]);
        } else if (fromUnitSelected.equals("Torr") && toUnitSelected.equals("Atmosphere")) {
            ConvertByDivide(number, 760, unit[fromUnit], unit[toUnit]);
        } else if (fromUnitSelected.equals("Bar") && toUnitSelected.equals("Torr")) {
            ConvertByMultiply(number, 750.062, unit[fromUnit], unit[toUnit]);
        } else if (fromUnitSelected.equals("Torr") && toUnitSelected.equals("Bar")) {
            ConvertByDivide(number, 750.062, unit[fromUnit], unit[toUnit]);
        } else if (fromUnitSelected.equals("Pascal") && toUnitSelected.equals("Torr")) {
            ConvertByDivide(number, 133.322, unit[fromUnit], unit[toUnit]);
        } else if (fromUnitSelected.equals("Torr") && toUnitSelected.equals("Pascal")) {
            ConvertByMultiply(number, 133.322, unit[fromUnit], unit[toUnit]);
        } else if (fromUnitSelected.equals("Pound-force per square inch") && toUnitSelected.equals("Torr")) {
            ConvertByMultiply(number, 51.715, unit[fromUnit], unit[toUnit]);
        } else if (fromUnitSelected.equals("Torr") && toUnitSelected.equals("Pound-force per square inch")) {
            ConvertByDivide(number, 51.715, unit[fromUnit], unit[toUnit]);
        }
    }

    // ----------------------------- Temperature ---------------------------------------

    private void ConvertTemperatureUnit(String sum, int fromUnit, int toUnit) {
        final String unit[] = res.getStringArray(R.array.temperature_unit);
        String compareMetricUnitFrom[] = res.getStringArray(R.array.compare_pressure_unit);
        String fromUnitSelected = compareMetricUnitFrom[fromUnit];
        String toUnitSelected = compareMetricUnitFrom[toUnit];
        // Every intermediate result goes through this format and back to a double, so each step is
        // cut to at most five decimals. CEILING rounds toward positive infinity, so 1.234561
        // becomes 1.23457 and -1.234561 becomes -1.23456. The rounding error can add up over the
        // chained steps.
        DecimalFormat decimalFormat = new DecimalFormat("###.#####");
        decimalFormat.setRoundingMode(RoundingMode.CEILING);

        double number = Double.parseDouble(sum);

        // fromUnit and toUnit are compared by index first, so equal indices never reach the name
        // checks.
        if (fromUnit == toUnit) {
            ConvertByMultiply(number, 1, unit[fromUnit], unit[toUnit]);
        } else if (fromUnitSelected.equals("Celsius") && toUnitSelected.equals("Fahrenheit")) {
            // The first row shows the formula worked for 1 of the source unit. The rows after it
            // repeat it for the entered number, one operation at a time. The third Equation field
            // holds the pending divisor and is left empty once the division has been done.
            equationList.add(new Equation("1 " + unit[fromUnit], "1 x 9", Vars.commonFunctions.removeZero("5"), " + 32 " + unit[toUnit]));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(number + "") + " " + unit[fromUnit], Vars.commonFunctions.removeZero(number + "") + " x 9", Vars.commonFunctions.removeZero("5"), " + 32"));
            // Worked example for 100: 100 x 9 = 900, then 900 / 5 = 180, then 180 + 32 = 212.
            double e2 = Double.parseDouble(decimalFormat.format(number * 9));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(number + "") + " " + unit[fromUnit], Vars.commonFunctions.removeZero(e2 + ""), Vars.commonFunctions.removeZero("5"), " + 32"));
            double e3 = Double.parseDouble(decimalFormat.format(e2 / 5));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(number + "") + " " + unit[fromUnit], Vars.commonFunctions.removeZero(e3 + ""), "", " + 32"));
            double sol = Double.parseDouble(decimalFormat.format(e3 + 32));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(number + "") + " " + unit[fromUnit], Vars.commonFunctions.removeZero(sol + ""), "", unit[toUnit]));

        } else if (fromUnitSelected.equals("Fahrenheit") && toUnitSelected.equals("Celsius")) {
            // The order matters here: subtract 32 first, then multiply by 5, then divide by 9. For
            // 212 this gives 180, then 900, then 100.
            equationList.add(new Equation("1 " + unit[fromUnit], "(1 - 32) x 5", Vars.commonFunctions.removeZero("9"), unit[toUnit]));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(number + "") + " " + unit[fromUnit], "(" + Vars.commonFunctions.removeZero(number + "") + "  - 32) x 5", Vars.commonFunctions.removeZero("9"), ""));
            double e2 = Double.parseDouble(decimalFormat.format(number - 32));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(number + "") + " " + unit[fromUnit], Vars.commonFunctions.removeZero(e2 + "") + " x 5", Vars.commonFunctions.removeZero("9"), ""));
            double e3 = Double.parseDouble(decimalFormat.format(e2 * 5));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(number + "") + " " + unit[fromUnit], Vars.commonFunctions.removeZero(e3 + ""), Vars.commonFunctions.removeZero("9"), ""));
            double sol = Double.parseDouble(decimalFormat.format(e3 / 9));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(number + "") + " " + unit[fromUnit], Vars.commonFunctions.removeZero(sol + ""), "", unit[toUnit]));

        } else if (fromUnitSelected.equals("Celsius") && toUnitSelected.equals("Kelvin")) {
            equationList.add(new Equation("1 " + unit[fromUnit], "1 + 273.15", "", unit[toUnit]));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(number + "") + " " + unit[fromUnit], Vars.commonFunctions.removeZero(number + "") + " + " + 273.15, "", ""));
            // For 26.85 this gives 300. The displayed step concatenates the double 273.15, which
            // prints as "273.15".
            double sol = Double.parseDouble(decimalFormat.format(number + 273.15));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(number + "") + " " + unit[fromUnit], Vars.commonFunctions.removeZero(sol + ""), "", unit[toUnit]));

        } else if (fromUnitSelected.equals("Kelvin") && toUnitSelected.equals("Celsius")) {
            equationList.add(new Equation("1 " + unit[fromUnit], "1 - 273.15", "", unit[toUnit]));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(number + "") + " " + unit[fromUnit], Vars.commonFunctions.removeZero(number + "") + " - " + 273.15, "", ""));
            // For 300 this gives 26.85. Kelvin values below 273.15 give negative Celsius.
            double sol = Double.parseDouble(decimalFormat.format(number - 273.15));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(number + "") + " " + unit[fromUnit], Vars.commonFunctions.removeZero(sol + ""), "", unit[toUnit]));

        } else if (fromUnitSelected.equals("Fahrenheit") && toUnitSelected.equals("Kelvin")) {
            // Runs the Fahrenheit-to-Celsius steps, then adds 273.15. For 212: 180, then 900, then
            // 100, then 373.15.
            equationList.add(new Equation("1 " + unit[fromUnit], "(1 - 32) x 5", Vars.commonFunctions.removeZero("9"), "+ 273.15 " + unit[toUnit]));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(number + "") + " " + unit[fromUnit], "(" + Vars.commonFunctions.removeZero(number + "") + " - 32) x 5", Vars.commonFunctions.removeZero("9"), "+ 273.15"));
            double e2 = Double.parseDouble(decimalFormat.format(number - 32));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(number + "") + " " + unit[fromUnit], Vars.commonFunctions.removeZero(e2 + "") + " x 5", Vars.commonFunctions.removeZero("9"), "+ 273.15"));
            double e3 = Double.parseDouble(decimalFormat.format(e2 * 5));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(number + "") + " " + unit[fromUnit], Vars.commonFunctions.removeZero(e3 + ""), Vars.commonFunctions.removeZero("9"), "+ 273.15"));
            double e4 = Double.parseDouble(decimalFormat.format(e3 / 9));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(number + "") + " " + unit[fromUnit], Vars.commonFunctions.removeZero(e4 + ""), "", "+ 273.15 "));
            double sol = Double.parseDouble(decimalFormat.format(e4 + 273.15));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(number + "") + " " + unit[fromUnit], Vars.commonFunctions.removeZero(sol + ""), "", unit[toUnit]));

        } else if (fromUnitSelected.equals("Kelvin") && toUnitSelected.equals("Fahrenheit")) {
            // Subtracts 273.15 before scaling. For 373.15: 100, then 900, then 180, then 212. Each
            // step is rounded, so inputs with more than five decimals may not round-trip exactly.
            equationList.add(new Equation("1 " + unit[fromUnit], "(1 - 273.15) x 9", Vars.commonFunctions.removeZero("5"), "+ 32 " + unit[toUnit]));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(number + "") + " " + unit[fromUnit], "(" + Vars.commonFunctions.removeZero(number + "") + " - 273.15) x 9", Vars.commonFunctions.removeZero("5"), "+ 32"));
            double e2 = Double.parseDouble(decimalFormat.format(number - 273.15));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(number + "") + " " + unit[fromUnit], Vars.commonFunctions.removeZero(e2 + "") + " x 9", Vars.commonFunctions.removeZero("5"), "+ 32"));
            double e3 = Double.parseDouble(decimalFormat.format(e2 * 9));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(number + "") + " " + unit[fromUnit], Vars.commonFunctions.removeZero(e3 + ""), Vars.commonFunctions.removeZero("5"), "+ 32"));
            double e4 = Double.parseDouble(decimalFormat.format(e3 / 5));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(number + "") + " " + unit[fromUnit], Vars.commonFunctions.removeZero(e4 + ""), "", "+ 32"));
            double sol = Double.parseDouble(decimalFormat.format(e4 + 32));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(number + "") + " " + unit[fromUnit], Vars.commonFunctions.removeZero(sol + ""), "", unit[toUnit]));
        }
    }
}
