// Stand-in for the onboarding UI library, which no registry here serves: a pager of pages built in
// code, a Skip button that goes to the last page, and on the last page a finish button.
package com.chyrta.onboarder;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public abstract class OnboarderActivity extends AppCompatActivity {
    private final List<OnboarderPage> pages = new ArrayList<OnboarderPage>();
    private ViewPager viewPager;
    private Button skipButton;
    private Button finishButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        viewPager = new ViewPager(this);
        viewPager.setId(View.generateViewId());
        root.addView(viewPager, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        skipButton = new Button(this);
        skipButton.setText("Skip");
        skipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewPager.setCurrentItem(pages.size() - 1);
            }
        });
        root.addView(skipButton);
        finishButton = new Button(this);
        finishButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onFinishButtonPressed();
            }
        });
        root.addView(finishButton);
        setContentView(root);

        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showFinishButton(position);
            }
        });
    }

    public abstract void onFinishButtonPressed();

    public void setFinishButtonTitle(String title) {
        finishButton.setText(title);
    }

    public void setSkipButtonHidden() {
        skipButton.setVisibility(View.GONE);
    }

    public void setOnboardPagesReady(List<OnboarderPage> onboarderPages) {
        pages.clear();
        pages.addAll(onboarderPages);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View page = pageView(pages.get(position));
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        showFinishButton(viewPager.getCurrentItem());
    }

    private void showFinishButton(int position) {
        finishButton.setVisibility(position == pages.size() - 1 ? View.VISIBLE : View.GONE);
    }

    private View pageView(OnboarderPage page) {
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(ContextCompat.getColor(this, page.backgroundColor));
        ImageView image = new ImageView(this);
        image.setImageResource(page.imageResId);
        layout.addView(image, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        TextView title = new TextView(this);
        title.setText(page.title);
        title.setTextSize(22);
        title.setTextColor(ContextCompat.getColor(this, page.titleColor));
        layout.addView(title);
        TextView description = new TextView(this);
        description.setText(page.description);
        description.setTextColor(ContextCompat.getColor(this, page.descriptionColor));
        layout.addView(description);
        return layout;
    }
}
