// Stand-in for the onboarding UI library, which no registry here serves: one page of the
// walkthrough. The colours are colour resource ids. Called members only.
package com.chyrta.onboarder;

public class OnboarderPage {
    final String title;
    final String description;
    final int imageResId;
    int backgroundColor = android.R.color.white;
    int titleColor = android.R.color.black;
    int descriptionColor = android.R.color.black;

    public OnboarderPage(String title, String description, int imageResId) {
        this.title = title;
        this.description = description;
        this.imageResId = imageResId;
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public void setTitleColor(int titleColor) {
        this.titleColor = titleColor;
    }

    public void setDescriptionColor(int descriptionColor) {
        this.descriptionColor = descriptionColor;
    }
}
