/*
 * Robolectric tests of two dialog fragments shown over the main screen. The privacy opt-in's Yes
 * keeps the activity and frees rotation, and its No finishes the activity. The image-source
 * chooser must show its title and two options. showPrivacyPolicy shows the opt-in, idles, and
 * checks its message and the portrait lock before each test presses a button.
 */
package com.cylelio.keyboard.hindi.typing.Fragments_dsr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.widget.Button;
import android.widget.TextView;

import com.cylelio.keyboard.hindi.typing.Activties_dsr.Main_dsr;
import com.cylelio.keyboard.hindi.typing.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class DialogsTest {
    private final Main_dsr main = Robolectric.buildActivity(Main_dsr.class).setup().get();

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private AlertDialog showPrivacyPolicy() {
        new privacyPolicy_dsr().show(main.getFragmentManager(), "privacy");
        // show commits a fragment transaction, so idling runs it and creates the dialog.
        idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(main.getString(R.string.optin_message), shadowOf(dialog).getMessage().toString());
        // While the opt-in is open, the activity must be locked to portrait.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, main.getRequestedOrientation());
        return dialog;
    }

    @Test
    public void privacyPolicyYesDismissesAndReleasesOrientation() {
        AlertDialog dialog = showPrivacyPolicy();
        Button yes = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        assertEquals("Yes", yes.getText().toString());
        yes.performClick();
        idle();
        assertFalse(dialog.isShowing());
        // Yes must hand orientation back to the user's setting and leave the activity running.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_USER, main.getRequestedOrientation());
        assertFalse(main.isFinishing());
    }

    @Test
    public void privacyPolicyNoDismissesAndFinishes() {
        AlertDialog dialog = showPrivacyPolicy();
        Button no = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
        assertEquals("No", no.getText().toString());
        no.performClick();
        idle();
        assertFalse(dialog.isShowing());
        // No must finish the host activity as well as dismiss the dialog.
        assertTrue(main.isFinishing());
    }

    @Test
    public void chooserShowsTitleAndTwoOptions() {
        ChooserDialog_dsr chooser = new ChooserDialog_dsr();
        chooser.show(main.getFragmentManager(), "chooser");
        idle();
        // The title is read through the shadow, since Dialog offers no public title getter.
        assertEquals("Choose From", shadowOf(chooser.getDialog()).getTitle().toString());
        // isShown also requires every ancestor to be visible, so this checks both options are
        // really on screen.
        assertTrue(((TextView) chooser.getView().findViewById(R.id.galleryImageView)).isShown());
        assertTrue(((TextView) chooser.getView().findViewById(R.id.appImageView)).isShown());
    }
}
