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

    /**
     * Collects the rows of the step-by-step working for display. It is filled in order by the
     * conversion methods and read in that same order.
     */
    private ArrayList<Equation> equationList=new ArrayList<>();
    Resources res;

    // Adds the step-by-step working of a plane angle conversion to equationList.
    private void ConvertPlaneAngleUnit(String s, int selectedIndex, int targetunit) {
        // res must be assigned before this runs. selectedIndex and targetunit must be valid
        // indices into both arrays, or the lookups throw ArrayIndexOutOfBoundsException.
        String[] plane_angle_unit = res.getStringArray(R.array.planeangle_unit);
        String[] comapare_plane_angle_units = res.getStringArray(R.array.comapare_planeangle_unit);

        // Branches are chosen using the names from comapare_planeangle_unit, while everything the
        // user sees comes from planeangle_unit. Both arrays must list the units in the same order.
        // If an entry does not match one of the literal names tested below, no branch runs and
        // nothing is added.
        String unitselected = comapare_plane_angle_units[selectedIndex];
        String unittarget = comapare_plane_angle_units[targetunit];


        // The pattern allows up to five decimal places and no grouping. CEILING rounds toward
        // positive infinity, so a positive result is rounded up and a negative result is rounded
        // toward zero. For example, 1.111111 becomes 1.11112, and -1.111111 becomes -1.11111.
        DecimalFormat df = new DecimalFormat("###.#####");
        df.setRoundingMode(RoundingMode.CEILING);


        // Double.parseDouble throws NumberFormatException on an empty or non-numeric s, before
        // anything is added to the list.
        double angle = Double.parseDouble(s);
        double angle1;

        // Identical units are shown as a multiplication by 1, so the user still sees the steps
        // instead of an empty list.
        if (selectedIndex == targetunit) {
            ConvertByMultiply(angle, 1, plane_angle_unit[selectedIndex], plane_angle_unit[targetunit]);
        } else if (unitselected.equals("Degree") && unittarget.equals("Gradian")) {
            // The first row always shows the factor for one unit. The next row applies the same
            // factor to the entered value, and the following rows evaluate it one operation at a
            // time.
            equationList.add(new Equation("1 " + plane_angle_unit[selectedIndex], "1 x 200", Vars.commonFunctions.removeZero("180"), plane_angle_unit[targetunit]));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(angle+"") + " " + plane_angle_unit[selectedIndex], Vars.commonFunctions.removeZero(angle+"") + " x 200", Vars.commonFunctions.removeZero("180"), plane_angle_unit[targetunit]));
            // Every intermediate value is formatted and parsed back before the next step, so
            // rounding happens at each step rather than once. The shown steps and the final figure
            // therefore match what the user reads. Reordering the multiplications and divisions
            // can change the last digit.
            angle1 = Double.parseDouble(df.format(200 * angle));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(angle+"") + " " + plane_angle_unit[selectedIndex], Vars.commonFunctions.removeZero(angle1+""), Vars.commonFunctions.removeZero("180"), plane_angle_unit[targetunit]));
            // Worked example: 1 Degree gives 200 * 1 = 200, and 200 / 180 = 1.11111… rounds up to
            // 1.11112 Gradian.
            angle1 = Double.parseDouble(df.format(angle1 / 180));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(angle+"") + " " + plane_angle_unit[selectedIndex],Vars.commonFunctions.removeZero(angle1+""), "", plane_angle_unit[targetunit]));
        } else if (unitselected.equals("Gradian") && unittarget.equals("Degree")) {
            equationList.add(new Equation("1 " + plane_angle_unit[selectedIndex], "1 x 180", Vars.commonFunctions.removeZero("200"), plane_angle_unit[targetunit]));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(angle+"") + " " + plane_angle_unit[selectedIndex], Vars.commonFunctions.removeZero(angle+"") + " x 180", Vars.commonFunctions.removeZero("200"), plane_angle_unit[targetunit]));
            angle1 = Double.parseDouble(df.format(180 * angle));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(angle+"") + " " + plane_angle_unit[selectedIndex],Vars.commonFunctions.removeZero(angle1+""), Vars.commonFunctions.removeZero("200"), plane_angle_unit[targetunit]));
            angle1 = Double.parseDouble(df.format(angle1 / 200));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(angle+"") + " " + plane_angle_unit[selectedIndex], Vars.commonFunctions.removeZero(angle1+""), "", plane_angle_unit[targetunit]));
        } else if (unitselected.equals("Degree") && unittarget.equals("Minute of arc")) {
            // Pairs that differ only by an exact factor are delegated to the shared multiply and
            // divide helpers. Only pairs involving π are spelled out row by row here.
            ConvertByMultiply(angle, 60, plane_angle_unit[selectedIndex], plane_angle_unit[targetunit]);
        } else if (unitselected.equals("Minute of arc") && unittarget.equals("Degree")) {
            ConvertByDivide(angle, 60, plane_angle_unit[selectedIndex], plane_angle_unit[targetunit]);
        } else if (unitselected.equals("Gradian") && unittarget.equals("Minute of arc")) {
            // One gradian is 0.9 degree, so 0.9 * 60 = 54 minutes of arc per gradian.
            ConvertByMultiply(angle, 54, plane_angle_unit[selectedIndex], plane_angle_unit[targetunit]);
        } else if (unitselected.equals("Minute of arc") && unittarget.equals("Gradian")) {
            ConvertByDivide(angle, 54, plane_angle_unit[selectedIndex], plane_angle_unit[targetunit]);
        } else if (unitselected.equals("Degree") && unittarget.equals("Second of arc")) {
            ConvertByMultiply(angle, 3600, plane_angle_unit[selectedIndex], plane_angle_unit[targetunit]);
        } else if (unitselected.equals("Second of arc") && unittarget.equals("Degree")) {
            ConvertByDivide(angle, 3600, plane_angle_unit[selectedIndex], plane_angle_unit[targetunit]);
        } else if (unitselected.equals("Gradian") && unittarget.equals("Second of arc")) {
            // Similarly, 0.9 * 3600 = 3240 seconds of arc per gradian.
            ConvertByMultiply(angle, 3240, plane_angle_unit[selectedIndex], plane_angle_unit[targetunit]);
        } else if (unitselected.equals("Second of arc") && unittarget.equals("Gradian")) {
            ConvertByDivide(angle, 3240, plane_angle_unit[selectedIndex], plane_angle_unit[targetunit]);
        } else if (unitselected.equals("Minute of arc") && unittarget.equals("Second of arc")) {
            ConvertByMultiply(angle, 60, plane_angle_unit[selectedIndex], plane_angle_unit[targetunit]);
        } else if (unitselected.equals("Second of arc") && unittarget.equals("Minute of arc")) {
            ConvertByDivide(angle, 60, plane_angle_unit[selectedIndex], plane_angle_unit[targetunit]);
        } else if (unitselected.equals("Degree") && unittarget.equals("Radian")) {
            // π is shown symbolically first and then replaced by 22/7 for the numeric result.
            // Results are therefore based on 22/7 rather than Math.PI, and they differ from a
            // Math.PI-based answer in about the fourth significant digit.
            equationList.add(new Equation("1 " + plane_angle_unit[selectedIndex], "1 x \u03c0", Vars.commonFunctions.removeZero("180"), plane_angle_unit[targetunit]));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(angle+"") + " " + plane_angle_unit[selectedIndex], Vars.commonFunctions.removeZero(angle+"") + " x \u03c0", Vars.commonFunctions.removeZero("180"), plane_angle_unit[targetunit]));
            // The division by 180 happens before the multiplication by π. Worked example: 90
            // Degree gives 0.5, then 0.5 * 22 = 11, and 11 / 7 = 1.571428… rounds up to 1.57143
            // Radian.
            angle1 = Double.parseDouble(df.format(angle / 180));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(angle+"") + " " + plane_angle_unit[selectedIndex], Vars.commonFunctions.removeZero(angle1+"") + " x \u03c0", "", plane_angle_unit[targetunit]));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(angle+"") + " " + plane_angle_unit[selectedIndex], Vars.commonFunctions.removeZero(angle1+"") + " x 22", "7", plane_angle_unit[targetunit]));
            angle1 = Double.parseDouble(df.format(angle1 * 22));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(angle+"") + " " + plane_angle_unit[selectedIndex], Vars.commonFunctions.removeZero(angle1+""), "7", plane_angle_unit[targetunit]));
            angle1 = Double.parseDouble(df.format(angle1 / 7));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(angle+"") + " " + plane_angle_unit[selectedIndex], Vars.commonFunctions.removeZero(angle1+""), "", plane_angle_unit[targetunit]));
        } else if (unitselected.equals("Radian") && unittarget.equals("Degree")) {
            // Dividing by π is carried out as multiplying by 7 and dividing by 22.
            equationList.add(new Equation("1 " + plane_angle_unit[selectedIndex], "1 x 180", "\u03c0", plane_angle_unit[targetunit]));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(angle+"") + " " + plane_angle_unit[selectedIndex], Vars.commonFunctions.removeZero(angle+"") + " x 180", "\u03c0", plane_angle_unit[targetunit]));
            angle1 = Double.parseDouble(df.format(180 * angle));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(angle+"") + " " + plane_angle_unit[selectedIndex], Vars.commonFunctions.removeZero(angle1+""), "\u03c0", plane_angle_unit[targetunit]));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(angle+"") + " " + plane_angle_unit[selectedIndex], Vars.commonFunctions.removeZero(angle1+"") + " x 7", "22", plane_angle_unit[targetunit]));
            angle1 = Double.parseDouble(df.format(angle1 * 7));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(angle+"") + " " + plane_angle_unit[selectedIndex], Vars.commonFunctions.removeZero(angle1+""), "22", plane_angle_unit[targetunit]));
            // Worked example: 1 Radian gives 180, then 180 * 7 = 1260, and 1260 / 22 = 57.2727…
            // rounds up to 57.27273 Degree.
            angle1 = Double.parseDouble(df.format(angle1 / 22));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(angle+"") + " " + plane_angle_unit[selectedIndex], Vars.commonFunctions.removeZero(angle1+""), "", plane_angle_unit[targetunit]));
        } else if (unitselected.equals("Gradian") && unittarget.equals("Radian")) {
            equationList.add(new Equation("1 " + plane_angle_unit[selectedIndex], "1 x \u03c0", Vars.commonFunctions.removeZero("200"), plane_angle_unit[targetunit]));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(angle+"") + " " + plane_angle_unit[selectedIndex], Vars.commonFunctions.removeZero(angle+"") + " x \u03c0", Vars.commonFunctions.removeZero("200"), plane_angle_unit[targetunit]));
            angle1 = Double.parseDouble(df.format(angle / 200));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(angle+"") + " " + plane_angle_unit[selectedIndex], Vars.commonFunctions.removeZero(angle1+"") + " x \u03c0", "", plane_angle_unit[targetunit]));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(angle+"") + " " + plane_angle_unit[selectedIndex], Vars.commonFunctions.removeZero(angle1+"") + " x 22", "7", plane_angle_unit[targetunit]));
            angle1 = Double.parseDouble(df.format(angle1 * 22));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(angle+"") + " " + plane_angle_unit[selectedIndex], Vars.commonFunctions.removeZero(angle1+""), "7", plane_angle_unit[targetunit]));
            angle1 = Double.parseDouble(df.format(angle1 / 7));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(angle+"") + " " + plane_angle_unit[selectedIndex], Vars.commonFunctions.removeZero(angle1+""), "", plane_angle_unit[targetunit]));
        } else if (unitselected.equals("Radian") && unittarget.equals("Gradian")) {
            equationList.add(new Equation("1 " + plane_angle_unit[selectedIndex], "1 x 200", "\u03c0", plane_angle_unit[targetunit]));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(angle+"") + " " + plane_angle_unit[selectedIndex], Vars.commonFunctions.removeZero(angle+"") + " x 200", "\u03c0", plane_angle_unit[targetunit]));
            angle1 = Double.parseDouble(df.format(200 * angle));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(angle+"") + " " + plane_angle_unit[selectedIndex], Vars.commonFunctions.removeZero(angle1+""), "\u03c0", plane_angle_unit[targetunit]));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(angle+"") + " " + plane_angle_unit[selectedIndex], Vars.commonFunctions.removeZero(angle1+"") + " x 7", "22", plane_angle_unit[targetunit]));
            angle1 = Double.parseDouble(df.format(angle1 * 7));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(angle+"") + " " + plane_angle_unit[selectedIndex], Vars.commonFunctions.removeZero(angle1+""), "22", plane_angle_unit[targetunit]));
            angle1 = Double.parseDouble(df.format(angle1 / 22));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(angle+"") + " " + plane_angle_unit[selectedIndex], Vars.commonFunctions.removeZero(angle1+""), "", plane_angle_unit[targetunit]));
        } else if (unitselected.equals("Minute of arc") && unittarget.equals("Radian")) {
            // The denominator is shown as the product 60 x 180, and the code divides by each
            // factor separately. In the next rows only the remaining divisor 180 is shown.
            equationList.add(new Equation("1 " + plane_angle_unit[selectedIndex], "1 x \u03c0", Vars.commonFunctions.removeZero("60 x 180"), plane_angle_unit[targetunit]));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(angle+"") + " " + plane_angle_unit[selectedIndex], Vars.commonFunctions.removeZero(angle+"") + " x \u03c0", Vars.commonFunctions.removeZero("60 x 180"), plane_angle_unit[targetunit]));
            // Worked example: 5400 Minute of arc gives 5400 / 60 = 90, then 90 / 180 = 0.5, then
            // 0.5 * 22 = 11, and 11 / 7 rounds to 1.57143 Radian.
            angle1 = Double.parseDouble(df.format(angle / 60));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(angle+"") + " " + plane_angle_unit[selectedIndex], Vars.commonFunctions.removeZero(angle1+"") + " x \u03c0", "180", plane_angle_unit[targetunit]));
            angle1 = Double.parseDouble(df.format(angle1 / 180));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(angle+"") + " " + plane_angle_unit[selectedIndex], Vars.commonFunctions.removeZero(angle1+"") + " x \u03c0", "", plane_angle_unit[targetunit]));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(angle+"") + " " + plane_angle_unit[selectedIndex], Vars.commonFunctions.removeZero(angle1+"") + " x 22", "7", plane_angle_unit[targetunit]));
            angle1 = Double.parseDouble(df.format(angle1 * 22));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(angle+"") + " " + plane_angle_unit[selectedIndex], Vars.commonFunctions.removeZero(angle1+""), "7", plane_angle_unit[targetunit]));
            angle1 = Double.parseDouble(df.format(angle1 / 7));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(angle+"") + " " + plane_angle_unit[selectedIndex], Vars.commonFunctions.removeZero(angle1+""), "", plane_angle_unit[targetunit]));

        } else if (unitselected.equals("Radian") && unittarget.equals("Minute of arc")) {
            // The reverse direction multiplies by 60 and then by 180 before dividing by π (as
            // 22/7).
            equationList.add(new Equation("1 " + plane_angle_unit[selectedIndex], "1 x 60 x 180", "\u03c0", plane_angle_unit[targetunit]));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(angle+"") + " " + plane_angle_unit[selectedIndex], Vars.commonFunctions.removeZero(angle+"") + " x 60 x 180", "\u03c0", plane_angle_unit[targetunit]));
            // Worked example: 1 Radian gives 60, then 10800, then 10800 * 7 = 75600, and 75600 /
            // 22 = 3436.3636… rounds up to 3436.36364 Minute of arc.
            angle1 = Double.parseDouble(df.format(60 * angle));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(angle+"") + " " + plane_angle_unit[selectedIndex], Vars.commonFunctions.removeZero(angle1+"") + " x 180", "\u03c0", plane_angle_unit[targetunit]));
            angle1 = Double.parseDouble(df.format(angle1 * 180));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(angle+"") + " " + plane_angle_unit[selectedIndex], Vars.commonFunctions.removeZero(angle1+""), "\u03c0", plane_angle_unit[targetunit]));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(angle+"") + " " + plane_angle_unit[selectedIndex], Vars.commonFunctions.removeZero(angle1+"") + " x 7", "22", plane_angle_unit[targetunit]));
            angle1 = Double.parseDouble(df.format(angle1 * 7));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(angle+"") + " " + plane_angle_unit[selectedIndex], Vars.commonFunctions.removeZero(angle1+""), "22", plane_angle_unit[targetunit]));
            angle1 = Double.parseDouble(df.format(angle1 / 22));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(angle+"") + " " + plane_angle_unit[selectedIndex], Vars.commonFunctions.removeZero(angle1+""), "", plane_angle_unit[targetunit]));

        } else if (unitselected.equals("Second of arc") && unittarget.equals("Radian")) {
            equationList.add(new Equation("1 " + plane_angle_unit[selectedIndex], "1 x \u03c0", Vars.commonFunctions.removeZero("3600 x 180"), plane_angle_unit[targetunit]));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(angle+"") + " " + plane_angle_unit[selectedIndex], Vars.commonFunctions.removeZero(angle+"") + " x \u03c0", Vars.commonFunctions.removeZero("3600 x 180"), plane_angle_unit[targetunit]));
            // The value is divided by 3600 and rounded to five places before the division by 180.
            // Very small arc-second inputs can therefore ceiling up to 0.00001 early, which
            // inflates the result. For example, 1 Second of arc gives 1/3600 = 0.000277…, which
            // becomes 0.00028.
            angle1 = Double.parseDouble(df.format(angle / 3600));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(angle+"") + " " + plane_angle_unit[selectedIndex], Vars.commonFunctions.removeZero(angle1+"") + " x \u03c0", "180", plane_angle_unit[targetunit]));
            angle1 = Double.parseDouble(df.format(angle1 / 180));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(angle+"") + " " + plane_angle_unit[selectedIndex], Vars.commonFunctions.removeZero(angle1+"") + " x \u03c0", "", plane_angle_unit[targetunit]));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(angle+"") + " " + plane_angle_unit[selectedIndex], Vars.commonFunctions.removeZero(angle1+"") + " x 22", "7", plane_angle_unit[targetunit]));
            angle1 = Double.parseDouble(df.format(angle1 * 22));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(angle+"") + " " + plane_angle_unit[selectedIndex], Vars.commonFunctions.removeZero(angle1+""), "7", plane_angle_unit[targetunit]));
            angle1 = Double.parseDouble(df.format(angle1 / 7));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(angle+"") + " " + plane_angle_unit[selectedIndex], Vars.commonFunctions.removeZero(angle1+""), "", plane_angle_unit[targetunit]));
        } else if (unitselected.equals("Radian") && unittarget.equals("Second of arc")) {
            equationList.add(new Equation("1 " + plane_angle_unit[selectedIndex], "1 x 3600 x 180", "\u03c0", plane_angle_unit[targetunit]));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(angle+"") + " " + plane_angle_unit[selectedIndex], Vars.commonFunctions.removeZero(angle+"") + " x 3600 x 180", "\u03c0", plane_angle_unit[targetunit]));
            // Worked example: 1 Radian gives 3600, then 648000, then 648000 * 7 = 4536000, and
            // 4536000 / 22 = 206181.8181… rounds up to 206181.81819 Second of arc.
            angle1 = Double.parseDouble(df.format(3600 * angle));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(angle+"") + " " + plane_angle_unit[selectedIndex], Vars.commonFunctions.removeZero(angle1+"") + " x 180", "\u03c0", plane_angle_unit[targetunit]));
            angle1 = Double.parseDouble(df.format(angle1 * 180));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(angle+"") + " " + plane_angle_unit[selectedIndex], Vars.commonFunctions.removeZero(angle1+""), "\u03c0", plane_angle_unit[targetunit]));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(angle+"") + " " + plane_angle_unit[selectedIndex], Vars.commonFunctions.removeZero(angle1+"") + " x 7", "22", plane_angle_unit[targetunit]));
            angle1 = Double.parseDouble(df.format(angle1 * 7));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(angle+"") + " " + plane_angle_unit[selectedIndex], Vars.commonFunctions.removeZero(angle1+""), "22", plane_angle_unit[targetunit]));
            angle1 = Double.parseDouble(df.format(angle1 / 22));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(angle+"") + " " + plane_angle_unit[selectedIndex], Vars.commonFunctions.removeZero(angle1+""), "", plane_angle_unit[targetunit]));
        } else if (unitselected.equals("Milliradian") && unittarget.equals("Radian")) {
            // One radian is exactly 1000 milliradians, so no π step is needed for this pair.
            ConvertByDivide(angle, 1000, plane_angle_unit[selectedIndex], plane_angle_unit[targetunit]);
        } else if (unitselected.equals("Radian") && unittarget.equals("Milliradian")) {
            ConvertByMultiply(angle, 1000, plane_angle_unit[selectedIndex], plane_angle_unit[targetunit]);
        } else if (unitselected.equals("Degree") && unittarget.equals("Milliradian")) {
            equationList.add(new Equation("1 " + plane_angle_unit[selectedIndex], "1 x 1000 x \u03c0", Vars.commonFunctions.removeZero("180"), plane_angle_unit[targetunit]));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(angle+"") + " " + plane_angle_unit[selectedIndex], Vars.commonFunctions.removeZero(angle+"") + " x 1000 x \u03c0", Vars.commonFunctions.removeZero("180"), plane_angle_unit[targetunit]));
            // The multiplication by 1000 comes first, which keeps more significant digits through
            // the five-decimal rounding. Worked example: 1 Degree gives 1000, then 1000 / 180 =
            // 5.55556, then * 22 = 122.22232, and / 7 rounds to 17.46033 Milliradian.
            angle1 = Double.parseDouble(df.format(angle * 1000));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(angle+"") + " " + plane_angle_unit[selectedIndex], Vars.commonFunctions.removeZero(angle1+"") + " x \u03c0", Vars.commonFunctions.removeZero("180"), plane_angle_unit[targetunit]));
            angle1 = Double.parseDouble(df.format(angle1 / 180));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(angle+"") + " " + plane_angle_unit[selectedIndex], Vars.commonFunctions.removeZero(angle1+"") + " x \u03c0", "", plane_angle_unit[targetunit]));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(angle+"") + " " + plane_angle_unit[selectedIndex], Vars.commonFunctions.removeZero(angle1+"") + " x 22", "7", plane_angle_unit[targetunit]));
            angle1 = Double.parseDouble(df.format(angle1 * 22));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(angle+"") + " " + plane_angle_unit[selectedIndex], Vars.commonFunctions.removeZero(angle1+""), "7", plane_angle_unit[targetunit]));
            angle1 = Double.parseDouble(df.format(angle1 / 7));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(angle+"") + " " + plane_angle_unit[selectedIndex], Vars.commonFunctions.removeZero(angle1+""), "", plane_angle_unit[targetunit]));
        } else if (unitselected.equals("Milliradian") && unittarget.equals("Degree")) {
            // The denominator 1000 x π is reduced in two stages. First the division by 1000 is
            // applied, leaving only π in the denominator.
            equationList.add(new Equation("1 " + plane_angle_unit[selectedIndex], "1 x 180", "1000 x \u03c0", plane_angle_unit[targetunit]));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(angle+"") + " " + plane_angle_unit[selectedIndex], Vars.commonFunctions.removeZero(angle+"") + " x 180", "1000 x \u03c0", plane_angle_unit[targetunit]));
            angle1 = Double.parseDouble(df.format(angle * 180));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(angle+"") + " " + plane_angle_unit[selectedIndex], Vars.commonFunctions.removeZero(angle1+""), "1000 x \u03c0", plane_angle_unit[targetunit]));
            // Worked example: 1 Milliradian gives 180, then 180 / 1000 = 0.18, then 0.18 * 7 =
            // 1.26, and 1.26 / 22 = 0.057272… rounds up to 0.05728 Degree.
            angle1 = Double.parseDouble(df.format(angle1 / 1000));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(angle+"") + " " + plane_angle_unit[selectedIndex], Vars.commonFunctions.removeZero(angle1+""), "\u03c0", plane_angle_unit[targetunit]));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(angle+"") + " " + plane_angle_unit[selectedIndex], Vars.commonFunctions.removeZero(angle1+"") + " x 7", "22", plane_angle_unit[targetunit]));
            angle1 = Double.parseDouble(df.format(angle1 * 7));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(angle+"") + " " + plane_angle_unit[selectedIndex], Vars.commonFunctions.removeZero(angle1+""), "22", plane_angle_unit[targetunit]));
            angle1 = Double.parseDouble(df.format(angle1 / 22));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(angle+"") + " " + plane_angle_unit[selectedIndex], Vars.commonFunctions.removeZero(angle1+""), "", plane_angle_unit[targetunit]));
        } else if (unitselected.equals("Gradian") && unittarget.equals("Milliradian")) {
            equationList.add(new Equation("1 " + plane_angle_unit[selectedIndex], "1 x 1000 x \u03c0", Vars.commonFunctions.removeZero("200"), plane_angle_unit[targetunit]));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(angle+"") + " " + plane_angle_unit[selectedIndex], Vars.commonFunctions.removeZero(angle+"") + " x 1000 x \u03c0", Vars.commonFunctions.removeZero("200"), plane_angle_unit[targetunit]));
            // The order matches the degree case, with 200 in place of 180. Worked example: 1
            // Gradian gives 1000, then 1000 / 200 = 5, then 5 * 22 = 110, and 110 / 7 rounds to
            // 15.71429 Milliradian.
            angle1 = Double.parseDouble(df.format(angle * 1000));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(angle+"") + " " + plane_angle_unit[selectedIndex], Vars.commonFunctions.removeZero(angle1+"") + " x \u03c0", Vars.commonFunctions.removeZero("200"), plane_angle_unit[targetunit]));
            angle1 = Double.parseDouble(df.format(angle1 / 200));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(angle+"") + " " + plane_angle_unit[selectedIndex], Vars.commonFunctions.removeZero(angle1+"") + " x \u03c0", "", plane_angle_unit[targetunit]));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(angle+"") + " " + plane_angle_unit[selectedIndex], Vars.commonFunctions.removeZero(angle1+"") + " x 22", "7", plane_angle_unit[targetunit]));
            angle1 = Double.parseDouble(df.format(angle1 * 22));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(angle+"") + " " + plane_angle_unit[selectedIndex], Vars.commonFunctions.removeZero(angle1+""), "7", plane_angle_unit[targetunit]));
            angle1 = Double.parseDouble(df.format(angle1 / 7));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(angle+"") + " " + plane_angle_unit[selectedIndex], Vars.commonFunctions.removeZero(angle1+""), "", plane_angle_unit[targetunit]));
        } else if (unitselected.equals("Milliradian") && unittarget.equals("Gradian")) {
            equationList.add(new Equation("1 " + plane_angle_unit[selectedIndex], "1 x 200", "1000 x \u03c0", plane_angle_unit[targetunit]));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(angle+"") + " " + plane_angle_unit[selectedIndex], Vars.commonFunctions.removeZero(angle+"") + " x 200", "1000 x \u03c0", plane_angle_unit[targetunit]));
            // Worked example: 1 Milliradian gives 200, then 0.2, then 0.2 * 7 = 1.4, and 1.4 / 22
            // = 0.063636… rounds up to 0.06364 Gradian.
            angle1 = Double.parseDouble(df.format(angle * 200));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(angle+"") + " " + plane_angle_unit[selectedIndex], Vars.commonFunctions.removeZero(angle1+""), "1000 x \u03c0", plane_angle_unit[targetunit]));
            angle1 = Double.parseDouble(df.format(angle1 / 1000));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(angle+"") + " " + plane_angle_unit[selectedIndex], Vars.commonFunctions.removeZero(angle1+""), "\u03c0", plane_angle_unit[targetunit]));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(angle+"") + " " + plane_angle_unit[selectedIndex], Vars.commonFunctions.removeZero(angle1+"") + " x 7", "22", plane_angle_unit[targetunit]));
            angle1 = Double.parseDouble(df.format(angle1 * 7));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(angle+"") + " " + plane_angle_unit[selectedIndex], Vars.commonFunctions.removeZero(angle1+""), "22", plane_angle_unit[targetunit]));
            angle1 = Double.parseDouble(df.format(angle1 / 22));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(angle+"") + " " + plane_angle_unit[selectedIndex], Vars.commonFunctions.removeZero(angle1+""), "", plane_angle_unit[targetunit]));
        } else if (unitselected.equals("Minute of arc") && unittarget.equals("Milliradian")) {
            equationList.add(new Equation("1 " + plane_angle_unit[selectedIndex], "1 x 1000 x \u03c0", Vars.commonFunctions.removeZero("60 x 180"), plane_angle_unit[targetunit]));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(angle+"") + " " + plane_angle_unit[selectedIndex], Vars.commonFunctions.removeZero(angle+"") + " x 1000 x \u03c0", Vars.commonFunctions.removeZero("60 x 180"), plane_angle_unit[targetunit]));
            // The three-stage denominator 60 x 180 is peeled off after the multiplication by 1000.
            // Worked example: 60 Minute of arc gives 60000, then 1000, then 5.55556, and so on,
            // matching 1 Degree.
            angle1 = Double.parseDouble(df.format(angle * 1000));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(angle+"") + " " + plane_angle_unit[selectedIndex], Vars.commonFunctions.removeZero(angle1+"") + " x \u03c0", Vars.commonFunctions.removeZero("60 x 180"), plane_angle_unit[targetunit]));
            angle1 = Double.parseDouble(df.format(angle1 / 60));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(angle+"") + " " + plane_angle_unit[selectedIndex], Vars.commonFunctions.removeZero(angle1+"") + " x \u03c0", "180", plane_angle_unit[targetunit]));
            angle1 = Double.parseDouble(df.format(angle1 / 180));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(angle+"") + " " + plane_angle_unit[selectedIndex], Vars.commonFunctions.removeZero(angle1+"") + " x \u03c0", "", plane_angle_unit[targetunit]));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(angle+"") + " " + plane_angle_unit[selectedIndex], Vars.commonFunctions.removeZero(angle1+"") + " x 22", "7", plane_angle_unit[targetunit]));
            angle1 = Double.parseDouble(df.format(angle1 * 22));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(angle+"") + " " + plane_angle_unit[selectedIndex], Vars.commonFunctions.removeZero(angle1+""), "7", plane_angle_unit[targetunit]));
            angle1 = Double.parseDouble(df.format(angle1 / 7));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(angle+"") + " " + plane_angle_unit[selectedIndex], Vars.commonFunctions.removeZero(angle1+""), "", plane_angle_unit[targetunit]));
        } else if (unitselected.equals("Milliradian") && unittarget.equals("Minute of arc")) {
            equationList.add(new Equation("1 " + plane_angle_unit[selectedIndex], "1 x 60 x 180", "1000 x \u03c0", plane_angle_unit[targetunit]));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(angle+"") + " " + plane_angle_unit[selectedIndex], Vars.commonFunctions.removeZero(angle+"") + " x 60 x 180", "1000 x \u03c0", plane_angle_unit[targetunit]));
            // The minute-of-arc factors 60 and 180 are applied before the division by 1000 and π.
            // Worked example: 1 Milliradian gives 60, then 10800, then 10.8, then 75.6, and 75.6 /
            // 22 rounds up to 3.43637 Minute of arc.
            angle1 = Double.parseDouble(df.format(angle * 60));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(angle+"") + " " + plane_angle_unit[selectedIndex], Vars.commonFunctions.removeZero(angle1+"") + " x 180", "1000 x \u03c0", plane_angle_unit[targetunit]));
            angle1 = Double.parseDouble(df.format(angle1 * 180));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(angle+"") + " " + plane_angle_unit[selectedIndex], Vars.commonFunctions.removeZero(angle1+""), "1000 x \u03c0", plane_angle_unit[targetunit]));
            angle1 = Double.parseDouble(df.format(angle1 / 1000));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(angle+"") + " " + plane_angle_unit[selectedIndex], Vars.commonFunctions.removeZero(angle1+""), "\u03c0", plane_angle_unit[targetunit]));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(angle+"") + " " + plane_angle_unit[selectedIndex], Vars.commonFunctions.removeZero(angle1+"") + " x 7", "22", plane_angle_unit[targetunit]));
            angle1 = Double.parseDouble(df.format(angle1 * 7));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(angle+"") + " " + plane_angle_unit[selectedIndex], Vars.commonFunctions.removeZero(angle1+""), "22", plane_angle_unit[targetunit]));
            angle1 = Double.parseDouble(df.format(angle1 / 22));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(angle+"") + " " + plane_angle_unit[selectedIndex], Vars.commonFunctions.removeZero(angle1+""), "", plane_angle_unit[targetunit]));
        } else if (unitselected.equals("Second of arc") && unittarget.equals("Milliradian")) {
            equationList.add(new Equation("1 " + plane_angle_unit[selectedIndex], "1 x 1000 x \u03c0", Vars.commonFunctions.removeZero("3600 x 180"), plane_angle_unit[targetunit]));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(angle+"") + " " + plane_angle_unit[selectedIndex], Vars.commonFunctions.removeZero(angle+"") + " x 1000 x \u03c0", Vars.commonFunctions.removeZero("3600 x 180"), plane_angle_unit[targetunit]));
            // Same order as the minute-of-arc case, with 3600 in place of 60. Worked example: 3600
            // Second of arc gives 3600000, then 1000, then 5.55556, and so on, matching 1 Degree.
            angle1 = Double.parseDouble(df.format(angle * 1000));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(angle+"") + " " + plane_angle_unit[selectedIndex], Vars.commonFunctions.removeZero(angle1+"") + " x \u03c0", Vars.commonFunctions.removeZero("3600 x 180"), plane_angle_unit[targetunit]));
            angle1 = Double.parseDouble(df.format(angle1 / 3600));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(angle+"") + " " + plane_angle_unit[selectedIndex], Vars.commonFunctions.removeZero(angle1+"") + " x \u03c0", "180", plane_angle_unit[targetunit]));
            angle1 = Double.parseDouble(df.format(angle1 / 180));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(angle+"") + " " + plane_angle_unit[selectedIndex], Vars.commonFunctions.removeZero(angle1+"") + " x \u03c0", "", plane_angle_unit[targetunit]));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(angle+"") + " " + plane_angle_unit[selectedIndex], Vars.commonFunctions.removeZero(angle1+"") + " x 22", "7", plane_angle_unit[targetunit]));
            angle1 = Double.parseDouble(df.format(angle1 * 22));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(angle+"") + " " + plane_angle_unit[selectedIndex], Vars.commonFunctions.removeZero(angle1+""), "7", plane_angle_unit[targetunit]));
            angle1 = Double.parseDouble(df.format(angle1 / 7));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(angle+"") + " " + plane_angle_unit[selectedIndex], Vars.commonFunctions.removeZero(angle1+""), "", plane_angle_unit[targetunit]));
        } else if (unitselected.equals("Milliradian") && unittarget.equals("Second of arc")) {
            equationList.add(new Equation("1 " + plane_angle_unit[selectedIndex], "1 x 3600 x 180", "1000 x \u03c0", plane_angle_unit[targetunit]));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(angle+"") + " " + plane_angle_unit[selectedIndex], Vars.commonFunctions.removeZero(angle+"") + " x 3600 x 180", "1000 x \u03c0", plane_angle_unit[targetunit]));
            // Worked example: 1 Milliradian gives 3600, then 648000, then 648, then 4536, and 4536
            // / 22 = 206.1818… rounds up to 206.18182 Second of arc.
            angle1 = Double.parseDouble(df.format(angle * 3600));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(angle+"") + " " + plane_angle_unit[selectedIndex], Vars.commonFunctions.removeZero(angle1+"") + " x 180", "1000 x \u03c0", plane_angle_unit[targetunit]));
            angle1 = Double.parseDouble(df.format(angle1 * 180));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(angle+"") + " " + plane_angle_unit[selectedIndex], Vars.commonFunctions.removeZero(angle1+""), "1000 x \u03c0", plane_angle_unit[targetunit]));
            angle1 = Double.parseDouble(df.format(angle1 / 1000));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(angle+"") + " " + plane_angle_unit[selectedIndex], Vars.commonFunctions.removeZero(angle1+""), "\u03c0", plane_angle_unit[targetunit]));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(angle+"") + " " + plane_angle_unit[selectedIndex], Vars.commonFunctions.removeZero(angle1+"") + " x 7", "22", plane_angle_unit[targetunit]));
            angle1 = Double.parseDouble(df.format(angle1 * 7));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(angle+"") + " " + plane_angle_unit[selectedIndex], Vars.commonFunctions.removeZero(angle1+""), "22", plane_angle_unit[targetunit]));
            angle1 = Double.parseDouble(df.format(angle1 / 22));
            equationList.add(new Equation(Vars.commonFunctions.removeZero(angle+"") + " " + plane_angle_unit[selectedIndex], Vars.commonFunctions.removeZero(angle1+""), "", plane_angle_unit[targetunit]));
        }

    }



}
