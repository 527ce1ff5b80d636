// Stand-in for FlycoTabLayout's SlidingTabLayout (library not served).
package com.flyco.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

public class SlidingTabLayout extends HorizontalScrollView implements ViewPager.OnPageChangeListener {
    private final LinearLayout strip;
    private ViewPager viewPager;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        strip = new LinearLayout(context);
        addView(strip, new LayoutParams(-2, -1));
    }

    public void setViewPager(ViewPager vp, String[] titles, FragmentActivity fa, ArrayList<Fragment> fragments) {
        vp.setAdapter(new FragmentPagerAdapter(fa.getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        viewPager = vp;
        vp.removeOnPageChangeListener(this);
        vp.addOnPageChangeListener(this);
        strip.removeAllViews();
        for (int i = 0; i < titles.length; i++) {
            final int index = i;
            TabViews.addTab(strip, titles[i], titles.length <= 4, v -> vp.setCurrentItem(index));
        }
        TabViews.select(strip, vp.getCurrentItem());
    }

    public void setCurrentTab(int currentTab, boolean smoothScroll) {
        if (viewPager != null) viewPager.setCurrentItem(currentTab, smoothScroll);
    }

    public void showMsg(int position, int num) {
        // A positive count shows in full here, 150 as "150", where the library shows "99+" from
        // 100 up.
        TabViews.badge(strip, position, num > 0 ? String.valueOf(num) : "");
    }

    public void hideMsg(int position) {
        TabViews.badge(strip, position, null);
    }

    @Override
    public void onPageSelected(int position) {
        TabViews.select(strip, position);
        if (position < strip.getChildCount()) smoothScrollTo(strip.getChildAt(position).getLeft(), 0);
    }

    /**
     * Empty, so the strip moves only once a page is selected; the library slides its indicator and
     * strip while the page scrolls.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
