package com.brarilor.hitechcalculator.spruce;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.view.View;
import android.view.ViewGroup;

import com.brarilor.hitechcalculator.spruce.sort.DefaultSort;
import com.brarilor.hitechcalculator.spruce.sort.SortFunction;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Staggers animations over the children of a ViewGroup.
 */
public class Spruce {

    public static class SpruceBuilder {

        private ViewGroup viewGroup;
        private SortFunction sortFunction;
        /**
         * Empty until animateWith is called. Until then start plays an empty set.
         */
        private Animator[] animators = new Animator[0];

        public SpruceBuilder(ViewGroup viewGroup) {
            this.viewGroup = viewGroup;
        }

        public SpruceBuilder sortWith(SortFunction sortFunction) {
            this.sortFunction = sortFunction;
            return this;
        }

        /**
         * The animators are templates: each child gets its own copy, retargeted to that child.
         */
        public SpruceBuilder animateWith(Animator... animators) {
            this.animators = animators;
            return this;
        }

        /**
         * Plays a copy of every animator on each child, in the sort's order and with its delay.
         */
        public Animator start() {
            // Without a sort, every child gets offset 0 from DefaultSort(0), so all children start
            // together.
            SortFunction sort = sortFunction != null ? sortFunction : new DefaultSort(0);
            List<Animator> childAnimators = new ArrayList<>();
            for (Map.Entry<View, Long> entry : sort.getTimeOffsets(viewGroup).entrySet()) {
                for (Animator animator : animators) {
                    // Each child needs its own clone, because one animator can have only one
                    // target.
                    Animator copy = animator.clone();
                    copy.setTarget(entry.getKey());
                    // The template's own delay is added to the child's offset. With a 100 ms
                    // template delay and DefaultSort(50), the third child starts at 100 + 2 * 50 =
                    // 200 ms.
                    copy.setStartDelay(animator.getStartDelay() + entry.getValue());
                    childAnimators.add(copy);
                }
            }
            AnimatorSet animatorSet = new AnimatorSet();
            // The children play together and are staggered only by their start delays, so the
            // map's order does not affect timing.
            animatorSet.playTogether(childAnimators);
            animatorSet.start();
            return animatorSet;
        }
    }
}
