package com.velvovel.android.cactus.activity.manage.manage_list.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * Serves a fixed list of ready-made views as ViewPager pages, with titles from a parallel list,
 * and remembers the page the pager marks as primary.
 */
public class ManageViewPagerAdapter extends PagerAdapter {

    /**
     * viewList
     */
    private final List<? extends View> mViewList;

    /**
     * viewPager对应titles
     */
    private final List<String> mTabList;

    private View mCurrentView;

    public ManageViewPagerAdapter(List<? extends View> viewList, List<String> pagerTabTitles) {
        mViewList = viewList;
        mTabList = pagerTabTitles;
    }

    @Override
    public int getCount() {
        // A null view list is treated as zero pages.
        return mViewList == null ? 0 : mViewList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // Each page's key object is the view itself, so identity comparison is enough.
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The same view instance is added and removed each time, so its state survives leaving and
        // re-entering the pager.
        container.addView(mViewList.get(position));
        return mViewList.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(mViewList.get(position));
    }

    @Override
    public CharSequence getPageTitle(int position) {
      // Titles are read at the same position as views, so the title list must be at least as long
      // as the view list.
      return mTabList == null ? null : mTabList.get(position);
    }

    View getCurrentView() {
        return mCurrentView;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        // The size check keeps an empty list from throwing on the lookup.
        if (mViewList.size() > 0)
            mCurrentView = mViewList.get(position);
    }
}
