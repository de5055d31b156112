package com.brarilor.hitechcalculator.Adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.brarilor.hitechcalculator.R;

import java.util.ArrayList;

/**
 * One label per row. Uses the caller's list itself, so a clicked position reads back the same
 * label from that list.
 */
public class SubMenuAdapter extends ArrayAdapter<String> {

    public SubMenuAdapter(Context context, ArrayList<String> arraySubMenu) {
        // tvRow in row_sub_menu must be a TextView, because ArrayAdapter puts each label's text
        // there.
        super(context, R.layout.row_sub_menu, R.id.tvRow, arraySubMenu);
    }
}
