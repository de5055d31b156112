/*
 * Shows a no-title dialog that repeats one heading and body in two pairs of text views. The
 * constructor only stores the context and strings; nothing is built until open(). open() inflates
 * the layout, binds the views, fills both pairs, and shows the dialog. Tapping the OK view plays a
 * pop animation on the animation container and then dismisses.
 */
package com.brarilor.hitechcalculator.Popup;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarilor.hitechcalculator.PopupAnimation.PopField;
import com.brarilor.hitechcalculator.R;

public class ErrorPopup implements View.OnClickListener {

    private Dialog dialog;
    private TextView tvOk, tvHeading, tvHeading1, tvBody, tvBody1;
    private Context context;
    private String Heading, Body;
    private PopField mPopField;
    private LinearLayout llAnimation;


    public ErrorPopup(Context context, String Heading, String Body) {
        this.Heading = Heading;
        this.Body = Body;
        this.context = context;
    }

    public void open() {
        dialog = new Dialog(context);
        // The cast requires the context to be an Activity. mPopField stays null until open() runs,
        // so clicks must come after it.
        mPopField = PopField.attach2Window((Activity) context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_error);

        // Must follow setContentView, since findViewById searches the dialog's inflated content.
        InitView();
        tvHeading.setText(Heading);
        tvBody.setText(Body);
        tvHeading1.setText(Heading);
        tvBody1.setText(Body);

        tvOk.setOnClickListener(this);

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#26D7E4F5")));
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.show();
    }

    private void InitView() {
        tvHeading = dialog.findViewById(R.id.tvHeading);
        tvHeading1 = dialog.findViewById(R.id.tvHeading1);
        tvBody = dialog.findViewById(R.id.tvBody);
        tvBody1 = dialog.findViewById(R.id.tvBody1);
        tvOk = dialog.findViewById(R.id.tvOk);
        llAnimation = dialog.findViewById(R.id.llAnimation);
    }

    @Override
    public void onClick(View view) {
        // Only tvOk gets this listener, so other view ids fall through and do nothing.
        switch (view.getId()) {
            case R.id.tvOk:
                mPopField.popView(llAnimation);
                dialog.dismiss();
                break;
        }
    }
}
