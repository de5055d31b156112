/*
 * Drives the "Factors & Multiples" and "Percent" screens end to end. factorScreen and percent open
 * a screen through the drawer and submenu, and submit types the number and taps the submit button.
 * ladder, rows and percent read the shown rows back as text. Several tests route AsyncTasks into a
 * list so a submitted task waits. This checks that old rows stay until the new result is posted,
 * that a result for a recreated activity causes no exception, and that a comma-decimal locale
 * leaves the shown numbers unchanged.
 */
package com.brarilor.hitechcalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** The "Factors & Multiples" and "Percent" menus and their screens. */
public class FactorPercentageTest extends AppTestCase {

    private void factorScreen(int itemId) {
        menu(R.id.llFindFactor);
        // The menu's own title is checked before the item is picked, then the item's title after.
        assertEquals("Factors & Multiples", title());
        pick(R.id.lvSubmenu, itemId);
        assertEquals(activity.getString(itemId), title());
    }

    /**
     * Leaves every other field, such as the root or percentage, as it is.
     */
    private void submit(String number) {
        type(R.id.txtNumber, number);
        tap(R.id.llSubmit);
    }

    /** The rows of a division ladder as "divisor|number". */
    private String ladder() {
        ListView list = view(R.id.lvFactors);
        StringBuilder shown = new StringBuilder();
        for (int position = 0; position < list.getAdapter().getCount(); position++) {
            View row = list.getAdapter().getView(position, null, list);
            // Each row pairs a divisor with the number being divided. The last row has an empty
            // divisor, which gives entries such as "|1".
            shown.append(((TextView) row.findViewById(R.id.tvDividedBy)).getText()).append('|')
                    .append(((TextView) row.findViewById(R.id.tvNumber)).getText()).append(", ");
        }
        return shown.toString();
    }

    @Test
    public void factorsShowADivisionLadder() {
        factorScreen(R.string.factors);
        submit("12");
        // 12 = 2·2·3: 12÷2 = 6, 6÷2 = 3, 3÷3 = 1, and the final row shows 1 with no divisor.
        assertEquals("2|12, 2|6, 3|3, |1, ", ladder());
        // A successful submit empties the input field.
        assertEquals("", text(R.id.txtNumber));
    }

    @Test
    public void lcmDividesAllNumbersDown() {
        factorScreen(R.string.lcm);
        submit("4,6");
        // Each divisor divides whichever numbers it can. 4,6 ÷2 gives 2,3, then ÷2 gives 1,3 (3
        // stays), then ÷3 gives 1,1. The LCM is the product of the divisors, 2·2·3 = 12.
        assertEquals("2|4,6, 2|2,3, 3|1,3, |1,1, ", ladder());
        assertEquals("LCM :\n2 * 2 * 3 = 12", text(R.id.tvFinalAns));
    }

    @Test
    public void hcfListsTheFactorsOfEachNumber() {
        factorScreen(R.string.hcf);
        submit("12,18");
        assertEquals("12 : 1, 2, 3, 4, 6, 12\n18 : 1, 2, 3, 6, 9, 18\n", rows(R.id.lvFactors));
        // The factors common to both lists are 1, 2, 3 and 6; the largest is 6.
        assertEquals("HCF : 6", text(R.id.tvFinalAns));
    }

    /** Nothing saved as language: each result is headed anew, not appended to the last. */
    @Test
    public void multiplesAreHeadedAnewEachTime() {
        factorScreen(R.string.multiples);
        submit("12");
        assertEquals("Multiples of 12 = 1, 2, 3, 4, 6, 12", text(R.id.tvFinalAns));
        submit("6");
        // The second result replaces the first heading and list rather than being added after
        // them.
        assertEquals("Multiples of 6 = 1, 2, 3, 6", text(R.id.tvFinalAns));
    }

    @Test
    public void powerRaisesTheNumber() {
        factorScreen(R.string.power);
        type(R.id.txtPower, "10");
        submit("2");
        // The exponent is shown right after the base, so "210" reads as 2 to the 10th, and 2^10 =
        // 1024.
        assertEquals("210 = 1024", text(R.id.tvFinalAns));
    }

    @Test
    public void nthRootTakesGroupsOfFactorsOut() {
        factorScreen(R.string.n_root);
        type(R.id.txtRootNumber, "3");
        submit("72");
        assertEquals("2|72, 2|36, 2|18, 3|9, 3|3, |1, ", ladder());
        // 72 = 2³·3². The three 2s make one full group and come out as 2, leaving 3² = 9 under the
        // cube root.
        assertEquals("3√72 = 2 3√9", text(R.id.tvFinalAns));
    }

    /** Each screen refuses an empty field, and LCM/HCF a single number, before calculating. */
    @Test
    public void emptyFieldsAndSingleNumbersAreRefused() {
        // Each pair is a submenu item and the view where its result would appear.
        int[][] screens = {{R.string.factors, R.id.lvFactors}, {R.string.lcm, R.id.tvFinalAns},
                {R.string.hcf, R.id.tvFinalAns}, {R.string.multiples, R.id.tvFinalAns},
                {R.string.power, R.id.tvFinalAns}, {R.string.n_root, R.id.tvFinalAns}};
        // The messages match the screens in order; they differ from screen to screen.
        String[] messages = {"Please enter a number.", "Please enter number.", "Please enter a number.",
                "Please enter a number.", "Number", "Please enter a number."};
        for (int i = 0; i < screens.length; i++) {
            factorScreen(screens[i][0]);
            submit("");
            assertEquals(messages[i], ShadowToast.getTextOfLatestToast());
            View result = view(screens[i][1]);
            // A ListView passes only when it has no adapter: String.valueOf(null) is "null", and
            // replace empties it. A TextView must be empty.
            assertEquals("", result instanceof ListView ? String.valueOf(((ListView) result).getAdapter())
                    .replace("null", "") : text(screens[i][1]));
            // LCM and HCF also refuse a single number with its own toast and show no result.
            if (screens[i][0] == R.string.lcm || screens[i][0] == R.string.hcf) {
                submit("12");
                assertEquals("Enter two numbers separated with comma.", ShadowToast.getTextOfLatestToast());
                assertEquals("", text(R.id.tvFinalAns));
            }
        }
        menu(R.id.llFindPercentage);
        pick(R.id.lvSubmenu, R.string.simple_percentage);
        type(R.id.txtPercentage, "15");
        submit("");
        assertEquals("Please enter a number.", ShadowToast.getTextOfLatestToast());
        // The percentage list still has no adapter, so no steps were computed.
        assertEquals(null, ((ListView) view(R.id.lvPercentageSolution)).getAdapter());
    }

    /** Submits again with the task held back: the rows shown stay until its result arrives. */
    private String resubmit(int listId, String number) {
        // Snapshot of the rows before the held submit.
        String shown = rows(listId);
        List<Runnable> held = new ArrayList<>();
        ShadowPausedAsyncTask.overrideExecutor(held::add);
        submit(number);
        // Restores inline execution so later submits in the same test are not held as well.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        held.forEach(Runnable::run);
        // The held task has run, but its result is posted to the main looper, so the old rows
        // remain until idle().
        assertEquals(shown, rows(listId));
        idle();
        return rows(listId);
    }

    @Test
    public void aNewResultLeavesTheShownRowsAloneUntilItArrives() {
        factorScreen(R.string.factors);
        submit("12");
        // 10 gives 2|10, 5|5 and a last row of 1. textOf skips the empty divisor, so that row
        // reads just "1".
        assertEquals("2 10\n5 5\n1\n", resubmit(R.id.lvFactors, "10"));
        factorScreen(R.string.lcm);
        submit("4,6");
        // 2,3 ÷2 gives 1,3, then ÷3 gives 1,1.
        assertEquals("2 2,3\n3 1,3\n1,1\n", resubmit(R.id.lvFactors, "2,3"));
        factorScreen(R.string.hcf);
        submit("12,18");
        assertEquals("4 : 1, 2, 4\n6 : 1, 2, 3, 6\n", resubmit(R.id.lvFactors, "4,6"));
        factorScreen(R.string.n_root);
        type(R.id.txtRootNumber, "2");
        submit("72");
        // The root field is emptied after each successful submit, as nthRootAsksForTheRoot shows,
        // so it is typed again.
        type(R.id.txtRootNumber, "2");
        // The square-root ladder of 9 is 3|9, 3|3 and a last row of 1.
        assertEquals("3 9\n3 3\n1\n", resubmit(R.id.lvFactors, "9"));
    }

    /** Text no long can hold, or an empty part between commas, is reported and the progress hides. */
    @Test
    public void unreadableNumbersAreReported() {
        int[] screens = {R.string.factors, R.string.multiples, R.string.n_root, R.string.lcm, R.string.hcf};
        // Three inputs are twenty nines, beyond the range of a long; the other two have an empty
        // part between commas.
        String[] numbers = {"99999999999999999999", "99999999999999999999", "99999999999999999999", "4,,6", "12,,18"};
        for (int i = 0; i < screens.length; i++) {
            factorScreen(screens[i]);
            if (screens[i] == R.string.n_root) {
                // A root is needed first, or the screen stops at the missing-root toast before
                // reading the number.
                type(R.id.txtRootNumber, "2");
            }
            submit(numbers[i]);
            assertEquals("Invalid input: please enter whole numbers only.", ShadowToast.getTextOfLatestToast());
            // The most recent dialog must not be left showing once the error is reported.
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
            // The refused input stays in the field, unlike after a successful submit.
            assertEquals(numbers[i], text(R.id.txtNumber));
        }
    }

    /** A zero is passed over, ones alone give 1, and a large prime is reached without deep recursion. */
    @Test
    public void lcmOfZeroOnesAndALargePrime() {
        factorScreen(R.string.lcm);
        submit("0,3");
        // The zero is never divided: 0,3 ÷3 gives 0,1, and the LCM is 3.
        assertEquals("3|0,3, |0,1, ", ladder());
        assertEquals("LCM :\n3 = 3", text(R.id.tvFinalAns));
        submit("1,1");
        // Neither number has a divisor above 1, so only the final row is shown and the LCM is 1.
        assertEquals("|1,1, ", ladder());
        assertEquals("LCM :\n1 = 1", text(R.id.tvFinalAns));
        submit("2,100003");
        // 2·100003 = 200006, with each number kept as its own factor.
        assertEquals("LCM :\n2 * 100003 = 200006", text(R.id.tvFinalAns));
    }

    /** An empty or zero root is asked for again, not taken as 0 or as the last root. */
    @Test
    public void nthRootAsksForTheRoot() {
        factorScreen(R.string.n_root);
        submit("72");
        // No root typed: the toast is raised and no result is shown.
        assertEquals("Please enter a number.", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(R.id.tvFinalAns));
        ShadowToast.reset();
        type(R.id.txtRootNumber, "0");
        // A root of 0 is refused the same way as an empty one.
        submit("72");
        assertEquals("Please enter a number.", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(R.id.tvFinalAns));
        type(R.id.txtRootNumber, "3");
        submit("72");
        assertEquals("3√72 = 2 3√9", text(R.id.tvFinalAns));
        ShadowToast.reset();
        submit("16");
        assertEquals("Please enter a number.", ShadowToast.getTextOfLatestToast());
        // The root field was emptied by the earlier success, so 16 is refused and the old answer
        // for 72 stays.
        assertEquals("3√72 = 2 3√9", text(R.id.tvFinalAns));
    }

    /** The activity is rebuilt (as on a system setting change) while LCM or HCF is still working. */
    @Test
    public void aResultForALeftScreenIsDropped() {
        for (int screen : new int[]{R.string.lcm, R.string.hcf}) {
            // Starts a new activity for each screen, so the second pass does not inherit the first
            // pass's recreated one.
            startApp();
            factorScreen(screen);
            List<Runnable> held = new ArrayList<>();
            ShadowPausedAsyncTask.overrideExecutor(held::add);
            submit("12,18");
            // Recreates the activity while the LCM or HCF task is still held, so its result
            // arrives after the screen it belongs to is gone.
            activity.recreate();
            idle();
            // Only after the recreation does the held task run.
            held.forEach(Runnable::run);
            idle(); // rethrows what the old screen's onPostExecute throws
        }
    }

    /** Opens a percentage operation, fills both fields and returns the steps shown. */
    private String percent(int operationId, String percentage, String number) {
        // Walks drawer, submenu and both fields, then reads each step row as text.
        menu(R.id.llFindPercentage);
        assertEquals("Percent", title());
        pick(R.id.lvSubmenu, operationId);
        assertEquals(activity.getString(operationId), title());
        type(R.id.txtPercentage, percentage);
        submit(number);
        ListView list = view(R.id.lvPercentageSolution);
        StringBuilder shown = new StringBuilder();
        for (int position = 0; position < list.getAdapter().getCount(); position++) {
            View row = list.getAdapter().getView(position, null, list);
            shown.append(((TextView) row.findViewById(R.id.tvVariable)).getText());
            // A fraction is shown as top/bottom only when its container is visible, so rows
            // without a fraction add nothing here.
            if (row.findViewById(R.id.llFraction).getVisibility() == View.VISIBLE) {
                shown.append(((TextView) row.findViewById(R.id.tvTop)).getText()).append('/')
                        .append(((TextView) row.findViewById(R.id.tvBottom)).getText());
            }
            // The text after the fraction is added with a leading space only when it is visible.
            if (row.findViewById(R.id.tvNext).getVisibility() == View.VISIBLE) {
                shown.append(' ').append(((TextView) row.findViewById(R.id.tvNext)).getText());
            }
            shown.append('\n');
        }
        return shown.toString();
    }

    @Test
    public void simplePercentageOfANumber() {
        // 15% of 80: 15/100 = 0.15, and 0.15 × 80 = 12.
        assertEquals("Value = 15 % of 80\nValue = 15/100 × 80\nValue = 0.15 × 80\nValue = 12\n",
                percent(R.string.simple_percentage, "15", "80"));
        // For this operation the first field's hint is "Percent".
        assertEquals("Percent", ((TextView) view(R.id.txtPercentage)).getHint().toString());
    }

    @Test
    public void increaseByAPercentage() {
        // 10% of 200 is 20, and 200 + 20 = 220.
        assertEquals("Increase = 10 % of 200\nIncrease = 10/100 × 200\nIncrease = 0.1 × 200\nIncrease = 20\n"
                        + "Final Value = 200 + 20\nFinal Value = 220\n",
                percent(R.string.increase, "10", "200"));
    }

    @Test
    public void decreaseByAPercentage() {
        // 20% of 50 is 10, and 50 - 10 = 40, labelled as a discount.
        assertEquals("Discount = 20 % of 50\nDiscount = 20/100 × 50\nDiscount = 0.2 × 50\nDiscount = 10\n"
                        + "Final Value = 50 - 10\nFinal Value = 40\n",
                percent(R.string.decrease, "20", "50"));
    }

    @Test
    public void xAsAPercentageOfY() {
        // 30/120 × 100 = 3000/120 = 25%. Here the first field holds x, as its hint shows.
        assertEquals("Percent = 30/120 × 100\nPercent = 3000/120\nPercent = 25%\n",
                percent(R.string.percentage_of_x_from_y, "30", "120"));
        assertEquals("x", ((TextView) view(R.id.txtPercentage)).getHint().toString());
    }

    @Test
    public void percentageIncreaseFromStartToEnd() {
        // From 50 to 60: 60/50 × 100 = 120, and 120 - 100 = 20%.
        assertEquals("Percent = 60/50 × 100 - 100\nPercent = 6000/50 - 100\nPercent = 120 - 100\nPercent = 20%\n",
                percent(R.string.percentage_increase_descrease, "50", "60"));
        assertEquals("Starting Number", ((TextView) view(R.id.txtPercentage)).getHint().toString());
    }

    @Test
    public void percentStepsWorkWithACommaDecimalLocaleAndStayShownUntilTheNextAreReady() {
        Locale saved = Locale.getDefault();
        // Under the German locale, 0.15 must still be shown with a dot.
        Locale.setDefault(Locale.GERMANY);
        try {
            String first = percent(R.string.simple_percentage, "15", "80");
            assertEquals("Value = 15 % of 80\nValue = 15/100 × 80\nValue = 0.15 × 80\nValue = 12\n", first);
        } finally {
            Locale.setDefault(saved);
        }
        List<Runnable> held = new ArrayList<>();
        ShadowPausedAsyncTask.overrideExecutor(held::add);
        submit("40");
        // While the task is held, the old adapter with its four rows is still in place.
        assertEquals(4, ((ListView) view(R.id.lvPercentageSolution)).getAdapter().getCount());
        held.forEach(Runnable::run);
        idle();
        // The percentage field still holds 15, so the fourth row now shows 15% of 40 = 6.
        assertEquals("Value = 6", textOf(((ListView) view(R.id.lvPercentageSolution)).getAdapter().getView(3, null, null)));
    }
}
