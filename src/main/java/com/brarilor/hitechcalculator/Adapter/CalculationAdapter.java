package com.brarilor.hitechcalculator.Adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarilor.hitechcalculator.Model.Equation;
import com.brarilor.hitechcalculator.R;

import java.util.ArrayList;

/**
 * A solution step of an area, volume or perimeter: Variable + " = " + (Top over Bottom when Bottom
 * is not empty, else Top) + Next. Top and Next may hold HTML such as <sup>. The other step adapters
 * show their rows the same way.
 */
public class CalculationAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<Equation> equationList;
    private String separator;

    public CalculationAdapter(Context context, ArrayList<Equation> equationList) {
        this(context, equationList, " = ");
    }

    /**
     * separator stands between Variable and the value: "" where Variable already ends in " = " or
     * is empty.
     */
    CalculationAdapter(Context context, ArrayList<Equation> equationList, String separator) {
        this.context = context;
        this.equationList = equationList;
        this.separator = separator;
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
        // A recycled row is reused. Both branches below set the visibility of tvVariable,
        // llFraction and tvNext, so a row never keeps the layout of the row it showed before.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.row_calculation, parent, false);
        }
        TextView tvVariable = convertView.findViewById(R.id.tvVariable);
        LinearLayout llFraction = convertView.findViewById(R.id.llFraction);
        TextView tvTop = convertView.findViewById(R.id.tvTop);
        TextView tvBottom = convertView.findViewById(R.id.tvBottom);
        TextView tvNext = convertView.findViewById(R.id.tvNext);

        Equation equation = equationList.get(position);
        String variable = text(equation.getVariable()) + separator;
        String top = text(equation.getEquationTop());
        String bottom = text(equation.getEquationBottom());
        String next = text(equation.getEquationNext());

        // Example: Variable "A", Top "5 x 4", empty Bottom and Next "cm<sup>2</sup>" give one line
        // "A = 5 x 4 cm²".
        if (bottom.isEmpty()) {
            // No fraction: the whole row is one line (Html.fromHtml folds doubled spaces).
            tvVariable.setText(Html.fromHtml(join(join(variable, top), next)));
            tvVariable.setVisibility(View.VISIBLE);
            llFraction.setVisibility(View.GONE);
            tvNext.setVisibility(View.GONE);
        } else {
            tvVariable.setText(Html.fromHtml(variable));
            // An empty Variable is GONE, so no blank space comes before the fraction.
            tvVariable.setVisibility(variable.isEmpty() ? View.GONE : View.VISIBLE);
            tvTop.setText(Html.fromHtml(top));
            tvBottom.setText(Html.fromHtml(bottom));
            tvNext.setText(Html.fromHtml(next));
            llFraction.setVisibility(View.VISIBLE);
            // An empty Next is GONE, so the row ends at the fraction.
            tvNext.setVisibility(next.isEmpty() ? View.GONE : View.VISIBLE);
        }
        return convertView;
    }

    /**
     * The shorter Equation constructors leave fields null; a null field shows as nothing.
     */
    private static String text(String value) {
        return value == null ? "" : value;
    }

    /**
     * Joins two parts with one space, leaving out an empty part.
     */
    private static String join(String first, String second) {
        if (first.isEmpty()) {
            return second;
        }
        return second.isEmpty() ? first : first + " " + second;
    }
}
