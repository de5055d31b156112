package com.brarilor.hitechcalculator;

import android.os.Handler;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.Toast;

/**
 * Helpers shared by the calculator screens. Messages are shown as a Toast on the screen that holds
 * llTop.
 */
public class CommonFunctions {

    private LinearLayout llTop;

    public CommonFunctions(LinearLayout llTop) {
        this.llTop = llTop;
    }

    /**
     * True when value is not empty; otherwise shows message and returns false. Only emptiness is
     * checked, so "-" or "1.5" pass.
     */
    public boolean CheckEmpty(String value, String message) {
        // A string of spaces passes this check, so the fragments trim before calling.
        if (value.length() > 0) {
            return true;
        }
        ShowMessage(message);
        return false;
    }

    /**
     * True when every value parses as a long. The number fields take digits only, so a value that
     * does not parse is one too long for a long.
     */
    public boolean CheckLong(String... values) {
        try {
            for (String value : values) {
                // Parsing stops at the first bad value. An empty string or a lone "-" also fails.
                Long.parseLong(value);
            }
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Shows message without blocking. Safe to call from a worker thread (doInBackground): the
     * Toast is then handed to the main thread.
     */
    public void ShowMessage(final String message) {
        Runnable show = new Runnable() {
            @Override
            public void run() {
                Toast.makeText(llTop.getContext(), message, Toast.LENGTH_SHORT).show();
            }
        };
        // A Toast must be made on a thread with a Looper. Posting to the main looper gives it one.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            new Handler(Looper.getMainLooper()).post(show);
        }
    }

    /**
     * Drops trailing zeros after the decimal point, and the point itself when nothing is left:
     * "3.0" -> "3", "2.50" -> "2.5". Text that is not a plain decimal ("10", "60 x 180", "1.0E20",
     * "NaN") is returned as it is. Never rounds.
     */
    public String removeZero(String value) {
        // Both sides of the point need a digit, so ".50" and "5." come back unchanged.
        if (!value.matches("-?\\d+\\.\\d+")) {
            return value;
        }
        // This is only reached for a value with a point, so zeros of the whole part stay: "10.0"
        // -> "10".
        String result = value.replaceAll("0+$", "");
        if (result.endsWith(".")) {
            result = result.substring(0, result.length() - 1);
        }
        return result;
    }
}
