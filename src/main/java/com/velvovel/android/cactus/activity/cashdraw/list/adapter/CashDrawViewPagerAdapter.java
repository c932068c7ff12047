/*
 * Serves a fixed list of ready-made views as ViewPager pages, with titles from a parallel list.
 * Each page object is the view itself: it is added to the container on instantiate and removed on
 * destroy, which is why isViewFromObject compares by identity. setPrimaryItem remembers the
 * current page's view for getCurrentView.
 */
package com.velvovel.android.cactus.activity.cashdraw.list.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class CashDrawViewPagerAdapter extends PagerAdapter {
    private final List<? extends View> mViewList;
    private final List<String> mTabList;
    private View mCurrentView;

    public CashDrawViewPagerAdapter(List<? extends View> pViews, List<String> pTextList) {
        mViewList = pViews;
        mTabList = pTextList;
    }

    @Override
    public int getCount() {
        return mViewList == null ? 0 : mViewList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(mViewList.get(position));
        return mViewList.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(mViewList.get(position));
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // When the title list is non-null, it must have an entry for every page index.
        return mTabList == null ? null : mTabList.get(position);
    }

    View getCurrentView() {
        return mCurrentView;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        // Skips the lookup when there are no views; otherwise the pager's position picks the
        // current view.
        if (mViewList.size() > 0) {
            mCurrentView = mViewList.get(position);
        }
    }
}
