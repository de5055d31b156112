/*
 * Solves linear and quadratic equations through the Equation submenus and compares the step rows
 * in the solution list. open() reaches a screen through the drawer, and solve() fills the fields
 * and submits. solve() returns null when no adapter was ever set, that is, when the input was
 * refused. The tests also cover empty fields, equations with no solution, invalid input and a
 * comma-decimal locale. One test holds back the AsyncTask to show that old rows stay until the new
 * result is posted.
 */
package com.brarilor.hitechcalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class EquationTest extends AppTestCase {
    /**
     * The a, b and c fields of the one-variable and quadratic screens, in the order solve()
     * receives the values.
     */
    private static final int[] ABC = {R.id.txtAValue, R.id.txtBValue, R.id.txtCValue};
    /**
     * The a, b and c fields of the first equation, then those of the second.
     */
    private static final int[] TWO = {R.id.txtA1Value, R.id.txtB1Value, R.id.txtC1Value,
            R.id.txtA2Value, R.id.txtB2Value, R.id.txtC2Value};

    /** Drawer: Equation (opens its submenu) -> Linear or Quadratic Equation -> the given screen. */
    private void open(int rowId, int screenId) {
        tap(R.id.llMenu);
        // Expands the submenu only when it is hidden, so its rows can be reached whatever state an
        // earlier call left it in.
        if (view(R.id.llEquationSubMenu).getVisibility() != View.VISIBLE) {
            tap(R.id.llEquation);
        }
        tap(rowId);
        pick(R.id.lvSubmenu, screenId);
        assertEquals(activity.getString(screenId), title());
    }

    /** Types the values into the fields (null leaves one empty) and taps the submit button. */
    private String solve(int[] fields, String... values) {
        for (int i = 0; i < fields.length; i++) {
            // Every field is typed on each call, so no value left from an earlier call survives. A
            // null becomes an empty field.
            type(fields[i], values[i] == null ? "" : values[i]);
        }
        tap(R.id.llSubmit);
        // A list that never got an adapter means the screen refused the input, so null is returned
        // instead of rows.
        return ((ListView) view(R.id.lvSolution)).getAdapter() == null ? null : rows(R.id.lvSolution);
    }

    @Test
    public void linearEquationInOneVariable() {
        open(R.id.llLinearEquation, R.string.solve_linear_equation_one_variable);
        // 2x + 3 = 11 gives 2x = 8 and x = 4. The "x =  8 2" row is a fraction whose numerator and
        // denominator textOf joins with spaces.
        assertEquals("2x + 3 = 11\n2x = 11 - 3\n2x = 8\nx =  8 2\nx = 4\n", solve(ABC, "2", "3", "11"));
        // A quotient that is not whole is rounded; the new rows replace the old ones.
        assertEquals("-2x - 3 = 4\n-2x = 4 + 3\n-2x = 7\nx =  7 -2\nx = -3.5\n", solve(ABC, "-2", "-3", "4"));
    }

    @Test
    public void linearEquationsInTwoVariables() {
        open(R.id.llLinearEquation, R.string.solve_linear_equation_two_variable);
        // By Cramer's rule, D = -2, Dx = -6 and Dy = -4, so x = -6/-2 = 3 and y = -4/-2 = 2.
        // Check: 3 + 2 = 5 and 3 - 2 = 1.
        assertEquals("x + y = 5\nx - y = 1\n"
                + "D = a1b2 - a2b1 = 1 * (-1) - 1 * 1 = -2\n"
                + "Dx = c1b2 - c2b1 = 5 * (-1) - 1 * 1 = -6\n"
                + "Dy = a1c2 - a2c1 = 1 * 1 - 1 * 5 = -4\n"
                + "x =  Dx D\nx =  -6 -2\ny =  Dy D\ny =  -4 -2\nx = 3\ny = 2\n",
                solve(TWO, "1", "1", "5", "1", "-1", "1"));
    }

    @Test
    public void quadraticEquationByFormula() {
        open(R.id.llQuadraticEquation, R.string.solve_quadratic_by_formula);
        String shown = solve(ABC, "1", "-3", "2");
        assertTrue(shown, shown.startsWith("x2 - 3x + 2=0\n"));
        // The discriminant is 9 - 8 = 1, so x = (3 ± 1) / 2, giving 2 and 1.
        assertTrue(shown, shown.contains("x = 3 ± √(1) 2 * 1\n"));
        assertTrue(shown, shown.endsWith("x = 2.0\nOn taking (-)\nx = 3 - 1.0 2\nx = 2.0 2\nx = 1.0\n"
                + "Ans => Value of x are 2, 1\n"));
    }

    @Test
    public void quadraticEquationByFactorisation() {
        open(R.id.llQuadraticEquation, R.string.solve_quadratic_by_factorisation);
        String shown = solve(ABC, "1", "-3", "2");
        assertTrue(shown, shown.startsWith("x2 - 3x + 2=0\n"));
        // The middle term -3x is split into -2x - 1x because (-2)(-1) = 2 = a·c. The two brackets
        // then share the factor (1x - 2).
        assertTrue(shown, shown.contains("\nx2 - 2x - 1x + 2=0\n1x(1x - 2) - 1(1x - 2)=0\n(1x - 2)(1x - 1)=0\n"));
        assertTrue(shown, shown.endsWith("\nx=2\nSecond:\n(1x - 1)=0\n1x - 1=0\n1x=0 + 1\n1x=1\nx=1\n"
                + "Ans => Value of x are 2, 1\n"));
    }

    @Test
    public void anEmptyFieldAsksForAllValuesOnEveryScreen() {
        // Each pair is the drawer row and the submenu item of one screen.
        int[][] screens = {{R.id.llLinearEquation, R.string.solve_linear_equation_one_variable},
                {R.id.llLinearEquation, R.string.solve_linear_equation_two_variable},
                {R.id.llQuadraticEquation, R.string.solve_quadratic_by_formula},
                {R.id.llQuadraticEquation, R.string.solve_quadratic_by_factorisation}};
        for (int[] screen : screens) {
            open(screen[0], screen[1]);
            // Clears earlier toasts so the assertion reads this screen's toast.
            ShadowToast.reset();
            // The two-variable screen leaves b2 empty; the other screens leave c empty.
            String shown = screen[1] == R.string.solve_linear_equation_two_variable
                    ? solve(TWO, "1", "1", "5", "1", null, "1") : solve(ABC, "1", "-3", null);
            assertNull(shown);
            assertEquals("Please enter all values.", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void equationsWithoutASolutionSaySo() {
        open(R.id.llLinearEquation, R.string.solve_linear_equation_one_variable);
        // With a = 0 there is nothing to divide by, so the steps stop after the equation row.
        assertEquals("0x + 3 = 11\na = 0, so there is no single solution.\n", solve(ABC, "0", "3", "11"));

        open(R.id.llLinearEquation, R.string.solve_linear_equation_two_variable);
        // The second equation is twice the first, so D = 1·2 - 2·1 = 0.
        assertTrue(solve(TWO, "1", "1", "5", "2", "2", "10").endsWith(
                "D = a1b2 - a2b1 = 1 * 2 - 2 * 1 = 0\nThe determinant is 0, so there is no unique solution.\n"));

        open(R.id.llQuadraticEquation, R.string.solve_quadratic_by_formula);
        // The discriminant 1 - 4 = -3 is negative, so the steps stop before taking the square
        // root.
        assertTrue(solve(ABC, "1", "1", "1").endsWith(
                "x = -1 ± √(-3) 2\nSquare root of minus value is not possible.\n"));
    }

    @Test
    public void quadraticScreensRefuseNoNumberAndAZeroA() {
        for (int screen : new int[]{R.string.solve_quadratic_by_formula, R.string.solve_quadratic_by_factorisation}) {
            open(R.id.llQuadraticEquation, screen);
            // A lone minus sign in a is not a number, so no rows are set.
            assertNull(solve(ABC, "-", "-3", "2"));
            assertEquals("Invalid input: please enter whole numbers only.", ShadowToast.getTextOfLatestToast());
        }
        open(R.id.llQuadraticEquation, R.string.solve_quadratic_by_formula);
        // With a = 0 the formula screen refuses the input with a toast instead of showing steps.
        assertNull(solve(ABC, "0", "2", "1"));
        assertEquals("a = 0, so this is not a quadratic equation.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void factorisationTakesANegativeLeadingCoefficientOutOfTheBracket() {
        open(R.id.llQuadraticEquation, R.string.solve_quadratic_by_factorisation);
        String shown = solve(ABC, "-2", "6", "-4");
        // The negative leading coefficient is taken out as -( ... ), and factorising goes on with
        // 2x2 - 6x + 4.
        assertTrue(shown, shown.startsWith("-2x2 + 6x - 4=0\n-(2x2 - 6x + 4)=0\n2x2 - 6x + 4=0\n"));
    }

    @Test
    public void quadraticStepsWorkWithACommaDecimalLocaleAndStayShownUntilTheNextAreReady() {
        Locale saved = Locale.getDefault();
        // The German locale formats decimals with a comma, yet the shown roots must still use a
        // dot.
        Locale.setDefault(Locale.GERMANY);
        try {
            open(R.id.llQuadraticEquation, R.string.solve_quadratic_by_formula);
            String shown = solve(ABC, "1", "-3", "1");
            // For x² - 3x + 1 the roots are (3 ± √5) / 2, about 2.618 and 0.382, shown to two
            // decimals.
            assertTrue(shown, shown.endsWith("Ans => Value of x are 2.62, 0.38\n"));
            open(R.id.llQuadraticEquation, R.string.solve_quadratic_by_factorisation);
            // 2x² - 3x + 1 = (2x - 1)(x - 1), so x = 1 or x = 0.5.
            shown = solve(ABC, "2", "-3", "1");
            assertTrue(shown, shown.endsWith("Ans => Value of x are 1, 0.5\n"));
        } finally {
            // Restores the default locale so later tests format numbers as before.
            Locale.setDefault(saved);
        }
        String first = rows(R.id.lvSolution);
        List<Runnable> held = new ArrayList<>();
        // Queues the AsyncTask instead of running it, so the submit below produces no result yet.
        ShadowPausedAsyncTask.overrideExecutor(held::add);
        type(R.id.txtAValue, "1");
        // b keeps -3 from the last solve, so the equation becomes x² - 3x + 2.
        type(R.id.txtCValue, "2");
        tap(R.id.llSubmit);
        // While the task is held, the previous rows are still shown unchanged.
        assertEquals(first, rows(R.id.lvSolution));
        held.forEach(Runnable::run);
        idle();
        // Running the held task and idling delivers the roots of x² - 3x + 2, which are 2 and 1.
        assertTrue(rows(R.id.lvSolution), rows(R.id.lvSolution).endsWith("Ans => Value of x are 2, 1\n"));
    }
}
