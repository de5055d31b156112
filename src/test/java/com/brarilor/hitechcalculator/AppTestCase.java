package com.brarilor.hitechcalculator;

import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.os.Looper;
import android.view.View;
import android.widget.Adapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.brarilor.hitechcalculator.Activity.MainActivity;
import com.brarilor.hitechcalculator.Handler.BackManagement;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * Runs the app from MainActivity as a user does: taps drawer rows and list items, types into fields.
 * AsyncTasks run at once on the calling thread, and idle() then delivers their results.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
    protected MainActivity activity;

    @Before
    public void startApp() {
        // The back stack is static and outlives a test, so it is cleared to keep one test's
        // screens out of the next.
        BackManagement.fragments.clear();
        // Runs each task's background work inline, inside the tap. onPostExecute is still posted
        // to the main looper and waits for idle().
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
    }

    @After
    public void resetAsyncTasks() {
        // Drops any executor override a test installed, so a held executor does not carry over to
        // the next test.
        ShadowPausedAsyncTask.reset();
    }

    protected void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected <T extends View> T view(int id) {
        return activity.findViewById(id);
    }

    protected void tap(int id) {
        view(id).performClick();
        // Every tap idles, so posted results are on screen before the next assertion.
        idle();
    }

    /** Opens the drawer menu and taps one of its rows. */
    protected void menu(int rowId) {
        tap(R.id.llMenu);
        tap(rowId);
    }

    /** Taps the row of a list (in the shown screen) whose text is the given string resource. */
    protected void pick(int listId, int stringId) {
        String text = activity.getString(stringId);
        ListView list = view(listId);
        Adapter adapter = list.getAdapter();
        for (int position = 0; position < adapter.getCount(); position++) {
            if (String.valueOf(adapter.getItem(position)).equals(text)) {
                // Clicks the row's real view, so the list's item listener runs as it does for a
                // user.
                list.performItemClick(adapter.getView(position, null, list), position, position);
                idle();
                return;
            }
        }
        // A missing row fails the test instead of silently leaving the current screen shown.
        throw new AssertionError("no row " + text);
    }

    protected void type(int id, String text) {
        ((EditText) view(id)).setText(text);
        idle();
    }

    protected String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    protected String title() {
        return text(R.id.tvTitle);
    }

    protected Fragment screen() {
        return activity.getFragmentManager().findFragmentById(R.id.container);
    }

    /** The texts of a list's rows as shown. */
    protected String rows(int listId) {
        ListView list = view(listId);
        StringBuilder shown = new StringBuilder();
        for (int position = 0; position < list.getAdapter().getCount(); position++) {
            shown.append(textOf(list.getAdapter().getView(position, null, list))).append('\n');
        }
        return shown.toString();
    }

    /** Every visible text inside a view, joined with spaces. */
    protected static String textOf(View view) {
        // Hidden and gone views count as empty, so only what a user sees is compared.
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder joined = new StringBuilder();
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                String part = textOf(group.getChildAt(i));
                if (!part.isEmpty()) {
                    // Spaces go only between non-empty parts. A text that ends in a space still
                    // gives two spaces, so "x = " and "8" join as "x =  8".
                    joined.append(joined.length() > 0 ? " " : "").append(part);
                }
            }
        }
        return joined.toString();
    }
}
