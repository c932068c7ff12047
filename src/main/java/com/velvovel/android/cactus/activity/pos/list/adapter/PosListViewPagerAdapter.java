/*
 * Feeds a ViewPager from a fixed list of already-built pages and uses each View itself as the page
 * key. instantiateItem attaches the view and returns it, isViewFromObject compares by identity,
 * and destroyItem detaches it again. Tab titles come from a parallel list indexed by the same
 * position. setPrimaryItem records the page the pager treats as current, so getCurrentView can
 * hand it to code in this package.
 */
package com.velvovel.android.cactus.activity.pos.list.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class PosListViewPagerAdapter extends PagerAdapter {
    private final List<? extends View> mViewList;
    private final List<String> mTabList;
    private View mCurrentView;

    public PosListViewPagerAdapter(List<? extends View> viewList, List<String> tabList) {
        this.mViewList = viewList;
        this.mTabList = tabList;
    }

    @Override
    public int getCount() {
        return mViewList == null ? 0 : mViewList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Nullable
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        container.addView(mViewList.get(position));
        return mViewList.get(position);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView(mViewList.get(position));
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // mTabList needs an entry for every page position; a shorter list makes the title lookup
        // throw for the missing positions.
        return mTabList == null ? null : mTabList.get(position);
    }

    View getCurrentView() {
        return mCurrentView;
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.setPrimaryItem(container, position, object);
        if (mViewList.size() > 0) {
            mCurrentView = mViewList.get(position);
        }
    }
}
