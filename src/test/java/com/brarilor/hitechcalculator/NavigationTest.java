/*
 * Walks the drawer rows, the two folding submenus, the back history and the exit popup.
 * drawerRow() opens the drawer and unfolds Mensuration or Equation when the target row sits in a
 * folded submenu. assertScreen() checks the title and the exact fragment class together. back()
 * presses back and idles so the next check sees the screen it returns to. The history test opens
 * fourteen screens, starting from Basic Calculation, and pops thirteen of them in reverse order,
 * checking each one.
 */
package com.brarilor.hitechcalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.widget.EditText;

import com.brarilor.hitechcalculator.Fragment.BasicCalculationFragment;
import com.brarilor.hitechcalculator.Fragment.CalculateAreaOptionsFragment;
import com.brarilor.hitechcalculator.Fragment.CalculateAreaSolutionFragment;
import com.brarilor.hitechcalculator.Fragment.CalculatePeremeterOptionsFragment;
import com.brarilor.hitechcalculator.Fragment.CalculateVolumeOptionFragment;
import com.brarilor.hitechcalculator.Fragment.CheckNumberSystem;
import com.brarilor.hitechcalculator.Fragment.CheckNumberSystemOperation;
import com.brarilor.hitechcalculator.Fragment.FactorMultipleOptionFragment;
import com.brarilor.hitechcalculator.Fragment.LinearEquationOptionsFragment;
import com.brarilor.hitechcalculator.Fragment.NRoot;
import com.brarilor.hitechcalculator.Fragment.NaturalNumberFragment;
import com.brarilor.hitechcalculator.Fragment.PercentageOptionFragment;
import com.brarilor.hitechcalculator.Fragment.PercentageSolutionFragment;
import com.brarilor.hitechcalculator.Fragment.PowerFragment;
import com.brarilor.hitechcalculator.Fragment.ProductBasedOnNumberSystemFragment;
import com.brarilor.hitechcalculator.Fragment.QuadraticEquationOptionFragment;
import com.brarilor.hitechcalculator.Fragment.SumBasedOnNumberSystemFragment;
import com.brarilor.hitechcalculator.Fragment.TablesFragment;
import com.brarilor.hitechcalculator.Fragment.UnitConverterFragment;
import com.brarilor.hitechcalculator.Fragment.UnitConverterOperationFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Drawer rows and submenus, the back history and the exit popup, run from MainActivity. */
public class NavigationTest extends AppTestCase {

    private void back() {
        activity.onBackPressed();
        // Idling after the press lets the screen change settle before the caller reads title or
        // fragment.
        idle();
    }

    private void assertScreen(int titleId, Class<?> screenClass) {
        assertEquals(activity.getString(titleId), title());
        // The class must match exactly, not through instanceof, so a subclass screen would fail
        // the check.
        assertEquals(screenClass, screen().getClass());
    }

    /** Opens the drawer, opens a row's submenu when the row sits in a closed one, and taps the row. */
    private void drawerRow(int rowId) {
        tap(R.id.llMenu);
        // A row's parent is its container. For a row in a submenu that is the submenu itself,
        // which is tested for visibility.
        View subMenu = (View) view(rowId).getParent();
        if (subMenu.getVisibility() != View.VISIBLE) {
            // Only Mensuration and Equation are unfolded here, and any hidden parent other than
            // the Mensuration submenu is treated as Equation's.
            tap(subMenu.getId() == R.id.llMensurationSubMenu ? R.id.llMensuration : R.id.llEquation);
        }
        tap(rowId);
    }

    @Test
    public void everyDrawerRowOpensItsScreenWithItsTitle() {
        // Each row holds the drawer row id, the expected title and the expected fragment class.
        // Area, Volume and Perimeter sit in the Mensuration submenu.
        Object[][] rows = {
                {R.id.llSumBasedOnNumber, R.string.sum_based_on_number, SumBasedOnNumberSystemFragment.class},
                {R.id.llProductBasedOnNumber, R.string.product_based_on_number, ProductBasedOnNumberSystemFragment.class},
                {R.id.llCheckNumberSystem, R.string.check_number_system, CheckNumberSystem.class},
                {R.id.llGetTables, R.string.get_tables, TablesFragment.class},
                {R.id.llFindFactor, R.string.find_factor, FactorMultipleOptionFragment.class},
                {R.id.llFindPercentage, R.string.find_percentage, PercentageOptionFragment.class},
                {R.id.llArea, R.string.area, CalculateAreaOptionsFragment.class},
                {R.id.llVolume, R.string.volume, CalculateVolumeOptionFragment.class},
                {R.id.llPerimeter, R.string.perimeter, CalculatePeremeterOptionsFragment.class},
                {R.id.llLinearEquation, R.string.linear_equation, LinearEquationOptionsFragment.class},
                {R.id.llQuadraticEquation, R.string.quadratic_equation, QuadraticEquationOptionFragment.class},
                {R.id.llUnitConverter, R.string.unit_converter, UnitConverterFragment.class},
                {R.id.llBasicCalculation, R.string.basic_calculation, BasicCalculationFragment.class},
        };
        // Rows run in sequence on one activity, so a submenu unfolded for one row may still be
        // open for the next. drawerRow checks that before it taps.
        for (Object[] row : rows) {
            drawerRow((Integer) row[0]);
            assertScreen((Integer) row[1], (Class<?>) row[2]);
        }
    }

    /** Taps a submenu row and returns the animation it starts on the submenu (slide_down or slide_up). */
    private Animation toggle(int rowId, View subMenu) {
        // The animation is read right after the click and before idle(), so it is taken while the
        // slide is still attached to the submenu.
        view(rowId).performClick();
        Animation slide = subMenu.getAnimation();
        idle();
        return slide;
    }

    @Test
    public void mensurationAndEquationRowsOpenAndCloseTheirSubmenus() {
        tap(R.id.llMenu);
        int[][] groups = {{R.id.llMensuration, R.id.llMensurationSubMenu}, {R.id.llEquation, R.id.llEquationSubMenu}};
        for (int[] group : groups) {
            View subMenu = view(group[1]);
            assertEquals(View.GONE, subMenu.getVisibility());
            // Opening uses a decelerating slide and leaves the submenu VISIBLE. The second tap
            // closes it with an accelerating slide and sets it GONE.
            assertTrue(toggle(group[0], subMenu).getInterpolator() instanceof DecelerateInterpolator);
            assertEquals(View.VISIBLE, subMenu.getVisibility());
            assertTrue(toggle(group[0], subMenu).getInterpolator() instanceof AccelerateInterpolator);
            assertEquals(View.GONE, subMenu.getVisibility());
        }
        // Folding submenus opens no screen, so the title is still the start screen's.
        assertEquals(activity.getString(R.string.basic_calculation), title());
    }

    @Test
    public void backReturnsThroughTheScreensInOrder() {
        // The history mixes drawer rows and submenu picks. Each step below opens one screen.
        menu(R.id.llSumBasedOnNumber);
        pick(R.id.lvSubmenu, R.string.sum_of_first_n_natural_numbers);
        menu(R.id.llFindFactor);
        pick(R.id.lvSubmenu, R.string.power);
        menu(R.id.llFindFactor);
        pick(R.id.lvSubmenu, R.string.n_root);
        // Area sits in the Mensuration submenu, so drawerRow is used to unfold it first.
        drawerRow(R.id.llArea);
        pick(R.id.lvSubmenu, R.string.area_cube);
        menu(R.id.llCheckNumberSystem);
        pick(R.id.lvSubmenu, R.string.check_odd_number);
        menu(R.id.llUnitConverter);
        pick(R.id.lvSubmenu, R.string.length_unit_converter);
        // Tables is the newest screen, and the first back leaves it.
        menu(R.id.llGetTables);

        // These are the expected screens after each back, newest first. Find Factor appears twice
        // because it was opened twice.
        Object[][] expected = {
                {R.string.length_unit_converter, UnitConverterOperationFragment.class},
                {R.string.unit_converter, UnitConverterFragment.class},
                {R.string.check_odd_number, CheckNumberSystemOperation.class},
                {R.string.check_number_system, CheckNumberSystem.class},
                {R.string.area_cube, CalculateAreaSolutionFragment.class},
                {R.string.area, CalculateAreaOptionsFragment.class},
                {R.string.n_root, NRoot.class},
                {R.string.find_factor, FactorMultipleOptionFragment.class},
                {R.string.power, PowerFragment.class},
                {R.string.find_factor, FactorMultipleOptionFragment.class},
                {R.string.sum_of_first_n_natural_numbers, NaturalNumberFragment.class},
                {R.string.sum_based_on_number, SumBasedOnNumberSystemFragment.class},
                {R.string.basic_calculation, BasicCalculationFragment.class},
        };
        for (Object[] step : expected) {
            back();
            assertScreen((Integer) step[0], (Class<?>) step[1]);
            // Returning to the cube screen must also bring back its field hint, not just its
            // title.
            if ((Integer) step[0] == R.string.area_cube) {
                assertEquals(activity.getString(R.string.area_cube_side), ((EditText) view(R.id.txtSideOne)).getHint().toString());
            }
        }
    }

    @Test
    public void backToTheSimplePercentageScreenStillCalculates() {
        menu(R.id.llFindPercentage);
        pick(R.id.lvSubmenu, R.string.simple_percentage);
        menu(R.id.llGetTables);
        // Simple percentage is left for Tables and then reached again by back.
        back();

        assertScreen(R.string.simple_percentage, PercentageSolutionFragment.class);
        assertEquals(activity.getString(R.string.find_percentage), ((EditText) view(R.id.txtPercentage)).getHint().toString());
        type(R.id.txtPercentage, "15");
        type(R.id.txtNumber, "80");
        tap(R.id.llSubmit);
        // 15% of 80 is 12, so the last row must end with "= 12". This shows the screen reached by
        // back still computes.
        assertTrue(rows(R.id.lvPercentageSolution), rows(R.id.lvPercentageSolution).endsWith("= 12\n"));

        back();
        // A second back goes up one level to the percentage options.
        assertScreen(R.string.find_percentage, PercentageOptionFragment.class);
    }

    @Test
    public void backOnTheFirstScreenAsksToExitAndNoStays() {
        // With only the start screen in the history, back opens the exit popup instead of leaving.
        back();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        // The popup's full text, read from its root view, must begin with the exit question.
        assertTrue(textOf(exit.findViewById(R.id.tvYes).getRootView()).startsWith(activity.getString(R.string.label_exit_question)));
        // Tapping No closes the popup and keeps both the activity and its start screen.
        exit.findViewById(R.id.tvNo).performClick();
        idle();
        assertFalse(exit.isShowing());
        assertFalse(activity.isFinishing());
        assertScreen(R.string.basic_calculation, BasicCalculationFragment.class);
    }
}
