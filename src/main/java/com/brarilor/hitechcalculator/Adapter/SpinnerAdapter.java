package com.brarilor.hitechcalculator.Adapter;

import android.content.Context;
import android.text.Spanned;
import android.widget.ArrayAdapter;

import com.brarilor.hitechcalculator.R;

import java.util.ArrayList;

/**
 * Shows each Spanned unit name as it is, keeping its spans (e.g. a superscript 2), both in the
 * spinner and in its drop-down list.
 */
public class SpinnerAdapter extends ArrayAdapter<Spanned> {

    public SpinnerAdapter(Context context, ArrayList<Spanned> unitList) {
        super(context, R.layout.row_spinner, R.id.tvRow, unitList);
        // The drop-down uses the same layout, so its rows keep the spans too. tvRow must be a
        // TextView.
        setDropDownViewResource(R.layout.row_spinner);
    }
}
