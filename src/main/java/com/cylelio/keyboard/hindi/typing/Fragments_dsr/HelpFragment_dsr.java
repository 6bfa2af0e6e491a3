/*
 * An onboarding activity built on OnboarderActivity that shows eight walkthrough pages, each with
 * a title, a description and an image. Every page gets a grey background and the same title and
 * description colors. The skip button is hidden and the finish button is relabelled. The page list
 * is handed to the library last, and pressing finish closes the activity.
 */
package com.cylelio.keyboard.hindi.typing.Fragments_dsr;

import android.os.Bundle;

import com.chyrta.onboarder.OnboarderActivity;
import com.chyrta.onboarder.OnboarderPage;
import com.cylelio.keyboard.hindi.typing.R;

import java.util.ArrayList;
import java.util.List;

public class HelpFragment_dsr extends OnboarderActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each page takes a title, a description and a drawable resource ID shown as its image.
        OnboarderPage onboarderPage1 = new OnboarderPage("Enable Arabic Keyboard","Tap to enable Arabic keyboard", R.drawable.t1);
        OnboarderPage onboarderPage2 = new OnboarderPage("Mark Arabic Keyboard","Tick the check box to enable Arabic keyboard",R.drawable.t2);
        OnboarderPage onboarderPage3 = new OnboarderPage("Set Arabic Keyboard","Tab the checkbox to set Arabic keyboard",R.drawable.t3);
        OnboarderPage onboarderPage4 = new OnboarderPage("Select Keyboard"," Check the check box to select Arabic keyboard",R.drawable.t4);

        OnboarderPage onboarderPage5 = new OnboarderPage("General Keyboard Setting","Tap to select multiple option like,preduction,vibrate,sound etc", R.drawable.t5);
        OnboarderPage onboarderPage6 = new OnboarderPage("Settings ", "Choose your best setting according to your device compatibility", R.drawable.t6);
        OnboarderPage onboarderPage7 = new OnboarderPage("Select Theme", "Tap to choose the theme",R.drawable.t7);
        OnboarderPage onboarderPage8 = new OnboarderPage("Themes","Swipe left/right to choose the theme of your liking",R.drawable.t8);




        // These calls pass a color resource ID, not an ARGB value.
        onboarderPage1.setBackgroundColor(R.color.grey);
        onboarderPage2.setBackgroundColor(R.color.grey);
        onboarderPage3.setBackgroundColor(R.color.grey);
        onboarderPage4.setBackgroundColor(R.color.grey);
        onboarderPage5.setBackgroundColor(R.color.grey);
        onboarderPage6.setBackgroundColor(R.color.grey);
        onboarderPage7.setBackgroundColor(R.color.grey);
        onboarderPage8.setBackgroundColor(R.color.grey);


        // Add your pages to the list
        List<OnboarderPage> onboarderPages = new ArrayList<OnboarderPage>();
        // Pages are shown in the order they are added here, so reordering these calls reorders the
        // walkthrough.
        onboarderPages.add(onboarderPage1);
        onboarderPages.add(onboarderPage2);
        onboarderPages.add(onboarderPage3);
        onboarderPages.add(onboarderPage4);
        onboarderPages.add(onboarderPage5);
        onboarderPages.add(onboarderPage6);
        onboarderPages.add(onboarderPage7);
        onboarderPages.add(onboarderPage8);


        // Set the title and description colors of each page
        for (OnboarderPage page : onboarderPages) {
            page.setTitleColor(R.color.colorAccent);
            page.setDescriptionColor(R.color.colorPrimary);

        }

        setFinishButtonTitle("Finish");

        // With skip hidden, the user must page through to the finish button.
        setSkipButtonHidden();


        // Called after every page setting and button option above, so the library receives fully
        // configured pages.
        setOnboardPagesReady(onboarderPages);
    }

    @Override
    public void onFinishButtonPressed() {
        // Finishing returns to whichever screen started this activity.
        finish();
    }
}
