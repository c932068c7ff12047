/*
 * Drives an endlessly looping, auto-advancing image banner on a ViewPager. initData builds a
 * ViewPagerAdapter whose page count is the slide count times one million, jumps to the middle page
 * and starts ShowNextPage, which moves one page forward every 3000 ms through mHandler. Touching
 * the pager pauses the timer, and lifting or cancelling the touch restarts it. onDestroy stops the
 * timer and needs initData to have run first.
 */
package com.velvovel.android.cactus.activity.home.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.squareup.picasso.Picasso;
import com.velvovel.android.cactus.R;
import com.velvovel.android.cactus.activity.home.adapter.callback.HomeBannerItemClickCallback;
import com.velvovel.android.common.bean.init.bean.SlideList;

import java.util.List;

public class ViewPagerHolder {
    private Handler mHandler;
    private ViewPager mViewPager;
    private HomeBannerItemClickCallback mCallback;
    private ViewPagerAdapter mAdapter;
    private ShowNextPage mShowNextPage;

    class ViewPagerAdapter extends PagerAdapter {

        private List<SlideList> datas;
        private HomeBannerItemClickCallback mCallback;

        public ViewPagerAdapter(List<SlideList> datas, HomeBannerItemClickCallback callback) {
            this.datas = datas;
            this.mCallback = callback;
        }

        @Override
        public int getCount() {
            // Every real slide repeats a million times so that swiping feels unbounded; for 3
            // slides this gives 3,000,000 pages.
            return datas.size() * 1000 * 1000;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
            return view == o;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            Context context = container.getContext();
            // Page positions wrap onto the slide list; with 3 slides, page 1,500,001 maps to slide
            // 1.
            int realPosition = position % datas.size();
            String picPath = datas.get(realPosition).path;
            String jumpType = datas.get(realPosition).jumpType;
            @SuppressLint("InflateParams")
            View view = View.inflate(context, R.layout.viewpager_home_banner, null);
            ImageView bannerView = view.findViewById(R.id.banner_image);
            // Only slides whose jumpType is "2" react to taps, and the callback receives the
            // wrapped index together with its slide.
            if (jumpType.equals("2")) {
                bannerView.setOnClickListener(v -> mCallback.onClick(realPosition, datas.get(realPosition)));
            }
            // An empty path skips Picasso and leaves the layout's own image; otherwise
            // default_banner shows while the image loads and if loading fails.
            if (!picPath.isEmpty()) {
                Picasso.get().load(picPath).placeholder(R.mipmap.default_banner).error(R.mipmap.default_banner).into(bannerView);
            }
            // The inflated view itself is the page key, matching the identity check in
            // isViewFromObject and the cast in destroyItem.
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }

    public ViewPagerHolder(ViewPager viewPager, HomeBannerItemClickCallback callback) {
        this.mViewPager = viewPager;
        this.mCallback = callback;
        // The Handler binds to the Looper of the thread that constructs this holder, so every
        // auto-scroll call on mViewPager runs on that thread.
        mHandler = new Handler();
    }

    public void initData(List<SlideList> data) {
        // 初始化viewPager
        mAdapter = new ViewPagerAdapter(data, mCallback);
        mViewPager.setAdapter(mAdapter);
        toNextPage();
    }

    public void onDestroy() {
        mShowNextPage.stop();
        mHandler = null;
        mShowNextPage = null;
    }

    // 让viewPager滑动到下一页
    @SuppressLint("ClickableViewAccessibility")
    private void toNextPage() {
        // Starting at half the count lands on slide 0, since count/2 is a multiple of the slide
        // count (3 slides: 1,500,000 % 3 = 0), and it leaves room to swipe both ways.
        mViewPager.setCurrentItem(mAdapter.getCount() / 2);
        mShowNextPage = new ShowNextPage();
        mShowNextPage.start();
        mViewPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        mShowNextPage.stop();// 停止自动移动
                        break;
                    case MotionEvent.ACTION_UP:
                        mShowNextPage.start();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        mShowNextPage.stop();
                        break;
                    case MotionEvent.ACTION_CANCEL:
                        mShowNextPage.start();
                        break;
                }

                // Returning false lets the ViewPager still handle the same touch events as swipes.
                return false;// true:让你的滑动事件，终止往下传递。
            }
        });
    }

    class ShowNextPage implements Runnable {
        // 开始自动滚动
        public void start() {
            // Removing any pending run first keeps repeated start calls from stacking several
            // timers.
            mHandler.removeCallbacks(this);
            mHandler.postDelayed(this, 3000);
        }

        // 停止自动滚动
        public void stop() {
            // A null token clears every callback and message queued on mHandler, not only this
            // runnable.
            mHandler.removeCallbacksAndMessages(null);
        }

        @Override
        public void run() {
            final int currentItem = mViewPager.getCurrentItem();
            mViewPager.setCurrentItem(currentItem + 1);// 切换到下一页
            // Reposting itself keeps the loop going until stop removes it.
            mHandler.postDelayed(this, 3000);
        }
    }
}
