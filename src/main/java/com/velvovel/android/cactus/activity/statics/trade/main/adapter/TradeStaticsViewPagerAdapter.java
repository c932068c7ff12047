/*
 * Pages a fixed list of prebuilt views in a ViewPager; each page object is the view itself, added
 * to and removed from the container by position, with titles from a parallel array. The view the
 * pager last made primary is kept for getCurrentView.
 */
package com.velvovel.android.cactus.activity.statics.trade.main.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class TradeStaticsViewPagerAdapter extends PagerAdapter {

    private final List<? extends View> mViewList;
    private View mCurrentView;


    private String []titles;

    public TradeStaticsViewPagerAdapter(List<? extends View> viewList, String  []titles) {
        this.mViewList = viewList;
        this.titles = titles;
    }

    @Override
    public int getCount() {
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

    @Override
    public CharSequence getPageTitle(int position) {
        // titles must hold at least getCount() entries, since it is indexed by the same position
        // as the view list.
        return titles == null ? null : titles[position];
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    View getCurrentView() {
        return mCurrentView;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        // The guard keeps an empty list from throwing on get; mCurrentView stays null until the
        // first call.
        if (mViewList.size() > 0) {
            mCurrentView = mViewList.get(position);
        }
    }
}
