/*
 * Pager adapter that serves a fixed list of prebuilt views as pages, each with an optional title.
 * Pages are added to and removed from the container as the pager asks. The page currently shown is
 * remembered through setPrimaryItem so getCurrentView can return it.
 */
package com.velvovel.android.cactus.activity.statics.benefit.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * 分润统计-Pie饼状图内容页展示
 */
public class BenefitStaticsViewPagerAdapter extends PagerAdapter {
    private String[] titles;
    private final List<? extends View> mViewList;//有几个页面的集合
    private View mCurrentView;

    public BenefitStaticsViewPagerAdapter(List<? extends View> viewList, String[] titles) {
        mViewList = viewList;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages.
        return mViewList == null ? 0 : mViewList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as the key, so an identity check matches a
        // page to its key.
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
        if (titles == null) {
            return null;
        } else {
            // titles needs at least as many entries as there are views, or this index goes out of
            // range.
            return titles[position];
        }
    }

    View getCurrentView() {
        return mCurrentView;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        // The size check keeps an empty list from being indexed. mCurrentView is null until the
        // first primary page is set.
        if (mViewList.size() > 0) {
            mCurrentView = mViewList.get(position);
        }
    }
}
