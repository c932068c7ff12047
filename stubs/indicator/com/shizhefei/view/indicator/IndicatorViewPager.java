/*
 * Stands in for com.shizhefei.view.indicator.IndicatorViewPager (ViewPagerIndicator of shizhefei, not
 * served by any registry reachable here): joins an Indicator to an androidx ViewPager. setAdapter fills
 * the pager with the adapter's page views (reusing removed ones as convertView) and the indicator with its
 * tab views; the indicator follows the pager, and a tap on a tab pages to it.
 */
package com.shizhefei.view.indicator;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

public class IndicatorViewPager {
    private final Indicator indicatorView;
    private final ViewPager viewPager;

    public abstract static class IndicatorPagerAdapter {
        public abstract int getCount();

        public abstract View getViewForTab(int position, View convertView, ViewGroup container);

        public abstract View getViewForPage(int position, View convertView, ViewGroup container);

        public int getItemPosition(Object object) {
            return PagerAdapter.POSITION_UNCHANGED;
        }
    }

    public abstract static class IndicatorViewPagerAdapter extends IndicatorPagerAdapter {
    }

    public IndicatorViewPager(Indicator indicator, ViewPager viewPager) {
        this.indicatorView = indicator;
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                indicatorView.setCurrentItem(position);
            }
        });
    }

    public void setAdapter(final IndicatorPagerAdapter adapter) {
        final Deque<View> recycled = new ArrayDeque<>();
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return adapter.getCount();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View page = adapter.getViewForPage(position, recycled.poll(), container);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
                recycled.push((View) object);
            }

            @Override
            public int getItemPosition(@NonNull Object object) {
                return adapter.getItemPosition(object);
            }
        });
        List<View> tabs = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            tabs.add(adapter.getViewForTab(i, null, (ViewGroup) indicatorView));
        }
        indicatorView.setTabs(tabs, position -> viewPager.setCurrentItem(position));
        indicatorView.setCurrentItem(viewPager.getCurrentItem());
    }
}
