/*
 * Launches MainActivity once under Robolectric with native graphics, prints the title it shows,
 * and writes a PNG of the whole window. Native graphics mode is what lets the window draw actual
 * pixels into the bitmap.
 */
package com.brarilor.hitechcalculator;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.brarilor.hitechcalculator.Activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app in its host, as the README says: mvn -B test -Dtest=StartApp.
 * Prints the title it shows and saves a screenshot to target/screenshot.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The main looper is drained so that posted work finishes before the title is read and the
        // window drawn.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Title: " + ((TextView) activity.findViewById(R.id.tvTitle)).getText());
        View window = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size, and ARGB_8888 keeps the alpha channel.
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        // The file goes into target/, which must already exist, and try-with-resources closes the
        // stream. PNG is lossless, so the quality value of 100 has no effect.
        try (FileOutputStream out = new FileOutputStream(new File("target", "screenshot.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
