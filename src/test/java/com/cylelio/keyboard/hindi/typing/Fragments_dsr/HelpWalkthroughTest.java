/*
 * Checks the help walkthrough: eight pages, the skip button hidden, and a finish button that
 * closes the screen. The onboarding base class builds its layout in code without resource ids, so
 * views are found by position: the pager first, then skip, then finish.
 */
package com.cylelio.keyboard.hindi.typing.Fragments_dsr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class HelpWalkthroughTest {
    @Test
    public void eightPagesNoSkipAndFinishClosesIt() {
        HelpFragment_dsr help = Robolectric.buildActivity(HelpFragment_dsr.class).setup().get();
        ViewGroup screen = (ViewGroup) ((ViewGroup) help.findViewById(android.R.id.content)).getChildAt(0);
        ViewPager pager = (ViewPager) screen.getChildAt(0);
        Button skip = (Button) screen.getChildAt(1);
        Button finish = (Button) screen.getChildAt(2);
        assertEquals(8, pager.getAdapter().getCount());
        assertEquals(View.GONE, skip.getVisibility());
        ArrayList<View> titles = new ArrayList<View>();
        pager.findViewsWithText(titles, "Enable Arabic Keyboard", View.FIND_VIEWS_WITH_TEXT);
        assertTrue(titles.get(0).isShown());

        // Page 7 is the last of eight and the only page that shows finish.
        pager.setCurrentItem(7);
        assertEquals("Finish", finish.getText().toString());
        finish.performClick();
        assertTrue(help.isFinishing());
    }
}
