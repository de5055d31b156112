/*
 * Builds stock animators for the spruce package. Its one factory grows a view from 80% scale to
 * full size on both axes over a given duration.
 */
package com.brarilor.hitechcalculator.spruce.animation;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;

public class DefaultAnimations {

    /**
     * Scales view from 0.8 up to its full size.
     */
    public static Animator shrinkAnimator(View view, long duration) {
        // Both axes share one ObjectAnimator, so they start and end together. Spruce clones it per
        // child and retargets each copy.
        return ObjectAnimator.ofPropertyValuesHolder(view,
                PropertyValuesHolder.ofFloat(View.SCALE_X, 0.8f, 1f),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, 0.8f, 1f))
                .setDuration(duration);
    }
}
