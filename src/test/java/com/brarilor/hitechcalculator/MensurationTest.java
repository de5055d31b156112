/*
 * Drives the Area, Volume and Perimeter shape screens from the drawer and checks the worked steps
 * each one lists in lvPercentageSolution. shape() reaches a screen and checks its title. solve()
 * fills the visible side fields in order, submits and returns the joined rows. fields() lists the
 * hints of the visible fields. Tests call shape() several times in a row on the same activity, so
 * the drawer's folding state carries over between calls. One test swaps the AsyncTask executor and
 * puts back immediate execution before it moves on.
 */
package com.brarilor.hitechcalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.text.Spanned;
import android.text.style.SuperscriptSpan;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MensurationTest extends AppTestCase {

    /** Opens the drawer, unfolds Mensuration if it is folded, takes Area/Volume/Perimeter and a shape. */
    private void shape(int menuRowId, int shapeId) {
        tap(R.id.llMenu);
        // The submenu can still be open from an earlier shape() call, and a tap on an open submenu
        // folds it, so the tap happens only when it is hidden.
        if (view(R.id.llMensurationSubMenu).getVisibility() != View.VISIBLE) {
            tap(R.id.llMensuration);
        }
        assertEquals(View.VISIBLE, view(R.id.llMensurationSubMenu).getVisibility());
        tap(menuRowId);
        // The shape is picked by its title string, and the same string is then expected as the
        // screen title.
        pick(R.id.lvSubmenu, shapeId);
        assertEquals(activity.getString(shapeId), title());
    }

    /** Fills the shown fields in order, submits, and reads the rows (a fraction shows as "top bottom"). */
    private String solve(String... sides) {
        // These are the five side fields in screen order. Hidden ones are skipped, so the nth
        // value goes into the nth visible field, not the nth id.
        int[] ids = {R.id.txtSideOne, R.id.txtSideTwo, R.id.txtSideThree, R.id.txtQuadSideThree, R.id.txtQuadSideFour};
        // i walks the ids and side walks the values, and side moves on only when a field takes a
        // value. Callers pass at most as many values as there are visible fields.
        for (int i = 0, side = 0; side < sides.length; i++) {
            // The null check guards ids that the current layout may not contain.
            if (view(ids[i]) != null && view(ids[i]).isShown()) {
                type(ids[i], sides[side++]);
            }
        }
        tap(R.id.llSubmit);
        return rows(R.id.lvPercentageSolution);
    }

    /** The hints of the input fields shown, joined with " | ". */
    private String fields() {
        StringBuilder shown = new StringBuilder();
        for (int id : new int[]{R.id.txtSideOne, R.id.txtSideTwo, R.id.txtSideThree, R.id.txtQuadSideThree, R.id.txtQuadSideFour}) {
            TextView field = view(id);
            if (field != null && field.isShown()) {
                // The separator goes in only after the first shown hint, so a single field gives
                // just its hint.
                shown.append(shown.length() > 0 ? " | " : "").append(field.getHint());
            }
        }
        return shown.toString();
    }

    @Test
    public void areaOfEllipseShowsEachStepWithPiAsTwentyTwoSevenths() {
        shape(R.id.llArea, R.string.area_ellipse);
        // Trace: π x 3 x 4 becomes π x 12. With π taken as 22/7 that is 22 x 12 / 7 = 264/7, shown
        // rounded to five decimals as 37.71429.
        assertEquals("Area = π x a x b\nArea = π x 3 x 4\nArea = π x 12\nArea =  22 7 x 12\nArea =  264 7\nArea = 37.71429\n",
                solve("3", "4"));
    }

    @Test
    public void surfaceAreaOfCylinderShowsSuperscriptSquares() {
        shape(R.id.llArea, R.string.area_cylinder);
        // With r = 7 and h = 10, 2πr² + 2πrh = 98π + 140π = 238π. With 22/7 that is 5236/7 = 748.
        // In the joined text, "r2" and "72" are r² and 7², which have lost their superscript.
        String rows = solve("7", "10");
        assertTrue(rows, rows.startsWith("Surface Area = 2 x π x r2 + 2 x π x r x h\nSurface Area = 2 x π x 72 + 2 x π x 7 x 10\n"));
        assertTrue(rows, rows.endsWith("Surface Area = 238 x π\nSurface Area =  238 x 22 7\nSurface Area =  5236 7\nSurface Area = 748\n"));
        ListView list = view(R.id.lvPercentageSolution);
        // Row 0 is built straight from the adapter to read its styled text, since the joined
        // string carries no spans.
        Spanned first = (Spanned) ((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.tvVariable)).getText();
        // The first row's single square, r², carries exactly one superscript span.
        assertEquals(1, first.getSpans(0, first.length(), SuperscriptSpan.class).length);
    }

    @Test
    public void volumeOfRectangularPrismMultipliesTheThreeSides() {
        shape(R.id.llVolume, R.string.volume_rectangular_prism);
        // The product is reduced from the left, one multiplication per row: 2 x 3 = 6, then 6 x 4
        // = 24.
        assertEquals("Volume = l x w x h\nVolume = 2 x 3 x 4\nVolume = 6 x 4\nVolume = 24\n", solve("2", "3", "4"));
    }

    @Test
    public void perimeterOfQuadrilateralAddsTheFourSides() {
        shape(R.id.llPerimeter, R.string.perimeter_quadrilateral);
        // The sum is reduced pairwise from the left: 1 + 2 gives 3, then 3 + 3 gives 6, then 6 + 4
        // gives 10.
        assertEquals("Perimeter = a + b + c + d\nPerimeter = 1 + 2 + 3 + 4\nPerimeter = 3 + 3 + 4\nPerimeter = 6 + 4\nPerimeter = 10\n",
                solve("1", "2", "3", "4"));
    }

    @Test
    public void anEmptyFieldShowsWhichValueIsMissingAndNoSolution() {
        shape(R.id.llArea, R.string.area_triangle);
        // Only the height is typed, so the check names the empty base. No adapter is set, so no
        // steps are listed.
        type(R.id.txtSideTwo, "4");
        tap(R.id.llSubmit);
        assertEquals("Please enter base of triangle.", ShadowToast.getTextOfLatestToast());
        assertNull(((ListView) view(R.id.lvPercentageSolution)).getAdapter());

        shape(R.id.llPerimeter, R.string.perimeter_quadrilateral);
        // With only side one filled, the quadrilateral check names the second side as missing.
        type(R.id.txtSideOne, "1");
        tap(R.id.llSubmit);
        assertEquals("Please enter second side of quadrilateral.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aSecondSubmitKeepsTheShownStepsUntilTheNewOnesAreReady() {
        // The same check runs for two shapes: cylinder volume and rectangle area.
        for (int[] shape : new int[][]{{R.id.llVolume, R.string.volume_cylinder}, {R.id.llArea, R.string.area_rectangle}}) {
            shape(shape[0], shape[1]);
            String first = solve("2", "3");
            List<Runnable> held = new ArrayList<>();
            // Background work is queued in held instead of run, so the second submit's steps
            // cannot arrive yet.
            ShadowPausedAsyncTask.overrideExecutor(held::add);
            type(R.id.txtSideOne, "5");
            tap(R.id.llSubmit);
            // The old steps stay listed while the new calculation waits.
            assertEquals(first, rows(R.id.lvPercentageSolution));
            // Running the queued work and then idling delivers the steps for side one = 5, which
            // differ from the first ones.
            held.forEach(Runnable::run);
            idle();
            assertNotEquals(first, rows(R.id.lvPercentageSolution));
            // Immediate execution comes back so that the next shape's submits compute at once.
            ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        }
    }

    @Test
    public void aFieldWithoutANumberIsRefusedAndResultsAreRoundedToTheNearest() {
        shape(R.id.llVolume, R.string.volume_sphere);
        // A lone "." is not a number: the list stays empty and the number toast shows.
        assertEquals("", solve("."));
        assertEquals("Please enter a number.", ShadowToast.getTextOfLatestToast());
        shape(R.id.llPerimeter, R.string.perimeter_quadrilateral);
        // Here an empty last field gives the number toast, not a missing-value message.
        assertEquals("", solve("1", "2", "3", ""));
        assertEquals("Please enter a number.", ShadowToast.getTextOfLatestToast());

        shape(R.id.llPerimeter, R.string.perimeter_rectangle);
        // Plain doubles give 0.1 + 0.2 = 0.30000000000000004, and twice that is
        // 0.6000000000000001. Seeing exactly 0.6 shows the result is rounded.
        assertTrue(solve("0.1", "0.2").endsWith("Perimeter = 0.6\n"));
    }

    @Test
    public void volumeStepsWorkWithACommaDecimalLocale() {
        Locale saved = Locale.getDefault();
        // The German locale writes decimals with a comma, yet the expected rows use points, so the
        // step text must not follow the default locale.
        Locale.setDefault(Locale.GERMANY);
        try {
            shape(R.id.llVolume, R.string.volume_sphere);
            String rows = solve("2");
            // With r = 2: 4/3 x 2³ rounds to 10.66667. Times 22 that is 234.66674, and over 7 it
            // is 33.52382.
            assertTrue(rows, rows.endsWith("Volume =  10.66667 x 22 7\nVolume =  234.66674 7\nVolume = 33.52382\n"));
        } finally {
            // The default locale is shared by the whole JVM, so it is restored even when an
            // assertion fails.
            Locale.setDefault(saved);
        }
    }

    /** Each shape shows only the fields its formula reads, each with its hint, in the order they are read. */
    @Test
    public void eachShapeShowsItsOwnFieldsAndHints() {
        // Each row holds the drawer row, the shape title, then the hint ids in the order their
        // fields appear.
        int[][] shapes = {
                {R.id.llArea, R.string.area_triangle, R.string.area_triangle_base, R.string.area_triangle_height},
                {R.id.llArea, R.string.area_square, R.string.area_square_side},
                {R.id.llArea, R.string.area_rectangle, R.string.area_rectangle_width, R.string.area_rectangle_height},
                {R.id.llArea, R.string.area_parrallelogram, R.string.area_parralelogram_base, R.string.area_parralelogram_height},
                {R.id.llArea, R.string.area_trapezoid, R.string.area_trapezoid_side_one, R.string.area_trapezoid_side_two, R.string.area_trapezoid_height},
                {R.id.llArea, R.string.area_circle, R.string.area_circle_radius},
                {R.id.llArea, R.string.area_ellipse, R.string.area_ellipse_side_one, R.string.area_ellipse_side_two},
                {R.id.llArea, R.string.area_sector, R.string.area_sector_radius, R.string.area_sector_angle},
                {R.id.llArea, R.string.area_cube, R.string.area_cube_side},
                {R.id.llArea, R.string.area_rectangular_prism, R.string.area_rectangular_prism_length, R.string.area_rectangular_prism_height, R.string.area_rectangular_prism_width},
                {R.id.llArea, R.string.area_sphere, R.string.area_sphere_radius},
                {R.id.llArea, R.string.area_cylinder, R.string.area_cylinder_radius, R.string.area_cylinder_height},
                {R.id.llVolume, R.string.volume_rectangular_prism, R.string.volume_prism_length, R.string.volume_prism_width, R.string.volume_prism_height},
                {R.id.llVolume, R.string.volume_cylinder, R.string.volume_cylinder_height, R.string.volume_cylinder_radius},
                {R.id.llVolume, R.string.volume_cone, R.string.volume_cone_height, R.string.volume_cone_radius},
                {R.id.llVolume, R.string.volume_sphere, R.string.volume_sphere_radius},
                {R.id.llPerimeter, R.string.perimeter_triangle, R.string.perimeter_triangle_first_side, R.string.perimeter_triangle_second_side, R.string.perimeter_triangle_third_side},
                {R.id.llPerimeter, R.string.perimeter_square, R.string.perimeter_square_side},
                {R.id.llPerimeter, R.string.perimeter_rectangle, R.string.perimeter_rectangle_width, R.string.perimeter_rectangle_height},
                {R.id.llPerimeter, R.string.perimeter_quadrilateral, R.string.perimeter_quadrilateral_first_side, R.string.perimeter_quadrilateral_second_side,
                        R.string.perimeter_quadrilateral_third_side, R.string.perimeter_quadrilateral_fourth_side},
        };
        for (int[] shape : shapes) {
            shape(shape[0], shape[1]);
            StringBuilder hints = new StringBuilder();
            for (int i = 2; i < shape.length; i++) {
                hints.append(i > 2 ? " | " : "").append(activity.getString(shape[i]));
            }
            // The shape's title is the failure message, so a mismatch names the shape at fault.
            assertEquals(activity.getString(shape[1]), hints.toString(), fields());
        }
    }
}
