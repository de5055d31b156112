/*
 * Checks sixteen sum and product calculations: first N and between A and B, for natural, odd, even
 * and prime numbers. calculate() reaches a screen through its drawer row and submenu item. It
 * fills txtNumber for one input, or txtFromNumber and txtToNumber for two, then submits and
 * returns the tvFinalAns text. series() builds the expected full list, and assertFullList() checks
 * the full-list popup against it. Refused input leaves the answer empty and shows either a toast
 * or the Number Too Large popup.
 */
package com.brarilor.hitechcalculator;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.stream.Collectors;
import java.util.stream.IntStream;

/** The 8 sum and 8 product screens, reached from the drawer through their submenus. */
public class SumProductTest extends AppTestCase {

    /** Opens a submenu screen from the drawer, fills N (one input) or A and B (two), and submits. */
    private String calculate(int menuRow, int item, String... inputs) {
        menu(menuRow);
        pick(R.id.lvSubmenu, item);
        assertEquals(activity.getString(item), title());
        // One input means an N screen and two mean an A-and-B screen. The caller must match the
        // layout of the item picked.
        if (inputs.length == 1) {
            type(R.id.txtNumber, inputs[0]);
        } else {
            type(R.id.txtFromNumber, inputs[0]);
            type(R.id.txtToNumber, inputs[1]);
        }
        tap(R.id.llSubmit);
        // The answer is empty when the input is refused.
        return text(R.id.tvFinalAns);
    }

    private String sum(int item, String... inputs) {
        return calculate(R.id.llSumBasedOnNumber, item, inputs);
    }

    private String product(int item, String... inputs) {
        return calculate(R.id.llProductBasedOnNumber, item, inputs);
    }

    private static String series(int from, int to, int step) {
        // iterate stops as soon as n passes to. For example, series(2, 8, 2) gives "2, 4, 6, 8".
        return IntStream.iterate(from, n -> n <= to, n -> n + step).mapToObj(String::valueOf)
                .collect(Collectors.joining(", "));
    }

    /** The full-list link shows, and opens a popup with the heading and the whole series. */
    private void assertFullList(int heading, String body) {
        assertEquals(View.VISIBLE, view(R.id.tvFullList).getVisibility());
        tap(R.id.tvFullList);
        Dialog popup = ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(heading), ((TextView) popup.findViewById(R.id.tvHeading1)).getText().toString());
        assertEquals(body, ((TextView) popup.findViewById(R.id.tvBody1)).getText().toString());
        // The popup is closed so the screen under it takes the next taps.
        popup.dismiss();
    }

    @Test
    public void sumsOfFirstN() {
        // Five terms sum to 15. With this few terms there is no full-list link.
        assertEquals("1 + 2 + 3 + 4 + 5 = 15", sum(R.string.sum_of_first_n_natural_numbers, "5"));
        assertEquals(View.GONE, view(R.id.tvFullList).getVisibility());
        assertEquals("1 + 3 + 5 + 7 = 16", sum(R.string.sum_of_first_n_odd_numbers, "4"));
        assertEquals("2 + 4 + 6 = 12", sum(R.string.sum_of_first_n_even_numbers, "3"));
        // The first three primes, 2, 3 and 5, sum to 10.
        assertEquals("2 + 3 + 5 = 10", sum(R.string.sum_of_first_n_prime_numbers, "3"));
    }

    @Test
    public void sumsBetweenAAndB() {
        assertEquals("3 + 4 + 5 + 6 = 18", sum(R.string.sum_of_natural_numbers_between_a_and_b, "3", "6"));
        // Between 4 and 9 the odd numbers are 5, 7 and 9. An end is included only when it
        // qualifies, so 9 counts and 4 does not.
        assertEquals("5 + 7 + 9 = 21", sum(R.string.sum_of_odd_numbers_between_a_and_b, "4", "9"));
        assertEquals("4 + 6 + 8 = 18", sum(R.string.sum_of_even_numbers_between_a_and_b, "3", "8"));
        assertEquals("11 + 13 + 17 + 19 = 60", sum(R.string.sum_of_prime_numbers_between_a_and_b, "10", "20"));
    }

    @Test
    public void productsOfFirstN() {
        assertEquals("1 x 2 x 3 x 4 x 5 = 120", product(R.string.product_of_first_n_natural_numbers, "5"));
        assertEquals("1 x 3 x 5 x 7 = 105", product(R.string.product_of_first_n_odd_numbers, "4"));
        assertEquals("2 x 4 x 6 = 48", product(R.string.product_of_first_n_even_numbers, "3"));
        assertEquals("2 x 3 x 5 x 7 = 210", product(R.string.product_of_first_n_prime_numbers, "4"));
    }

    @Test
    public void productsBetweenAAndB() {
        assertEquals("3 x 4 x 5 = 60", product(R.string.product_of_natural_numbers_between_a_and_b, "3", "5"));
        assertEquals("5 x 7 x 9 = 315", product(R.string.product_of_odd_numbers_between_a_and_b, "4", "9"));
        assertEquals("4 x 6 x 8 = 192", product(R.string.product_of_even_numbers_between_a_and_b, "3", "8"));
        // Between 2 and 10 the primes are 2, 3, 5 and 7, and the lower bound 2 is included because
        // it is prime.
        assertEquals("2 x 3 x 5 x 7 = 210", product(R.string.product_of_prime_numbers_between_a_and_b, "2", "10"));
    }

    @Test
    public void pastHundredTermsTheSeriesIsShortenedWithAFullListLink() {
        // The 200 evens run from 2 to 400, and their sum is 200 x 201 = 40200.
        assertEquals("2 + 4 + 6 + 8 + .......... + 400 = 40200", sum(R.string.sum_of_first_n_even_numbers, "200"));
        assertFullList(R.string.even_numbers, series(2, 400, 2));

        // 101 terms is just past a hundred, so the series is shortened. The 101st prime is 547,
        // and the first 101 primes sum to 24680.
        assertEquals("2 + 3 + 5 + 7 + 11 + 13 + 17 + 19 + 23 + 29 + .......... + 547 = 24680",
                sum(R.string.sum_of_first_n_prime_numbers, "101"));

        // 1 through 200 sums to 200 x 201 / 2 = 20100.
        assertEquals("1 + 2 + 3 + 4 + 5 + 6 + 7 + 8 + 9 + 10 + .......... + 200 = 20100",
                sum(R.string.sum_of_natural_numbers_between_a_and_b, "1", "200"));
        assertFullList(R.string.natural_numbers, series(1, 200, 1));
    }

    @Test
    public void wrongInputIsRefused() {
        assertEquals("", sum(R.string.sum_of_first_n_natural_numbers, ""));
        assertEquals("Please enter a number.", ShadowToast.getTextOfLatestToast());

        // 30000 terms is over the 25000 limit, so the limit popup opens and no answer is shown.
        assertEquals("", product(R.string.product_of_first_n_odd_numbers, "30000"));
        Dialog popup = ShadowDialog.getLatestDialog();
        assertEquals("Number Too Large", ((TextView) popup.findViewById(R.id.tvHeading)).getText().toString());
        assertEquals("Please enter a number or range not more than 25000 for a quick result.",
                ((TextView) popup.findViewById(R.id.tvBody)).getText().toString());
        popup.dismiss();

        assertEquals("", sum(R.string.sum_of_odd_numbers_between_a_and_b, "", "9"));
        assertEquals("Please enter the starting number.", ShadowToast.getTextOfLatestToast());
        // A = 9 with B = 4 is a reversed range and is refused by a toast.
        assertEquals("", product(R.string.product_of_natural_numbers_between_a_and_b, "9", "4"));
        assertEquals("The ending number must be greater than the starting number.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void numbersTooLongForALongOpenTheLimitPopup() {
        // Twenty nines exceed Long.MAX_VALUE, which has 19 digits. Each screen must answer with
        // the limit popup rather than a result.
        String tooLong = "99999999999999999999";
        int[] sums = {R.string.sum_of_first_n_natural_numbers, R.string.sum_of_first_n_odd_numbers,
                R.string.sum_of_first_n_even_numbers, R.string.sum_of_first_n_prime_numbers};
        for (int item : sums) {
            assertEquals("", sum(item, tooLong));
            assertLimitPopup();
        }
        for (int item : new int[] {R.string.product_of_first_n_natural_numbers, R.string.product_of_first_n_odd_numbers,
                R.string.product_of_first_n_even_numbers, R.string.product_of_first_n_prime_numbers}) {
            assertEquals("", product(item, tooLong));
            assertLimitPopup();
        }
        for (int item : new int[] {R.string.sum_of_natural_numbers_between_a_and_b, R.string.sum_of_odd_numbers_between_a_and_b,
                R.string.sum_of_even_numbers_between_a_and_b, R.string.sum_of_prime_numbers_between_a_and_b}) {
            // In these two loops the too-long value is B for the sums and A for the products, so
            // both fields are covered.
            assertEquals("", sum(item, "1", tooLong));
            assertLimitPopup();
        }
        int[] products = {R.string.product_of_natural_numbers_between_a_and_b,
                R.string.product_of_odd_numbers_between_a_and_b, R.string.product_of_even_numbers_between_a_and_b,
                R.string.product_of_prime_numbers_between_a_and_b};
        for (int item : products) {
            assertEquals("", product(item, tooLong, "5"));
            assertLimitPopup();
        }
    }

    private void assertLimitPopup() {
        Dialog popup = ShadowDialog.getLatestDialog();
        assertEquals(true, popup.isShowing());
        assertEquals("Number Too Large", ((TextView) popup.findViewById(R.id.tvHeading)).getText().toString());
        // The popup is closed before the next item's screen is opened.
        popup.dismiss();
    }
}
