/*
 * Checks what the app shows on start: the Basic Calculation title and fragment, one entry in the
 * back history, and a hidden start banner. It then taps the menu button and checks that the left
 * drawer ends up open.
 */
package com.brarilor.hitechcalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.Gravity;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.brarilor.hitechcalculator.Fragment.BasicCalculationFragment;
import com.brarilor.hitechcalculator.Handler.BackManagement;

import org.junit.Test;

import java.time.Duration;

public class MainActivityTest extends AppTestCase {
    @Test
    public void startsOnTheBasicCalculatorAndMenuOpensTheDrawer() {
        assertEquals("Basic Calculation", title());
        assertTrue(screen() instanceof BasicCalculationFragment);
        // One history entry stands for the start screen's own key, with nothing pushed yet.
        assertEquals(1, BackManagement.fragments.size());
        assertEquals(View.GONE, view(R.id.startAppBanner).getVisibility());

        DrawerLayout drawer = view(R.id.drawer_layout);
        assertFalse(drawer.isDrawerOpen(Gravity.START));
        tap(R.id.llMenu);
        // The drawer slides in frame by frame; nothing draws here, so step its frames by hand.
        for (int frame = 0; frame < 60; frame++) {
            drawer.computeScroll();
            // Sixty frames of 16 ms give the slide about 960 ms of clock, and the main looper runs
            // after each frame.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
        assertTrue(drawer.isDrawerOpen(Gravity.START));
    }
}
