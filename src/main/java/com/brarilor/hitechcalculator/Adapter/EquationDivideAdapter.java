package com.brarilor.hitechcalculator.Adapter;

import android.content.Context;

import com.brarilor.hitechcalculator.Model.Equation;

import java.util.ArrayList;

/**
 * An equation step: Variable ("x = ", or "" for a plain line) + Top over Bottom; a row with an
 * empty Bottom is one line. Rows made with the 3-argument Equation constructor have no Next.
 */
public class EquationDivideAdapter extends CalculationAdapter {

    public EquationDivideAdapter(Context context, ArrayList<Equation> equationList) {
        // There is no separator because Variable already holds "x = ". An empty Variable puts Top
        // at the start of the row.
        super(context, equationList, "");
    }
}
