/*
 * Supplies a ViewPager with one page per entry in a fixed list of fifteen drawables. For each
 * requested position, instantiateItem inflates the swipe layout and has Glide load that position's
 * drawable into its image view. It then adds the page to the container and returns the inflated
 * view as the page key, which isViewFromObject compares directly and destroyItem removes.
 */
package com.cylelio.keyboard.hindi.typing.Adapters_dsr;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.cylelio.keyboard.hindi.typing.R;

public class CustomSwipeAdapter_dsr extends PagerAdapter
{
    /**
     * Page order follows this array, and getCount returns its length, so adding an entry adds a
     * page.
     */
    private int[] image_resources={R.drawable.ut01,R.drawable.ut2,R.drawable.ut3,
            R.drawable.ut4,R.drawable.ut5,R.drawable.ut6,
            R.drawable.ut7,R.drawable.ut8,R.drawable.ut9,
            R.drawable.ut10,R.drawable.ut11,R.drawable.ut12,
            R.drawable.ut13,R.drawable.ut14,R.drawable.ut15};

    private Context ctx;
    private LayoutInflater inflater;

    public CustomSwipeAdapter_dsr(Context ctx)
    {
        this.ctx=ctx;
    }
    @Override
    public int getCount() {
        return image_resources.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The cast requires the swipe layout's root to be a LinearLayout; any other root type
        // throws ClassCastException here and in destroyItem.
        return view==(LinearLayout)object;
    }



    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        inflater=(LayoutInflater)ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Passing false returns the inflated page rather than the container, so the addView below
        // attaches it exactly once.
        View view=inflater.inflate(R.layout.swipe_layout_dsr,container,false);

        ImageView imageView=(ImageView)view.findViewById(R.id.swipe_imageview);

        Glide.with(ctx)
                .load(image_resources[position])
                .into(imageView);

        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

        container.removeView((LinearLayout)object);
    }
}
