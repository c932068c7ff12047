/*
 * Serves a fixed list of fragments to a ViewPager by position, with the page count taken from the
 * size of the list.
 */
package com.velvovel.android.cactus.activity.home.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.velvovel.android.common.base.BaseFragment;

import java.util.List;

public class FragmentAdapter extends FragmentStatePagerAdapter {
    private List<BaseFragment> mFragments;

    public FragmentAdapter(FragmentManager fm, List<BaseFragment> fragments) {
        super(fm);
        mFragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        // A null list reports zero pages, though getItem still indexes the list directly.
        return mFragments == null ? 0 : mFragments.size();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Delegating keeps PagerAdapter's default, which treats every page as unchanged, so
        // notifyDataSetChanged does not recreate existing fragments.
        return super.getItemPosition(object);
    }
}
