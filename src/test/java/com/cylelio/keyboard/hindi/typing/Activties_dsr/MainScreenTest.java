/*
 * Robolectric tests of the main screen. Each test builds a fresh Main_dsr, then drives its
 * buttons, drawer items, back key, exit dialog and action-sheet callback. They check the intents
 * it starts, the dialogs and toasts it shows, and how many input-method pickers it asks for. A
 * shadow registered for the whole class counts the pickers. The drawer's slide is stepped by hand,
 * and posted work runs only when a test idles the main looper.
 */
package com.cylelio.keyboard.hindi.typing.Activties_dsr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.Menu;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.cylelio.keyboard.hindi.typing.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowInputMethodManager;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = MainScreenTest.PickerCountingShadow.class)
public class MainScreenTest {
    /**
     * The store page that the share text, the rate item and the exit dialog's rate button must all
     * point to.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=com.cylelio.keyboard.hindi.typing";

    /** Counts the input-method pickers asked for, which Robolectric does not record. */
    @Implements(InputMethodManager.class)
    public static class PickerCountingShadow extends ShadowInputMethodManager {
        /**
         * Static, so the count carries over between tests; a test that reads it must first reset
         * it to zero.
         */
        static int pickers;

        @Implementation
        protected void showInputMethodPicker() {
            pickers++;
        }
    }

    /**
     * As a field initialiser this builds a new activity for every test method, and setup takes it
     * through its start-up lifecycle.
     */
    private final Main_dsr activity = Robolectric.buildActivity(Main_dsr.class).setup().get();

    private void idle() {
        // Runs the tasks already queued on the paused main looper, such as dialog button handlers
        // and deferred picker calls.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the drawer's slide to its end, as frames would. */
    private boolean drawerOpenAfterSlide(DrawerLayout drawer) {
        // Sixty 16 ms steps, about one second of clock, are taken as long enough for the slide to
        // settle; computeScroll moves it on because no real frames are drawn.
        for (int frame = 0; frame < 60; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            drawer.computeScroll();
        }
        return drawer.isDrawerOpen(GravityCompat.START);
    }

    private Intent nextStarted() {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void startsWithFiveButtonsDrawerItemsAndBanner() {
        // Six ids: five setup buttons plus the banner view.
        int[] buttons = {R.id.configure_imes_setup_btn, R.id.setup_input_lang, R.id.generl_setup,
                R.id.themes_button, R.id.gallery_button, R.id.adsmain};
        for (int id : buttons)
            assertEquals(View.VISIBLE, activity.findViewById(id).getVisibility());
        Menu menu = ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu();
        // Exactly three drawer items are expected: more apps, share and rate.
        assertEquals(3, menu.size());
        assertEquals("Share App", menu.findItem(R.id.shareIt).getTitle().toString());
    }

    @Test
    public void enableKeyboardOpensInputMethodSettings() {
        activity.findViewById(R.id.configure_imes_setup_btn).performClick();
        assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS, nextStarted().getAction());
    }

    @Test
    public void inputMethodPickerWaitsForLoadedInterstitialToClose() {
        // Reset because the static counter may still hold counts from earlier tests.
        PickerCountingShadow.pickers = 0;
        View button = activity.findViewById(R.id.setup_input_lang);
        // The counts pin the order. The first click defers its picker, so the count stays 0. The
        // second click shows one at once, giving 1. Idling the looper then delivers the deferred
        // one, giving 2.
        button.performClick();
        assertEquals(0, PickerCountingShadow.pickers);
        button.performClick();
        assertEquals(1, PickerCountingShadow.pickers);
        idle();
        assertEquals(2, PickerCountingShadow.pickers);
    }

    @Test
    public void drawerItemsStartTheirIntentsAndCloseTheDrawer() {
        DrawerLayout drawer = (DrawerLayout) activity.findViewById(R.id.drawer_layout);
        Menu menu = ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu();
        // false opens the drawer without animation, so it is already open when the menu items run.
        drawer.openDrawer(GravityCompat.START, false);
        menu.performIdentifierAction(R.id.moreApps, 0);
        assertEquals("https://play.google.com/store/apps/developer?id=Example+Developer",
                nextStarted().getDataString());
        menu.performIdentifierAction(R.id.shareIt, 0);
        // Sharing is expected to start a chooser that wraps a send intent; the text is the share
        // string, a newline, then the store page.
        Intent chooser = nextStarted();
        assertEquals("Share App!", chooser.getStringExtra(Intent.EXTRA_TITLE));
        assertEquals(activity.getString(R.string.share_app) + "\n" + STORE,
                ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
        menu.performIdentifierAction(R.id.rateUs, 0);
        assertEquals(STORE, nextStarted().getDataString());
        // Checked only after all three items, and only once the slide has run.
        assertFalse(drawerOpenAfterSlide(drawer));
    }

    @Test
    public void backClosesDrawerThenAsksToExit() {
        DrawerLayout drawer = (DrawerLayout) activity.findViewById(R.id.drawer_layout);
        drawer.openDrawer(GravityCompat.START, false);
        // With the drawer open, the first back only closes it, so no exit dialog may exist yet.
        activity.onBackPressed();
        assertFalse(drawerOpenAfterSlide(drawer));
        assertEquals(null, ShadowAlertDialog.getLatestAlertDialog());

        // With the drawer closed, back must raise the exit dialog. Its positive button finishes
        // the activity once the looper runs.
        activity.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void exitDialogRateUsOpensThisAppsStorePageOrSaysNoMarket() {
        activity.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        idle();
        Intent rate = nextStarted();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(STORE, rate.getDataString());

        // With checkActivities on, starting an intent that no activity resolves throws, and the
        // rate button must catch that and show a toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        activity.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        idle();
        // The expected text begins with a space and must match exactly.
        assertEquals(" unable to find market app", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void actionSheetChoiceZeroOpensThemesAndFeedbackOpensMailChooser() {
        // The action-sheet callback is called directly with a null sheet, and index 0 must open
        // theme selection.
        activity.onOtherButtonClick(null, 0);
        assertEquals(ThemeSelection_dsr.class.getName(), nextStarted().getComponent().getClassName());
        activity.sendFeedBack();
        // The feedback mail comes inside a chooser, so the send intent is read from the chooser's
        // EXTRA_INTENT.
        Intent mail = (Intent) nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("feedback@developer.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertEquals(activity.getString(R.string.app_name), mail.getStringExtra(Intent.EXTRA_SUBJECT));
    }
}
