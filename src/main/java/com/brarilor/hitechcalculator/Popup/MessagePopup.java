/*
 * Shows a heading and body message in a no-title dialog that is closed by an OK view. It matches
 * the error dialog's flow but fills only one heading/body pair. The constructor just stores the
 * context and strings. open() builds the dialog, attaches the pop animation helper, binds and
 * fills the views, then shows it. OK pops the animation container before dismissing.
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

public class MessagePopup implements View.OnClickListener {

    private Dialog dialog;
    private TextView tvOk, tvHeading1, tvBody1;
    private Context context;
    private String Heading, Body;
    private PopField mPopField;
    private LinearLayout llAnimation;


    public MessagePopup(Context context, String Heading, String Body) {
        this.Heading = Heading;
        this.Body = Body;
        this.context = context;
    }

    public void open() {
        dialog = new Dialog(context);
        // Requires an Activity context. The helper set here is used later by onClick, so open()
        // must run first.
        mPopField = PopField.attach2Window((Activity) context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_message);

        // Runs after setContentView so the lookups find the message layout's views.
        InitView();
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
        tvHeading1 = dialog.findViewById(R.id.tvHeading1);
        tvBody1 = dialog.findViewById(R.id.tvBody1);
        tvOk = dialog.findViewById(R.id.tvOk);
        llAnimation = dialog.findViewById(R.id.llAnimation);
    }

    @Override
    public void onClick(View view) {
        // tvOk is the only view given this listener; any other id is ignored.
        switch (view.getId()) {
            case R.id.tvOk:
                mPopField.popView(llAnimation);
                dialog.dismiss();
                break;
        }
    }
}
