/*
 * Drives the basic calculator keypad, the number-check screens and the tables screen through the
 * drawer, and asserts the texts and toasts a user would see. Each test starts from a fresh
 * MainActivity set up by AppTestCase. Its tap and type helpers idle the main looper, so each
 * result is already shown when the next assertion runs.
 */
package com.brarilor.hitechcalculator;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The basic calculator, the number checks and the multiplication tables. */
public class CalculatorChecksTablesTest extends AppTestCase {

    /**
     * Taps each key in turn, idling after each one, so the field reflects every key before the
     * next is pressed.
     */
    private void keys(int... ids) {
        for (int id : ids) {
            tap(id);
        }
    }

    @Test
    public void basicCalculatorKeypad() {
        menu(R.id.llBasicCalculation);
        assertEquals("Basic Calculation", title());
        keys(R.id.tvOne, R.id.tvTwo, R.id.tvPlus, R.id.tvThree, R.id.tvMultiply, R.id.tvFour);
        assertEquals("12+3*4", text(R.id.txtNumber));
        // The live result respects precedence: 3*4 is 12, plus 12 gives 24, and it is shown before
        // "=" is pressed.
        assertEquals("24", text(R.id.txtResult));
        tap(R.id.tvEqual);
        assertEquals("24", text(R.id.txtNumber));
        // An operator after "=" goes on from the result; a second operator replaces the first.
        keys(R.id.tvMinus, R.id.tvDivide, R.id.tvEight, R.id.tvDot, R.id.tvFive);
        // "24" then minus gives "24-", and divide replaces the minus to give "24/". Then 8.5
        // follows, and 24/8.5 = 2.823529411764706.
        assertEquals("24/8.5", text(R.id.txtNumber));
        assertEquals("2.823529411764706", text(R.id.txtResult));
        keys(R.id.tvDelete, R.id.tvDelete);
        assertEquals("24/8", text(R.id.txtNumber));
        // The two deletes remove "5" and ".", leaving 24/8 = 3, shown without a decimal part.
        assertEquals("3", text(R.id.txtResult));
        // A digit after "=" starts a new expression.
        keys(R.id.tvEqual, R.id.tvNine, R.id.tvSix, R.id.tvSeven, R.id.tvMinus, R.id.tvZero);
        assertEquals("967-0", text(R.id.txtNumber));

        // The view is fetched before Clear so its background and visibility can be checked right
        // after the tap.
        View pop = view(R.id.llAnimation);
        tap(R.id.tvClear);
        assertEquals("", text(R.id.txtNumber));
        assertEquals("", text(R.id.txtResult));
        assertEquals(R.drawable.animation_bg, shadowOf(pop.getBackground()).getCreatedFromResId());
        assertEquals(View.INVISIBLE, pop.getVisibility());
    }

    @Test
    public void basicCalculatorKeepsAnIncompleteExpressionAndEditsAtTheCursor() {
        menu(R.id.llBasicCalculation);
        keys(R.id.tvFive, R.id.tvPlus, R.id.tvThree, R.id.tvDelete);
        // "5+3" minus its last digit is "5+", which is incomplete, so no result is shown.
        assertEquals("", text(R.id.txtResult));
        tap(R.id.tvEqual);
        // With no result to take over, "=" leaves the incomplete expression in place.
        assertEquals("5+", text(R.id.txtNumber));
        // The operator check looks at the character before the cursor, not at the end.
        keys(R.id.tvThree, R.id.tvMinus);
        ((android.widget.EditText) view(R.id.txtNumber)).setSelection(1);
        tap(R.id.tvMultiply);
        // The field holds "5+3-" with the cursor after "5". The character before the cursor is a
        // digit, so "*" is inserted there, giving "5*+3-".
        assertEquals("5*+3-", text(R.id.txtNumber));
    }

    /**
     * Reopens the screen from the drawer on each call, checks that the title matches the picked
     * item, and returns the final answer text after submitting.
     */
    private String check(int item, String number) {
        menu(R.id.llCheckNumberSystem);
        pick(R.id.lvSubmenu, item);
        assertEquals(activity.getString(item), title());
        type(R.id.txtNumber, number);
        tap(R.id.llSubmit);
        return text(R.id.tvFinalAns);
    }

    @Test
    public void checkNumberSystem() {
        assertEquals("7 is an odd number.", check(R.string.check_odd_number, "7"));
        assertEquals("12 is an even number.", check(R.string.check_even_number, "12"));
        assertEquals("97 is a prime number.", check(R.string.check_prime_number, "97"));
        // 12 = 2·2·3 and 35 = 5·7 share no prime factor.
        assertEquals("12,35 are co-prime numbers.", check(R.string.check_coprime_number, "12,35"));
        // A number entered twice is still one list entry each: 6 divides both.
        assertEquals("6,6 are not co-prime numbers.", check(R.string.check_coprime_number, "6,6"));
        // All three numbers are even, so 2 is a common divisor.
        assertEquals("4,6,4 are not co-prime numbers.", check(R.string.check_coprime_number, "4,6,4"));
    }

    @Test
    public void checkNumberSystemRefusesWrongInput() {
        // An empty field only raises a toast; the returned answer text is ignored.
        check(R.string.check_prime_number, "");
        assertEquals("Please enter a number.", ShadowToast.getTextOfLatestToast());
        check(R.string.check_coprime_number, "12");
        assertEquals("Please enter at least two numbers separated by commas (e.g. 12,35).",
                ShadowToast.getTextOfLatestToast());
        String invalid = "Invalid input: please enter whole numbers only.";
        // Twenty nines exceed Long.MAX_VALUE (19 digits), so the input is echoed before the
        // message instead of being checked.
        assertEquals("99999999999999999999 " + invalid, check(R.string.check_even_number, "99999999999999999999"));
        // A lone minus sign has no digits and is refused the same way.
        assertEquals("- " + invalid, check(R.string.check_odd_number, "-"));
        assertEquals("-99999999999999999999 " + invalid, check(R.string.check_prime_number, "-99999999999999999999"));
        // The same message is also raised as a toast.
        assertEquals(invalid, ShadowToast.getTextOfLatestToast());
        // The empty part between the two commas makes the whole list invalid.
        assertEquals("12,35,,6 " + invalid, check(R.string.check_coprime_number, "12,35,,6"));
    }

    @Test
    public void tables() {
        menu(R.id.llGetTables);
        assertEquals("Multiplication Tables", title());
        // Submitting before anything is typed gives the toast and no table.
        tap(R.id.llSubmit);
        assertEquals("Please enter a number.", ShadowToast.getTextOfLatestToast());
        type(R.id.txtNumber, "7");
        tap(R.id.llSubmit);
        // Each of the ten rows, 7*1 through 7*10, is preceded by a newline, so the text starts
        // with one.
        assertEquals("\n7 * 1 = 7\n7 * 2 = 14\n7 * 3 = 21\n7 * 4 = 28\n7 * 5 = 35"
                + "\n7 * 6 = 42\n7 * 7 = 49\n7 * 8 = 56\n7 * 9 = 63\n7 * 10 = 70", text(R.id.tvFinalAns));
        // A successful submit clears the input field.
        assertEquals("", text(R.id.txtNumber));
    }
}
