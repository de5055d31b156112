/*
 * Asks whether to quit, in a no-title dialog with yes and no views. open() inflates the exit
 * layout, binds both views, and registers this object as their click listener. "No" closes the
 * dialog. "Yes" ends the process through System.exit.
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
import android.widget.TextView;

import com.brarilor.hitechcalculator.R;

public class ExitPopup implements View.OnClickListener {

    private Dialog dialog;
    private TextView tvYes, tvNo;
    private Context context;

    public ExitPopup(Context context) {
        this.context = context;
    }

    public void open() {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_exit);

        // Binding must come after setContentView, or both views are null and listener setup fails.
        InitView();

        tvNo.setOnClickListener(this);
        tvYes.setOnClickListener(this);

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#26D7E4F5")));
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.show();
    }

    private void InitView() {
        tvYes = dialog.findViewById(R.id.tvYes);
        tvNo = dialog.findViewById(R.id.tvNo);
    }

    @Override
    public void onClick(View view) {
        // Both registered views route here; the id picks between quitting and dismissing.
        switch (view.getId()) {
            case R.id.tvYes:
                System.exit(0);
                ((Activity) context).finishAffinity();
                break;
            case R.id.tvNo:
                dialog.dismiss();
                break;
        }
    }
}
