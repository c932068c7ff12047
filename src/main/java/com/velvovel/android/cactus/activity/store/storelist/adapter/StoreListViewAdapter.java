/*
 * Pages through a fixed list of ready-built Views. Each view is added to the ViewPager when asked
 * for and removed when dropped, and the same view object is used as the page key. Tab titles come
 * from a second list at the same index. The view of the current primary page is recorded.
 */
package com.velvovel.android.cactus.activity.store.storelist.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * 机具列表适配器
 */
public class StoreListViewAdapter extends PagerAdapter {

    private final List<? extends View> mViewList;
    private final List<String> mTabList;

    private View mCurrentView;

    public StoreListViewAdapter(List<? extends View> mViewList, List<String> mTabList) {

        this.mViewList = mViewList;
        this.mTabList = mTabList;
    }


    @Override
    public int getCount() {
        // The page count follows the view list, so the title list must be at least as long.
        return mViewList == null ? 0 : mViewList.size();
    }


    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {

        container.addView(mViewList.get(position));
        // The view itself is the page key, which is why isViewFromObject compares by identity.
        return mViewList.get(position);
    }


    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The view stays in the list, so the same object is added again if the page comes back.
        container.removeView(mViewList.get(position));
    }


    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }


    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Without a title list every tab gets a null title.
        return mTabList == null ? null : mTabList.get(position);
    }


    View getCurrentView() {
        return mCurrentView;
    }


    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {

        super.setPrimaryItem(container, position, object);
        // The size check keeps get from being called on an empty list.
        if (mViewList.size() > 0) {

            mCurrentView = mViewList.get(position);
        }
    }
}
