/*
 * Robolectric tests that reach the settings and theme screens the way a user does, by clicking a
 * main-screen button. open() clicks and idles the looper, checks which activity was requested, and
 * builds that activity from the requested intent itself. The tests then check the preference list
 * and its stored value, and how a chosen theme is saved.
 */
package com.cylelio.keyboard.hindi.typing.Activties_dsr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v4.view.ViewPager;
import android.widget.ListView;

import com.cylelio.keyboard.hindi.typing.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ThemesAndSettingsTest {
    private final Main_dsr main = Robolectric.buildActivity(Main_dsr.class).setup().get();

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks a main-screen button, lets the interstitial close, and starts what it opened. */
    private <T extends Activity> T open(int button, Class<T> screen) {
        main.findViewById(button).performClick();
        idle();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        // Building from the started intent hands its action and extras to the new screen.
        return Robolectric.buildActivity(screen, started).setup().get();
    }

    @Test
    public void settingsListEntriesAndTickingOneWritesDefaultPreferences() {
        PreferenceActivity_dsr settings = open(R.id.generl_setup, PreferenceActivity_dsr.class);
        // Runs pending main-looper work so the settings fragment and its view exist before they
        // are looked up.
        idle();
        // The preference fragment sits in android.R.id.content, and its list inside it in
        // android.R.id.list.
        ListView list = (ListView) settings.getFragmentManager().findFragmentById(android.R.id.content)
                .getView().findViewById(android.R.id.list);
        assertEquals(3, list.getAdapter().getCount());
        // Before the click the key is absent and reads as the default false. Clicking position 1,
        // the second entry, must store true.
        assertEquals(false, PreferenceManager.getDefaultSharedPreferences(settings).getBoolean("vibrate", false));
        list.performItemClick(null, 1, 1);
        assertEquals(true, PreferenceManager.getDefaultSharedPreferences(settings).getBoolean("vibrate", false));
    }

    @Test
    public void selectStoresCurrentThemePageAndFinishes() {
        ThemeSelection_dsr themes = open(R.id.themes_button, ThemeSelection_dsr.class);
        ViewPager pager = (ViewPager) themes.findViewById(R.id.viewPager);
        // Fifteen theme pages; page 2 is the third and maps to drawable ut3.
        assertEquals(15, pager.getAdapter().getCount());
        pager.setCurrentItem(2);
        themes.findViewById(R.id.select_next).performClick();
        idle();
        // The theme is saved as the drawable's resource id in decimal text, under the same key
        // that GalleryPickerTest sees holding a file path.
        assertEquals(Integer.toString(R.drawable.ut3), themes.getSharedPreferences("My_Prefs",
                Context.MODE_PRIVATE).getString("picturePath", null));
        assertEquals("Theme Selected", ShadowToast.getTextOfLatestToast());
        assertTrue(themes.isFinishing());
    }
}
