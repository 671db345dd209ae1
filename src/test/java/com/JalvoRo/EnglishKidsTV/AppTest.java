/*
 * These Robolectric tests cover the app's screens and menus, and each one starts MainActivity
 * fresh through AppTestSupport, whose feed server runs for every test. A move to another screen is
 * checked by reading the intent the activity asked to start, because Robolectric records that
 * intent and launches nothing, and dialogs are reached as ShadowAlertDialog's latest dialog. The
 * feedback test chains the two steps: the intent that opened Email is reused to build the Email
 * activity, and that activity's own send intent is then inspected.
 */
package com.JalvoRo.EnglishKidsTV;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class AppTest extends AppTestSupport {

    @Test
    public void splashOpensMainActivity() {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void mainScreenShowsEveryShowWithItsPictureAndTheBanner() {
        MainActivity main = startMain();
        String[] titles = { "Curious George", "Animaniacs", "Barney" };
        // The grid holds 50 cells in a fixed order, and only the first three titles and the last
        // one are spot-checked.
        assertEquals(50, cells(main).getChildCount());
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], cellTitle(main, i));
        }
        assertEquals("Yo Gaba Gaba", cellTitle(main, 49));
        for (int i = 0; i < 50; i++) {
            // Each cell's picture is found by an id equal to its index, and it must be drawn from
            // the resource at the same index in main.images.
            ImageView image = (ImageView) cells(main).getChildAt(i).findViewById(i);
            assertEquals(main.images[i], shadowOf(image.getDrawable()).getCreatedFromResId());
        }
        LinearLayout ads = (LinearLayout) main.findViewById(R.id.Ads_Layout);
        assertEquals(1, ads.getChildCount());
        assertTrue(ads.getChildAt(0) instanceof AdView);
    }

    @Test
    public void aboutOpensTheAboutDialog() {
        MainActivity main = startMain();
        // clickMenu returns what onMenuItemSelected returned, so true means the About item was
        // handled.
        assertTrue(clickMenu(main, R.id.menu_About));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("About English Kids TV", shadowOf(dialog).getTitle().toString());
    }

    @Test
    public void rateOpensTheMarket() {
        MainActivity main = startMain();
        clickMenu(main, R.id.menu_Rate);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        assertEquals("market://details?id=com.JalvoRo.EnglishKidsTV", next.getDataString());
    }

    @Test
    public void feedbackSendsTheTypedEmail() {
        MainActivity main = startMain();
        clickMenu(main, R.id.menu_Feedback);
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(Email.class.getName(), open.getComponent().getClassName());

        // Building Email from the very intent that MainActivity produced shows that the launch
        // intent alone is enough to set up the screen.
        Email email = Robolectric.buildActivity(Email.class, open).setup().get();
        ((EditText) email.findViewById(R.id.etName)).setText("Ann");
        ((EditText) email.findViewById(R.id.etSubject)).setText("Shows");
        ((EditText) email.findViewById(R.id.etMessage)).setText("More Pingu please");
        email.findViewById(R.id.bSendEmail).performClick();

        Intent sent = shadowOf(email).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("Shows", sent.getStringExtra(Intent.EXTRA_SUBJECT));
        String text = sent.getStringExtra(Intent.EXTRA_TEXT);
        // Only containment is checked, so the separator between message and name may change; the
        // text itself is used as the failure message.
        assertTrue(text, text.contains("Ann") && text.contains("More Pingu please"));
    }

    @Test
    public void playModeStoresOnlyAChangedChoice() {
        MainActivity main = startMain();
        SharedPreferences prefs = main.getSharedPreferences("EnglishKidsTVPlayModePrefrence",
                Context.MODE_PRIVATE);

        clickMenu(main, R.id.menu_Play);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The preferences are cleared after the dialog is built, so anything written while the
        // menu opened is gone and the next check sees only what the OK tap stored.
        prefs.edit().clear().commit();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // This runs any work the click posted to the main looper before the preferences are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse("an unchanged choice is not stored", prefs.contains("EnglishKidsTVPlayModePrefrence"));

        clickMenu(main, R.id.menu_Play);
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        CheckBox playlistMode = (CheckBox) shadowOf(dialog).getView();
        assertEquals("Playlist Mode", playlistMode.getText().toString());
        // With the preference cleared the dialog opens checked, so unchecking is a real change and
        // false must be written; reading with a default of true tells a stored false apart from a
        // missing entry.
        playlistMode.setChecked(false);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(prefs.getBoolean("EnglishKidsTVPlayModePrefrence", true));
    }
}
