package com.viewpagerindicator;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for the view-pager indicator library (served only as an apklib), written for this
 * project: one tab a page, titled by the pager adapter's page titles, the shown page's in teal. A
 * tap on a tab shows its page, or tells the reselected listener when the page is shown already.
 * Page changes of the pager go to the listener given with setOnPageChangeListener.
 */
public class TabPageIndicator extends LinearLayout implements ViewPager.OnPageChangeListener {

    public interface OnTabReselectedListener {
        void onTabReselected(int position);
    }

    private ViewPager mViewPager;
    private ViewPager.OnPageChangeListener mListener;
    private OnTabReselectedListener mTabReselectedListener;

    public TabPageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /**
     * Called again with the same pager, this stub rebuilds the tabs; the library returns early.
     */
    public void setViewPager(ViewPager view) {
        mViewPager = view;
        view.setOnPageChangeListener(this);
        removeAllViews();
        for (int i = 0; i < view.getAdapter().getCount(); i++) {
            final int index = i;
            TextView tab = new TextView(getContext());
            tab.setText(view.getAdapter().getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(0, 24, 0, 24);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mViewPager.getCurrentItem() == index && mTabReselectedListener != null) {
                        mTabReselectedListener.onTabReselected(index);
                    }
                    mViewPager.setCurrentItem(index);
                }
            });
            addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        onPageSelected(view.getCurrentItem());
    }

    public void setOnTabReselectedListener(OnTabReselectedListener listener) {
        mTabReselectedListener = listener;
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        mListener = listener;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mListener != null) {
            mListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        // The colours are fixed here; the library styles tabs from the theme by their selected
        // state.
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextColor(i == position ? 0xFF00897B : 0xFF9E9E9E);
        }
        if (mListener != null) {
            mListener.onPageSelected(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (mListener != null) {
            mListener.onPageScrollStateChanged(state);
        }
    }
}
