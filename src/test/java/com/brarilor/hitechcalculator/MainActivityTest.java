package com.brarilor.hitechcalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import java.time.Duration;

import androidx.drawerlayout.widget.DrawerLayout;

import com.brarilor.hitechcalculator.Activity.MainActivity;
import com.brarilor.hitechcalculator.Fragment.BasicCalculationFragment;
import com.brarilor.hitechcalculator.Handler.BackManagement;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Before
    public void clearHistory() {
        BackManagement.fragments.clear();
    }

    @Test
    public void startsOnTheBasicCalculatorAndMenuOpensTheDrawer() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Basic Calculation", ((TextView) activity.findViewById(R.id.tvTitle)).getText().toString());
        assertTrue(activity.getFragmentManager().findFragmentById(R.id.container) instanceof BasicCalculationFragment);
        assertEquals(1, BackManagement.fragments.size());
        assertEquals(View.GONE, activity.findViewById(R.id.startAppBanner).getVisibility());

        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        assertFalse(drawer.isDrawerOpen(Gravity.START));
        activity.findViewById(R.id.llMenu).performClick();
        // The drawer slides in frame by frame; nothing draws here, so step its frames by hand.
        for (int frame = 0; frame < 60; frame++) {
            drawer.computeScroll();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
        assertTrue(drawer.isDrawerOpen(Gravity.START));
    }
}
