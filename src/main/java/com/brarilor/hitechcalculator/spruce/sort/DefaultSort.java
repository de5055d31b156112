/*
 * Gives each child of a ViewGroup a start offset that grows linearly with its index, so Spruce
 * staggers the children's animations in layout order.
 */
package com.brarilor.hitechcalculator.spruce.sort;

import android.view.View;
import android.view.ViewGroup;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Children in layout order, interObjectDelay ms apart.
 */
public class DefaultSort implements SortFunction {

    private long interObjectDelay;

    public DefaultSort(long interObjectDelay) {
        this.interObjectDelay = interObjectDelay;
    }

    @Override
    public Map<View, Long> getTimeOffsets(ViewGroup parent) {
        // LinkedHashMap keeps insertion order, so Spruce iterates the children in layout order; a
        // HashMap would scramble them.
        Map<View, Long> offsets = new LinkedHashMap<>();
        for (int i = 0; i < parent.getChildCount(); i++) {
            // With a delay of 50, children 0, 1 and 2 get 0, 50 and 100 ms. An empty group gives
            // an empty map.
            offsets.put(parent.getChildAt(i), i * interObjectDelay);
        }
        return offsets;
    }
}
