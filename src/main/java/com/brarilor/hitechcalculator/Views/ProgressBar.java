package com.brarilor.hitechcalculator.Views;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

/**
 * A modal, non-cancelable dialog with a spinning progress indicator, shown while a calculation
 * runs.
 */
public class ProgressBar {

    private Activity activity;
    private Dialog dialog;

    public ProgressBar(Activity activity) {
        this.activity = activity;
    }

    public void showProgressDialog() {
        // The dialog is built once, on the first show, and then reused, so repeated calls never
        // stack dialogs.
        if (dialog == null) {
            dialog = new Dialog(activity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // Neither back nor a tap outside closes it. The only dismiss is in hideProgressDialog.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            android.widget.ProgressBar progressBar = new android.widget.ProgressBar(activity);
            progressBar.setIndeterminate(true);
            dialog.setContentView(progressBar);
            // A transparent window background leaves only the spinner visible over the screen.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // Showing an already shown dialog again is skipped, so calling this twice is harmless.
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    /**
     * Does nothing when the dialog is not showing, so hiding twice is harmless.
     */
    public void hideProgressDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
