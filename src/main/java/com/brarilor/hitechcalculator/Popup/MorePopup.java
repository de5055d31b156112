/*
 * Shows a fixed-content dialog whose text comes wholly from its layout, with no strings passed in.
 * open() creates the dialog, attaches the pop animation helper to the Activity, and inflates the
 * layout. It then binds the OK view and animation container and shows the dialog. Tapping OK
 * animates the container away and dismisses.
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

public class MorePopup implements View.OnClickListener {

    private Dialog dialog;
    private TextView tvOk;
    private Context context;
    private PopField mPopField;
    private LinearLayout llAnimation;

    public MorePopup(Context context) {
        this.context = context;
    }

    public void open() {
        dialog = new Dialog(context);
        // Casting needs an Activity context; onClick relies on this helper being non-null.
        mPopField = PopField.attach2Window((Activity) context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_more);

        // Only OK and the animation container are looked up, so nothing else is set in code.
        InitView();

        tvOk.setOnClickListener(this);

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#26D7E4F5")));
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.show();
    }

    private void InitView() {
        tvOk = dialog.findViewById(R.id.tvOk);
        llAnimation = dialog.findViewById(R.id.llAnimation);
    }

    @Override
    public void onClick(View view) {
        // Only tvOk is registered, so this branch handles every click that arrives.
        switch (view.getId()) {
            case R.id.tvOk:
                mPopField.popView(llAnimation);
                dialog.dismiss();
                break;
        }
    }
}
