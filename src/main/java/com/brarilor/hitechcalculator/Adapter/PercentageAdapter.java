package com.brarilor.hitechcalculator.Adapter;

import android.content.Context;

import com.brarilor.hitechcalculator.Model.Equation;

import java.util.ArrayList;

/**
 * A percentage step: Variable (which already ends in " = ") + (Top over Bottom when Bottom is not
 * empty, else Top) + Next.
 */
public class PercentageAdapter extends CalculationAdapter {

    public PercentageAdapter(Context context, ArrayList<Equation> equationList) {
        // The separator is empty because each Variable already ends in " = ". The default would
        // double it.
        super(context, equationList, "");
    }
}
