/*
 * Lists one number per row together with its factors, read from the two fields of each Factor; a
 * recycled row is refilled instead of being inflated again, and the list is used as passed, not
 * copied.
 */
package com.brarilor.hitechcalculator.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brarilor.hitechcalculator.Model.Factor;
import com.brarilor.hitechcalculator.R;

import java.util.ArrayList;

/**
 * One number and all its factors per row, e.g. "12 : 1, 2, 3, 4, 6, 12" (Number holds the
 * number, DividedBy the comma-joined factors).
 */
public class HCFFactorAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<Factor> hcfList;

    public HCFFactorAdapter(Context context, ArrayList<Factor> hcfList) {
        this.context = context;
        this.hcfList = hcfList;
    }

    @Override
    public int getCount() {
        return hcfList.size();
    }

    @Override
    public Object getItem(int position) {
        return hcfList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // A row is inflated only when the ListView offers none to recycle; attachToRoot is
            // false because the ListView adds the row itself.
            convertView = LayoutInflater.from(context).inflate(R.layout.row_hcf_factor, parent, false);
        }
        Factor factor = hcfList.get(position);
        TextView tvRow = convertView.findViewById(R.id.tvRow);
        // Number goes left of " : " and DividedBy right of it; the text is set plain, so any
        // markup in either field would show literally.
        tvRow.setText(factor.getNumber() + " : " + factor.getDividedBy());
        return convertView;
    }
}
