/*
 * Pages through a fixed list of ready-made views, with titles taken by index from a parallel list.
 * instantiateItem adds the view at a position to the container and returns that same view as the
 * page key, which is why isViewFromObject compares by identity; destroyItem removes the view
 * again. setPrimaryItem records the page on screen for getCurrentView.
 */
package com.velvovel.android.cactus.activity.shopping.list.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class ShoppingViewPagerAdapter extends PagerAdapter {

    private final List<? extends View> mViewList;
    private final List<String> mTabList;
    private View mCurrentView;

    public ShoppingViewPagerAdapter(List<? extends View> viewList, List<String> tabList) {
        mViewList = viewList;
        mTabList = tabList;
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
        // With no title list the tabs get null labels; otherwise the title list must be at least
        // as long as the view list.
        if (mTabList == null) {
            return null;
        }
        return mTabList.get(position);
    }

    View getCurrentView() {
        return mCurrentView;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        // The size check skips recording when there are no pages.
        if (mViewList != null && mViewList.size() > 0) {
            mCurrentView = mViewList.get(position);
        }
    }
}
