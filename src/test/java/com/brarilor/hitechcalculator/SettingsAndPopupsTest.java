/*
 * Covers the language switch through SettingActivity, the More and Share actions, and the error
 * and message popups. The language tests drive MainActivity through their own ActivityController.
 * They count BackManagement.fragments, which gains one key per MainActivity start, to show the
 * Hindi rebuild happens exactly once. The popup tests take the latest dialog from ShadowDialog,
 * read its heading and body, and close it with ok().
 */
package com.brarilor.hitechcalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import com.brarilor.hitechcalculator.Activity.MainActivity;
import com.brarilor.hitechcalculator.Activity.SettingActivity;
import com.brarilor.hitechcalculator.Fragment.BasicCalculationFragment;
import com.brarilor.hitechcalculator.Handler.BackManagement;
import com.brarilor.hitechcalculator.Handler.SessionManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Settings (language), More, Share and the error and message popups, run from MainActivity. */
public class SettingsAndPopupsTest extends AppTestCase {

    private static String dialogText(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    private static void ok(Dialog dialog) {
        // The card is found before OK is tapped. Right after the tap, with no idling, it must be
        // INVISIBLE and the dialog dismissed.
        View card = dialog.findViewById(R.id.llAnimation);
        dialog.findViewById(R.id.tvOk).performClick();
        assertEquals(View.INVISIBLE, card.getVisibility());
        assertFalse(dialog.isShowing());
    }

    private String titleOf(MainActivity shown) {
        return ((TextView) shown.findViewById(R.id.tvTitle)).getText().toString();
    }

    @Test
    public void choosingHindiInSettingsRecreatesTheMenuInHindiOnce() {
        // This controller is separate from the base class's activity, so the test owns its
        // lifecycle.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        controller.pause().resume();
        // A plain pause and resume with the language unchanged must keep the same instance.
        assertSame(main, controller.get());
        main.findViewById(R.id.llSetting).performClick();
        // Robolectric records the started intent instead of opening Settings, so SettingActivity
        // is built from that intent below.
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), started.getComponent().getClassName());

        // Main is paused and stopped, as it would be behind Settings.
        controller.pause().stop();
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class, started).setup().get();
        assertTrue(((RadioButton) setting.findViewById(R.id.rbEnglish)).isChecked());
        setting.findViewById(R.id.rbHindi).performClick();
        // Picking Hindi saves "hi" at once and finishes Settings.
        assertEquals("hi", new SessionManager(setting).GetLanguage());
        assertTrue(setting.isFinishing());

        // Each MainActivity start seeds the back history with its first key: one key, one rebuild.
        int keys = BackManagement.fragments.size();
        // Coming back to Main runs restart, start and resume. The saved language now differs, so
        // Main rebuilds itself and adds one key.
        controller.restart().start().resume();
        idle();
        assertEquals(keys + 1, BackManagement.fragments.size());
        MainActivity hindi = controller.get();
        // A new instance shows the activity was recreated. Its title and drawer row must show the
        // expected Hindi strings, and the start fragment is back in the container.
        assertNotSame(main, hindi);
        assertEquals("मूल गणना", titleOf(hindi));
        assertEquals("संख्याओं का योग", textOf(hindi.findViewById(R.id.llSumBasedOnNumber)));
        assertTrue(hindi.getFragmentManager().findFragmentById(R.id.container) instanceof BasicCalculationFragment);

        // A further pause and resume in Hindi keeps the same instance, so the rebuild does not
        // repeat.
        controller.pause().resume();
        idle();
        assertSame(hindi, controller.get());
    }

    @Test
    public void aLanguageSavedEarlierStartsInThatLanguage() {
        new SessionManager(RuntimeEnvironment.getApplication()).SetLanguage("hi");
        int keys = BackManagement.fragments.size();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        // A language saved before launch makes the first start rebuild once to apply it, which
        // adds a second key.
        assertEquals(keys + 2, BackManagement.fragments.size()); // the start and one rebuild in Hindi
        MainActivity hindi = controller.get();
        assertEquals("मूल गणना", titleOf(hindi));
        controller.pause().resume();
        idle();
        assertSame(hindi, controller.get());
    }

    @Test
    public void moreOpensAPopupThatOkCloses() {
        tap(R.id.tvMore);
        Dialog more = ShadowDialog.getLatestDialog();
        assertTrue(more.isShowing());
        // The More popup's text begins with the app name.
        assertTrue(textOf(more.findViewById(R.id.llAnimation)).startsWith(activity.getString(R.string.app_name)));
        ok(more);
    }

    @Test
    public void shareSendsTheStoreLinkThroughTheChooser() {
        tap(R.id.llMenu);
        tap(R.id.tvShare);
        // Share wraps an ACTION_SEND intent in a chooser, and the store link travels as its
        // EXTRA_TEXT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.brarilor.hitechcalculator", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void errorAndMessagePopupsShowHeadingAndBodyAndCloseOnOk() {
        menu(R.id.llSumBasedOnNumber);
        pick(R.id.lvSubmenu, R.string.sum_of_first_n_natural_numbers);
        // 30000 is over the 25000 limit named in the error body, so the error popup opens.
        type(R.id.txtNumber, "30000");
        tap(R.id.llSubmit);
        Dialog error = ShadowDialog.getLatestDialog();
        assertTrue(error.isShowing());
        assertEquals(activity.getString(R.string.error_heading), dialogText(error, R.id.tvHeading1));
        assertEquals(activity.getString(R.string.error_body_first_part) + " 25000 " + activity.getString(R.string.error_body_second_part), dialogText(error, R.id.tvBody1));
        ok(error);

        // 200 is within the limit. Its result offers a full-list link, and that popup lists 1
        // through 200.
        type(R.id.txtNumber, "200");
        tap(R.id.llSubmit);
        tap(R.id.tvFullList);
        Dialog message = ShadowDialog.getLatestDialog();
        assertTrue(message.isShowing());
        assertEquals(activity.getString(R.string.natural_numbers), dialogText(message, R.id.tvHeading1));
        String body = dialogText(message, R.id.tvBody1);
        assertTrue(body, body.startsWith("1, 2, 3, ") && body.endsWith(", 199, 200"));
        // The body sits in a ScrollView so that a long list can scroll.
        assertTrue(message.findViewById(R.id.tvBody1).getParent() instanceof ScrollView);
        ok(message);
    }
}
