package com.brarilor.hitechcalculator.spruce.sort;

import android.view.View;
import android.view.ViewGroup;

import java.util.Map;

/**
 * Decides the order in which the children of a ViewGroup animate and when each one starts.
 */
public interface SortFunction {

    /**
     * Returns the children of parent in animation order, each with its start delay in ms.
     */
    Map<View, Long> getTimeOffsets(ViewGroup parent);
}
