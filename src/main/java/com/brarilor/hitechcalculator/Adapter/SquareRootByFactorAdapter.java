package com.brarilor.hitechcalculator.Adapter;

import android.content.Context;

import com.brarilor.hitechcalculator.Model.Factor;

import java.util.ArrayList;

/**
 * Division ladder of a root by prime factors, shown as FactorSolution shows it.
 */
public class SquareRootByFactorAdapter extends FactorSolution {

    public SquareRootByFactorAdapter(Context context, ArrayList<Factor> factorList) {
        // This adds no behaviour of its own: rows show exactly as in FactorSolution.
        super(context, factorList);
    }
}
