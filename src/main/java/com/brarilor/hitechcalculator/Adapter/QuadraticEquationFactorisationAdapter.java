/*
 * Shows the factorisation steps of a quadratic as a list, one String per row; each string is
 * parsed as HTML when its row is drawn, and rows are recycled by the ListView.
 */
package com.brarilor.hitechcalculator.Adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brarilor.hitechcalculator.R;

import java.util.ArrayList;

/**
 * One step of the factorisation per row; the steps hold HTML such as x<sup>2</sup>.
 */
public class QuadraticEquationFactorisationAdapter extends BaseAdapter {

    private Context context;
    /**
     * Held as given, not copied; a position indexes straight into it.
     */
    private ArrayList<String> equationList;

    public QuadraticEquationFactorisationAdapter(Context context, ArrayList<String> equationList) {
        this.context = context;
        this.equationList = equationList;
    }

    @Override
    public int getCount() {
        return equationList.size();
    }

    @Override
    public Object getItem(int position) {
        return equationList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.row_quadratic_equation_factorisation, parent, false);
        }
        TextView tvRow = convertView.findViewById(R.id.tvRow);
        // Html.fromHtml turns tags such as <sup> into spans, so "x<sup>2</sup>" shows as x with a
        // raised 2 instead of the raw tags.
        tvRow.setText(Html.fromHtml(equationList.get(position)));
        return convertView;
    }
}
