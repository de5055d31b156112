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
 * Division ladder of a root by prime factors: DividedBy on the left of the line ("" on the last
 * row), Number on the right.
 */
public class SquareRootByFactorAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<Factor> factorList;

    public SquareRootByFactorAdapter(Context context, ArrayList<Factor> factorList) {
        this.context = context;
        this.factorList = factorList;
    }

    @Override
    public int getCount() {
        return factorList.size();
    }

    @Override
    public Object getItem(int position) {
        return factorList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.row_square_root_by_factor, parent, false);
        }
        Factor factor = factorList.get(position);
        TextView tvDividedBy = convertView.findViewById(R.id.tvDividedBy);
        TextView tvNumber = convertView.findViewById(R.id.tvNumber);
        tvDividedBy.setText(factor.getDividedBy());
        tvNumber.setText(factor.getNumber());
        return convertView;
    }
}
