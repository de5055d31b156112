package com.brarilor.hitechcalculator.Adapter;

import android.content.Context;

import com.brarilor.hitechcalculator.Model.Equation;

import java.util.ArrayList;

/**
 * A unit conversion step: Variable + " = " + (Top over Bottom when Bottom is not empty, else Top)
 * + Next (the target unit, may hold HTML such as <sup>).
 */
public class ConversionAdapter extends CalculationAdapter {

    /**
     * Variable should not end in " = ", because the default separator adds it.
     */
    public ConversionAdapter(Context context, ArrayList<Equation> equationList) {
        // Own copy, so the rows shown never change under the list view.
        super(context, new ArrayList<>(equationList));
    }
}
