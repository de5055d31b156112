package com.brarilor.hitechcalculator.Fragment;

import android.app.Fragment;
import android.content.res.Resources;
import android.view.View;
import com.brarilor.hitechcalculator.R;

import java.math.RoundingMode;
import java.text.DecimalFormat;

public class UnitConverterOperationFragment extends Fragment implements View.OnClickListener {
    Resources res;

    /**
     * Method to Convert speed_unit as per conversion values
     * @param amount value to convert
     * @param sourceUnitIndex index of the source unit
     * @param destinationUnitIndex index of the destination unit
     */
    private void ConvertSpeedUnit(String amount,int sourceUnitIndex,int destinationUnitIndex ) {

        // The index picks the display label from this array, while the matching below reads
        // compare_speed_unit. Both arrays must list units in the same order, or a label will not
        // match the factor applied.
        String[] speed_unit = res.getStringArray(R.array.speed_unit);
        String[] my_speed_unit = res.getStringArray(R.array.compare_speed_unit);


        // These strings must equal the literals in the branches below exactly, including the
        // spaces around "/". A pair with no matching branch makes this method do nothing.
        String Source = my_speed_unit[sourceUnitIndex];
        String Destination = my_speed_unit[destinationUnitIndex];

        DecimalFormat df = new DecimalFormat("###.#####");
        df.setRoundingMode(RoundingMode.CEILING);

        // Throws NumberFormatException for text that is not a number, and NullPointerException for
        // null, before any conversion runs.
        double sourceValue = Double.parseDouble(amount);

        //same source and destination
        if (sourceUnitIndex == destinationUnitIndex) {
            ConvertByMultiply(sourceValue,1,speed_unit[sourceUnitIndex],speed_unit[destinationUnitIndex]);

        } else {
            // Each unit pair has a mirrored branch that uses the same factor with the opposite
            // operation. Changing one factor means changing both. Example: 10 mph times 1.467
            // gives 14.67 ft/s, and 14.67 ft/s divided by 1.467 gives 10 mph.
            if (Source.equals("Mile / Hour") && Destination.equals("Foot / Second") ) {
                ConvertByMultiply(sourceValue,1.467,speed_unit[sourceUnitIndex],speed_unit[destinationUnitIndex]);

            } else if(Source.equals("Foot / Second") && Destination.equals("Mile / Hour")){
                ConvertByDivide(sourceValue,1.467,speed_unit[sourceUnitIndex],speed_unit[destinationUnitIndex]);

            } else if(Source.equals("Mile / Hour") && Destination.equals("Meter / Second")){
                // Mph to m/s divides by the m/s-to-mph factor instead of storing a separate
                // reciprocal. Example: 22.37 mph divided by 2.237 gives 10 m/s.
                ConvertByDivide(sourceValue,2.237,speed_unit[sourceUnitIndex],speed_unit[destinationUnitIndex]);

            } else if(Source.equals("Meter / Second") && Destination.equals("Mile / Hour")){
                ConvertByMultiply(sourceValue,2.237,speed_unit[sourceUnitIndex],speed_unit[destinationUnitIndex]);

            } else if(Source.equals("Mile / Hour") && Destination.equals("Kilometer / Hour")){
                ConvertByMultiply(sourceValue,1.609,speed_unit[sourceUnitIndex],speed_unit[destinationUnitIndex]);

            } else if(Source.equals("Kilometer / Hour") && Destination.equals("Mile / Hour")){
                ConvertByDivide(sourceValue,1.609,speed_unit[sourceUnitIndex],speed_unit[destinationUnitIndex]);

            } else if(Source.equals("Foot / Second") && Destination.equals("Meter / Second")){
                ConvertByDivide(sourceValue,3.281,speed_unit[sourceUnitIndex],speed_unit[destinationUnitIndex]);

            } else if(Source.equals("Meter / Second") && Destination.equals("Foot / Second")){
                ConvertByMultiply(sourceValue,3.281,speed_unit[sourceUnitIndex],speed_unit[destinationUnitIndex]);

            }else if(Source.equals("Foot / Second") && Destination.equals("Kilometer / Hour")){
                ConvertByMultiply(sourceValue,1.097,speed_unit[sourceUnitIndex],speed_unit[destinationUnitIndex]);

            } else if(Source.equals("Kilometer / Hour") && Destination.equals("Foot / Second")){
                ConvertByDivide(sourceValue,1.097,speed_unit[sourceUnitIndex],speed_unit[destinationUnitIndex]);

            }else if(Source.equals("Meter / Second") && Destination.equals("Kilometer / Hour")){
                // Example: 10 m/s times 3.6 gives 36 km/h.
                ConvertByMultiply(sourceValue,3.6,speed_unit[sourceUnitIndex],speed_unit[destinationUnitIndex]);

            } else if(Source.equals("Kilometer / Hour") && Destination.equals("Meter / Second")){
                ConvertByDivide(sourceValue,3.6,speed_unit[sourceUnitIndex],speed_unit[destinationUnitIndex]);

            } else if(Source.equals("Mile / Hour") && Destination.equals("Knot")){
                // Knot factors are expressed relative to the knot, so the non-knot unit divides.
                // Example: 11.51 mph divided by 1.151 gives 10 knots.
                ConvertByDivide(sourceValue,1.151,speed_unit[sourceUnitIndex],speed_unit[destinationUnitIndex]);

            } else if(Source.equals("Knot") && Destination.equals("Mile / Hour")){
                ConvertByMultiply(sourceValue,1.151,speed_unit[sourceUnitIndex],speed_unit[destinationUnitIndex]);

            }else if(Source.equals("Foot / Second") && Destination.equals("Knot")){
                ConvertByDivide(sourceValue,1.688,speed_unit[sourceUnitIndex],speed_unit[destinationUnitIndex]);

            } else if(Source.equals("Knot") && Destination.equals("Foot / Second")){
                ConvertByMultiply(sourceValue,1.688,speed_unit[sourceUnitIndex],speed_unit[destinationUnitIndex]);

            } else if(Source.equals("Meter / Second") && Destination.equals("Knot")){
                ConvertByMultiply(sourceValue,1.944,speed_unit[sourceUnitIndex],speed_unit[destinationUnitIndex]);

            } else if(Source.equals("Knot") && Destination.equals("Meter / Second")){
                ConvertByDivide(sourceValue,1.944,speed_unit[sourceUnitIndex],speed_unit[destinationUnitIndex]);

            } else if(Source.equals("Kilometer / Hour") && Destination.equals("Knot")){
                ConvertByDivide(sourceValue,1.852,speed_unit[sourceUnitIndex],speed_unit[destinationUnitIndex]);

            } else if(Source.equals("Knot") && Destination.equals("Kilometer / Hour")){
                ConvertByMultiply(sourceValue,1.852,speed_unit[sourceUnitIndex],speed_unit[destinationUnitIndex]);

            }
        }


    }

    /**
     * Method to Convert volume_unit as per conversion values
     * @param amount value to convert
     * @param sourceUnitIndex index of the source unit
     * @param destinationUnitIndex index of the destination unit
     */
    private void ConvertVolumeUnit(String amount,int sourceUnitIndex,int destinationUnitIndex ) {

        // Parallel to compare_volume_unit. Labels come from this array, and matching uses the
        // other one.
        String[] volume_unit = res.getStringArray(R.array.volume_unit);
        String[] my_volume_unit = res.getStringArray(R.array.compare_volume_unit);


        // A volume pair with no matching branch below produces no conversion call.
        String Source = my_volume_unit[sourceUnitIndex];
        String Destination = my_volume_unit[destinationUnitIndex];

        DecimalFormat df = new DecimalFormat("###.#####");
        df.setRoundingMode(RoundingMode.CEILING);

        // Throws on non-numeric input, the same as the speed conversion.
        double sourceValue = Double.parseDouble(amount);

        //same source and destination
        if (sourceUnitIndex == destinationUnitIndex) {
            ConvertByMultiply(sourceValue,1,volume_unit[sourceUnitIndex],volume_unit[destinationUnitIndex]);

        } else {
            // The factors are the size of the larger unit in the smaller one. Going to the smaller
            // unit multiplies, and going to the larger unit divides. Example: 2500 mL divided by
            // 1000 gives 2.5 L.
            if (Source.equals("Milliliter") && Destination.equals("Litre") ) {
                ConvertByDivide(sourceValue,1000,volume_unit[sourceUnitIndex],volume_unit[destinationUnitIndex]);

            } else if (Source.equals("Litre") && Destination.equals("Milliliter")) {
                ConvertByMultiply(sourceValue,1000,volume_unit[sourceUnitIndex],volume_unit[destinationUnitIndex]);

            } else if (Source.equals("Milliliter") && Destination.equals("Cubic Meter")) {
                ConvertByDivide(sourceValue,1e6,volume_unit[sourceUnitIndex],volume_unit[destinationUnitIndex]);

            } else if (Source.equals("Cubic Meter") && Destination.equals("Milliliter")) {
                ConvertByMultiply(sourceValue,1e6,volume_unit[sourceUnitIndex],volume_unit[destinationUnitIndex]);

            } else if (Source.equals("Milliliter") && Destination.equals("Deciliter")) {
                // Example: 300 mL divided by 100 gives 3 dL.
                ConvertByDivide(sourceValue,100,volume_unit[sourceUnitIndex],volume_unit[destinationUnitIndex]);

            } else if (Source.equals("Deciliter") && Destination.equals("Milliliter")) {
                ConvertByMultiply(sourceValue,100,volume_unit[sourceUnitIndex],volume_unit[destinationUnitIndex]);

            } else if (Source.equals("Litre") && Destination.equals("Cubic Meter")) {
                ConvertByDivide(sourceValue,1000,volume_unit[sourceUnitIndex],volume_unit[destinationUnitIndex]);

            } else if (Source.equals("Cubic Meter") && Destination.equals("Litre")) {
                ConvertByMultiply(sourceValue,1000,volume_unit[sourceUnitIndex],volume_unit[destinationUnitIndex]);

            } else if (Source.equals("Litre") && Destination.equals("Deciliter")) {
                ConvertByMultiply(sourceValue,10,volume_unit[sourceUnitIndex],volume_unit[destinationUnitIndex]);

            } else if (Source.equals("Deciliter") && Destination.equals("Litre")) {
                ConvertByDivide(sourceValue,10,volume_unit[sourceUnitIndex],volume_unit[destinationUnitIndex]);

            } else if (Source.equals("Cubic Meter") && Destination.equals("Deciliter")) {
                // One cubic meter is 1000 L, which is 10000 dL. Example: 0.5 m³ times 10000 gives
                // 5000 dL.
                ConvertByMultiply(sourceValue,10000,volume_unit[sourceUnitIndex],volume_unit[destinationUnitIndex]);

            } else if (Source.equals("Deciliter") && Destination.equals("Cubic Meter")) {
                ConvertByDivide(sourceValue,10000,volume_unit[sourceUnitIndex],volume_unit[destinationUnitIndex]);

            } else if (Source.equals("Milliliter") && Destination.equals("Cubic Inch")) {
                ConvertByDivide(sourceValue,16.387,volume_unit[sourceUnitIndex],volume_unit[destinationUnitIndex]);

            } else if (Source.equals("Cubic Inch") && Destination.equals("Milliliter")) {
                ConvertByMultiply(sourceValue,16.387,volume_unit[sourceUnitIndex],volume_unit[destinationUnitIndex]);

            } else if (Source.equals("Litre") && Destination.equals("Cubic Inch")) {
                ConvertByMultiply(sourceValue,61.024,volume_unit[sourceUnitIndex],volume_unit[destinationUnitIndex]);

            } else if (Source.equals("Cubic Inch") && Destination.equals("Litre")) {
                ConvertByDivide(sourceValue,61.024,volume_unit[sourceUnitIndex],volume_unit[destinationUnitIndex]);

            } else if (Source.equals("Cubic Meter") && Destination.equals("Cubic Inch")) {
                // Direct pairs carry their own rounded factor rather than chaining through litres.
                // Results for the same quantity can therefore differ slightly in the last digits
                // depending on the pair.
                ConvertByMultiply(sourceValue,61023.744,volume_unit[sourceUnitIndex],volume_unit[destinationUnitIndex]);

            } else if (Source.equals("Cubic Inch") && Destination.equals("Cubic Meter")) {
                ConvertByDivide(sourceValue,61023.744,volume_unit[sourceUnitIndex],volume_unit[destinationUnitIndex]);

            } else if (Source.equals("Deciliter") && Destination.equals("Cubic Inch")) {
                ConvertByMultiply(sourceValue,6.102,volume_unit[sourceUnitIndex],volume_unit[destinationUnitIndex]);

            } else if (Source.equals("Cubic Inch") && Destination.equals("Deciliter")) {
                ConvertByDivide(sourceValue,6.102,volume_unit[sourceUnitIndex],volume_unit[destinationUnitIndex]);

            } else if (Source.equals("Milliliter") && Destination.equals("Cubic Foot")) {
                ConvertByDivide(sourceValue,28316.847,volume_unit[sourceUnitIndex],volume_unit[destinationUnitIndex]);

            } else if (Source.equals("Cubic Foot") && Destination.equals("Milliliter")) {
                ConvertByMultiply(sourceValue,28316.847,volume_unit[sourceUnitIndex],volume_unit[destinationUnitIndex]);

            } else if (Source.equals("Litre") && Destination.equals("Cubic Foot")) {
                ConvertByDivide(sourceValue,28.317,volume_unit[sourceUnitIndex],volume_unit[destinationUnitIndex]);

            } else if (Source.equals("Cubic Foot") && Destination.equals("Litre")) {
                ConvertByMultiply(sourceValue,28.317,volume_unit[sourceUnitIndex],volume_unit[destinationUnitIndex]);

            } else if (Source.equals("Cubic Meter") && Destination.equals("Cubic Foot")) {
                ConvertByMultiply(sourceValue,35.315,volume_unit[sourceUnitIndex],volume_unit[destinationUnitIndex]);

            } else if (Source.equals("Cubic Foot") && Destination.equals("Cubic Meter")) {
                ConvertByDivide(sourceValue,35.315,volume_unit[sourceUnitIndex],volume_unit[destinationUnitIndex]);

            } else if (Source.equals("Deciliter") && Destination.equals("Cubic Foot")) {
                ConvertByDivide(sourceValue,283.168,volume_unit[sourceUnitIndex],volume_unit[destinationUnitIndex]);

            } else if (Source.equals("Cubic Foot") && Destination.equals("Deciliter")) {
                ConvertByMultiply(sourceValue,283.168,volume_unit[sourceUnitIndex],volume_unit[destinationUnitIndex]);

            } else if (Source.equals("Cubic Inch") && Destination.equals("Cubic Foot")) {
                // Example: 3456 in³ divided by 1728 gives 2 ft³.
                ConvertByDivide(sourceValue,1728,volume_unit[sourceUnitIndex],volume_unit[destinationUnitIndex]);

            } else if (Source.equals("Cubic Foot") && Destination.equals("Cubic Inch")) {
                ConvertByMultiply(sourceValue,1728,volume_unit[sourceUnitIndex],volume_unit[destinationUnitIndex]);

            }
        }


    }

    /**
     * Method to Convert frequency_unit as per conversion values
     * @param amount value to convert
     * @param sourceUnitIndex index of the source unit
     * @param destinationUnitIndex index of the destination unit
     */
    private void ConvertFrequencyUnit(String amount,int sourceUnitIndex,int destinationUnitIndex ) {

        // Parallel to compare_frequency_unit. Labels come from this array, and matching uses the
        // other one.
        String[] frequency_unit = res.getStringArray(R.array.frequency_unit);
        String[] my_frequency_unit = res.getStringArray(R.array.compare_frequency_unit);


        String Source = my_frequency_unit[sourceUnitIndex];
        String Destination = my_frequency_unit[destinationUnitIndex];

        DecimalFormat df = new DecimalFormat("###.#####");
        df.setRoundingMode(RoundingMode.CEILING);

        // Throws on non-numeric input, the same as the other conversions.
        double sourceValue = Double.parseDouble(amount);

        //same source and destination
        if (sourceUnitIndex == destinationUnitIndex) {
            ConvertByMultiply(sourceValue,1,frequency_unit[sourceUnitIndex],frequency_unit[destinationUnitIndex]);

        } else {
            // Frequency prefixes differ by powers of 1000. Going down a prefix multiplies, and
            // going up divides. Example: 2500 Hz divided by 1000 gives 2.5 kHz.
            if (Source.equals("Hertz") && Destination.equals("Kilohertz") ) {
                ConvertByDivide(sourceValue,1000,frequency_unit[sourceUnitIndex],frequency_unit[destinationUnitIndex]);

            } else if(Source.equals("Kilohertz") && Destination.equals("Hertz")){
                ConvertByMultiply(sourceValue,1000,frequency_unit[sourceUnitIndex],frequency_unit[destinationUnitIndex]);

            } else if (Source.equals("Hertz") && Destination.equals("Megahertz") ) {
                ConvertByDivide(sourceValue,1e6,frequency_unit[sourceUnitIndex],frequency_unit[destinationUnitIndex]);

            } else if(Source.equals("Megahertz") && Destination.equals("Hertz")){
                ConvertByMultiply(sourceValue,1e6,frequency_unit[sourceUnitIndex],frequency_unit[destinationUnitIndex]);

            } else if (Source.equals("Kilohertz") && Destination.equals("Megahertz") ) {
                ConvertByDivide(sourceValue,1000,frequency_unit[sourceUnitIndex],frequency_unit[destinationUnitIndex]);

            } else if(Source.equals("Megahertz") && Destination.equals("Kilohertz")){
                ConvertByMultiply(sourceValue,1000,frequency_unit[sourceUnitIndex],frequency_unit[destinationUnitIndex]);

            } else if (Source.equals("Hertz") && Destination.equals("Gigahertz") ) {
                // Example: 2.5 GHz times 1e9 gives 2.5e9 Hz, and the reverse division returns 2.5.
                ConvertByDivide(sourceValue,1e9,frequency_unit[sourceUnitIndex],frequency_unit[destinationUnitIndex]);

            } else if(Source.equals("Gigahertz") && Destination.equals("Hertz")){
                ConvertByMultiply(sourceValue,1e9,frequency_unit[sourceUnitIndex],frequency_unit[destinationUnitIndex]);

            } else if (Source.equals("Kilohertz") && Destination.equals("Gigahertz") ) {
                ConvertByDivide(sourceValue,1e6,frequency_unit[sourceUnitIndex],frequency_unit[destinationUnitIndex]);

            } else if(Source.equals("Gigahertz") && Destination.equals("Kilohertz")){
                ConvertByMultiply(sourceValue,1e6,frequency_unit[sourceUnitIndex],frequency_unit[destinationUnitIndex]);

            } else if (Source.equals("Megahertz") && Destination.equals("Gigahertz") ) {
                ConvertByDivide(sourceValue,1000,frequency_unit[sourceUnitIndex],frequency_unit[destinationUnitIndex]);

            } else if(Source.equals("Gigahertz") && Destination.equals("Megahertz")){
                ConvertByMultiply(sourceValue,1000,frequency_unit[sourceUnitIndex],frequency_unit[destinationUnitIndex]);

            }
        }


    }
}
