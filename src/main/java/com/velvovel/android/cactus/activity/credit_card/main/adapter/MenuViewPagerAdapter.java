/*
 * Pager adapter over a list of views that already exist: each page is the list's own view, added
 * to and removed from the pager on demand, and the page the pager makes primary is remembered so
 * package code can read it.
 */
package com.velvovel.android.cactus.activity.credit_card.main.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class MenuViewPagerAdapter extends PagerAdapter {

    private final List<? extends View> mViewList;

    private View mCurrentView;

    public MenuViewPagerAdapter(List<? extends View> list) {
        this.mViewList = list;
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages, so the pager shows nothing.
        return mViewList == null ? 0 : mViewList.size();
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

    View getCurrentView() {
        return mCurrentView;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        // The guard keeps an empty list from throwing when the pager reports a primary item.
        if (mViewList.size() > 0) {
            mCurrentView = mViewList.get(position);
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
