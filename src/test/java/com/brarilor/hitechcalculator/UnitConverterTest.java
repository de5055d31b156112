/*
 * Drives the unit converter screens and checks the rows shown in the solution list. Each test
 * opens a converter from the menu through open, selects spinner positions, types into the number
 * field, then reads either the last row through lastRow or every row through rows. The tests cover
 * one sample per converter, blank or partial input that raises a "Please enter number." toast and
 * leaves the list as it was, converting again on a change, a German default locale, and
 * conversions held back by an overridden AsyncTask executor.
 */
package com.brarilor.hitechcalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.widget.ListView;
import android.widget.Spinner;

import org.junit.Test;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class UnitConverterTest extends AppTestCase {

    /** Opens a converter from the menu, picks the units by spinner position (0 is the header). */
    private void open(int converter, int from, int to) {
        menu(R.id.llUnitConverter);
        pick(R.id.lvSubmenu, converter);
        // Spinner positions are passed unchanged, so position 0 selects the header row.
        units(from, to);
    }

    private void units(int from, int to) {
        ((Spinner) view(R.id.spinnerInitialUnit)).setSelection(from);
        idle();
        ((Spinner) view(R.id.spinnerTargetUnit)).setSelection(to);
        idle();
    }

    private String lastRow() {
        ListView list = view(R.id.lvPercentageSolution);
        // Before any conversion the adapter is null, so last becomes -1 and "(no rows)" is
        // returned instead of calling getCount on null; with three rows, last is 2.
        int last = list.getAdapter() == null ? -1 : list.getAdapter().getCount() - 1;
        return last < 0 ? "(no rows)" : textOf(list.getAdapter().getView(last, null, list));
    }

    @Test
    public void eachConverterShowsItsResultInTheLastRow() {
        // Each sample holds the converter's title string id, the from and to positions, the typed
        // number and the expected last row; for example, 100 Celsius gives 100 × 9 / 5 + 32 = 212
        // Fahrenheit, and 10 m/s × 3.6 gives 36 km/h.
        Object[][] samples = {
                {R.string.area_unit_converter, 2, 1, "1", "1 Kilometer2 = 1000000 Meter2"},
                {R.string.length_unit_converter, 6, 5, "1", "1 Kilometer = 1000 Meter"},
                {R.string.speed_unit_converter, 3, 4, "10", "10 Meter / Second = 36 Kilometer / Hour"},
                {R.string.time_unit_converter, 7, 6, "2", "2 Day = 48 Hour"},
                {R.string.weight_unit_converter, 4, 9, "2", "2 Kilogram = 4.41 Pound"},
                {R.string.volume_unit_converter, 2, 1, "2", "2 Litre = 2000 Milliliter"},
                {R.string.temperature_unit_converter, 1, 2, "100", "100 Celsius = 212 Fahrenheit"},
                {R.string.pressure_unit_converter, 1, 3, "2", "2 Atmosphere = 202650 Pascal"},
                {R.string.plane_angle_unit_converter, 1, 5, "90", "90 Degree = 1.57143 Radian"},
                {R.string.frequency_unit_converter, 1, 2, "2500", "2500 Hertz = 2.5 Kilohertz"},
                {R.string.data_transfer_rate_unit_converter, 3, 1, "3", "3 Kilobyte per second = 24000 Bit per second"},
                {R.string.energy_unit_converter, 2, 3, "2", "2 Kilojoule = 478.012 Gram calorie"},
                {R.string.digital_storage_unit_converter, 3, 2, "1", "1 Kilobyte = 1024 Byte"},
                {R.string.fuel_economy_unit_converter, 3, 4, "20", "20 km/L = 5 L/100 km"},
        };
        // All results are joined into one string so a single assertEquals reports every converter
        // that differs, not just the first.
        StringBuilder expected = new StringBuilder(), shown = new StringBuilder();
        for (Object[] sample : samples) {
            open((int) sample[0], (int) sample[1], (int) sample[2]);
            type(R.id.txtPercentage, (String) sample[3]);
            String name = activity.getString((int) sample[0]);
            expected.append(name).append(": ").append(sample[4]).append('\n');
            // Pairing title() with the expected name also checks that the intended converter was
            // opened.
            shown.append(title()).append(": ").append(lastRow()).append('\n');
        }
        assertEquals(expected.toString(), shown.toString());
    }

    @Test
    public void emptyNumberAsksForOneAndKeepsTheLastResult() {
        open(R.string.length_unit_converter, 6, 5);
        // Opening with an empty field already raises the toast, and no adapter is set yet.
        assertEquals("Please enter number.", ShadowToast.getTextOfLatestToast());
        assertNull(((ListView) view(R.id.lvPercentageSolution)).getAdapter());

        type(R.id.txtPercentage, "3");
        // Counting toasts before typing proves the blank input adds exactly one new toast.
        int toasts = ShadowToast.shownToastCount();
        type(R.id.txtPercentage, " ");
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        assertEquals("Please enter number.", ShadowToast.getTextOfLatestToast());
        // The three rows from "3" remain: the unit factor, the multiplication and the result.
        assertEquals("1 Kilometer = 1000 Meter\n3 Kilometer = 3 x 1000 Meter\n3 Kilometer = 3000 Meter\n",
                rows(R.id.lvPercentageSolution));
    }

    @Test
    public void changingTheNumberOrAUnitConvertsAgain() {
        open(R.string.time_unit_converter, 7, 6);
        type(R.id.txtPercentage, "2");
        assertEquals("2 Day = 48 Hour", lastRow());
        type(R.id.txtPercentage, "3");
        assertEquals("3 Day = 72 Hour", lastRow());
        // Changing only the units converts again with the kept number 3, using 7 × 24 = 168 hours
        // per week.
        units(8, 6);
        assertEquals("1 Week = 168 Hour\n3 Week = 3 x 168 Hour\n3 Week = 504 Hour\n",
                rows(R.id.lvPercentageSolution));
        units(8, 5);
        // 3 weeks is 3 × 7 × 24 × 60 = 30240 minutes.
        assertEquals("3 Week = 30240 Minute", lastRow());
    }

    @Test
    public void aCommaDecimalLocaleStillShowsFractionalResults() {
        // The default locale is saved and restored in finally, so later tests keep it even when an
        // assertion fails.
        Locale saved = Locale.getDefault();
        try {
            Locale.setDefault(Locale.GERMANY);
            // Every expected string uses a decimal point even though the GERMANY locale formats
            // decimals with a comma.
            Object[][] samples = {
                    {R.string.weight_unit_converter, 4, 9, "2", "2 Kilogram = 4.41 Pound"},
                    {R.string.length_unit_converter, 5, 6, "1", "1 Meter = 0.001 Kilometer"},
                    {R.string.plane_angle_unit_converter, 1, 5, "90", "90 Degree = 1.57143 Radian"},
                    {R.string.temperature_unit_converter, 2, 1, "100", "100 Fahrenheit = 37.77778 Celsius"},
                    {R.string.fuel_economy_unit_converter, 1, 4, "30", "30 US mpg = 7.84051 L/100 km"},
            };
            StringBuilder expected = new StringBuilder(), shown = new StringBuilder();
            for (Object[] sample : samples) {
                open((int) sample[0], (int) sample[1], (int) sample[2]);
                type(R.id.txtPercentage, (String) sample[3]);
                expected.append(sample[4]).append('\n');
                shown.append(lastRow()).append('\n');
            }
            assertEquals(expected.toString(), shown.toString());
        } finally {
            Locale.setDefault(saved);
        }
    }

    @Test
    public void aLoneSignOrPointAsksForANumberAndKeepsTheLastResult() {
        open(R.string.temperature_unit_converter, 1, 2);
        type(R.id.txtPercentage, "5");
        for (String partial : new String[] {"-", ".", "-."}) {
            int toasts = ShadowToast.shownToastCount();
            type(R.id.txtPercentage, partial);
            assertEquals(toasts + 1, ShadowToast.shownToastCount());
            assertEquals("Please enter number.", ShadowToast.getTextOfLatestToast());
            // After each partial input, the row from "5" stays: 5 × 9 / 5 + 32 = 41.
            assertEquals("5 Celsius = 41 Fahrenheit", lastRow());
        }
        type(R.id.txtPercentage, "-5");
        // -5 Celsius gives -5 × 9 / 5 + 32 = 23.
        assertEquals("-5 Celsius = 23 Fahrenheit", lastRow());
    }

    @Test
    public void numbersTypedWhileAConversionWaitsShowOnlyTheLastNumbersRows() {
        open(R.string.time_unit_converter, 7, 6);
        type(R.id.txtPercentage, "2");
        String first = rows(R.id.lvPercentageSolution);
        List<Runnable> held = new ArrayList<>();
        // overrideExecutor with held::add queues the tasks instead of running them, so the list
        // keeps the rows from "2".
        ShadowPausedAsyncTask.overrideExecutor(held::add);
        type(R.id.txtPercentage, "3");
        type(R.id.txtPercentage, "4");
        assertEquals(first, rows(R.id.lvPercentageSolution));
        // Both queued tasks run in order, and after idle only the rows for the last typed number,
        // 4, remain.
        held.forEach(Runnable::run);
        idle();
        assertEquals("1 Day = 24 Hour\n4 Day = 4 x 24 Hour\n4 Day = 96 Hour\n", rows(R.id.lvPercentageSolution));
    }
}
