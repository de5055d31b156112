package com.brarilor.hitechcalculator.PopupAnimation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * Plays a "pop" (grow and fade out) of a view over the activity's window content, then leaves the
 * view hidden. A snapshot of the view is animated, so the pop goes on after the view's own dialog
 * is dismissed.
 */
public class PopField {

    private static final long POP_DURATION = 300;

    private Activity activity;
    private ViewGroup rootView;

    private PopField(Activity activity) {
        this.activity = activity;
        // android.R.id.content is the FrameLayout that holds the activity's layout, so FrameLayout
        // params fit the snapshot added to it.
        this.rootView = (ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content);
    }

    public static PopField attach2Window(Activity activity) {
        return new PopField(activity);
    }

    public void popView(View view) {
        int width = view.getWidth();
        int height = view.getHeight();
        // Without a size (no layout pass yet) there is nothing to draw: the view is only hidden.
        if (width > 0 && height > 0 && rootView != null) {
            // The snapshot is drawn at the view's current size. ARGB_8888 keeps transparent parts
            // transparent.
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            view.draw(new Canvas(bitmap));

            final ImageView imageView = new ImageView(activity);
            imageView.setImageBitmap(bitmap);
            int[] viewLocation = new int[2];
            int[] rootLocation = new int[2];
            view.getLocationOnScreen(viewLocation);
            rootView.getLocationOnScreen(rootLocation);
            rootView.addView(imageView, new FrameLayout.LayoutParams(width, height));
            // The offset is the difference of the two screen positions, which puts the snapshot
            // exactly over the view inside content.
            imageView.setTranslationX(viewLocation[0] - rootLocation[0]);
            imageView.setTranslationY(viewLocation[1] - rootLocation[1]);

            AnimatorSet pop = new AnimatorSet();
            // The snapshot grows to 1.4 times its size about its centre, the default pivot, while
            // fading to fully clear over POP_DURATION ms.
            pop.playTogether(
                    ObjectAnimator.ofFloat(imageView, View.SCALE_X, 1f, 1.4f),
                    ObjectAnimator.ofFloat(imageView, View.SCALE_Y, 1f, 1.4f),
                    ObjectAnimator.ofFloat(imageView, View.ALPHA, 1f, 0f));
            pop.setDuration(POP_DURATION);
            pop.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // Without this removal each pop would leave an invisible ImageView and its
                    // bitmap in the window.
                    rootView.removeView(imageView);
                }
            });
            pop.start();
        }
        // INVISIBLE rather than GONE keeps the view's space, so the layout around it does not
        // shift while the pop plays.
        view.setVisibility(View.INVISIBLE);
    }
}
