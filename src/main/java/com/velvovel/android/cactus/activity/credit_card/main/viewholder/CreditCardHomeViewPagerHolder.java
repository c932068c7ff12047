/*
 * Drives an auto-advancing, effectively endless image banner on a ViewPager. initData builds a
 * ViewPagerAdapter over the slide list, attaches it and calls toNextPage, which jumps to the
 * middle of a very large virtual page range and, on its first call only, starts a ShowNextPage
 * runnable and installs a touch listener. ShowNextPage reposts itself on the shared Handler every
 * 3000 ms to advance one page, while touches pause it on down or move and resume it on up or
 * cancel. onDestroy clears every pending Handler message and drops the handler and runnable.
 */
package com.velvovel.android.cactus.activity.credit_card.main.viewholder;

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
import com.velvovel.android.cactus.activity.credit_card.main.callback.BannerItemClickCallback;
import com.velvovel.android.cactus.activity.credit_card.main.data.bean.init.SlideList;

import java.util.List;

public class CreditCardHomeViewPagerHolder {

    private Context context;

    private ViewPager mViewPager;

    private ViewPagerAdapter mAdapter;

    private ShowNextPage mShowNextPage;

    /**
     * Created in the constructor on the calling thread's Looper, and shared by ShowNextPage and
     * onDestroy.
     */
    private Handler mHandler;

    private BannerItemClickCallback bannerItemClickCallback;

    public CreditCardHomeViewPagerHolder(Context context, ViewPager mViewPager) {
        this.mViewPager = mViewPager;
        this.context = context;
        mHandler = new Handler();
    }

    public ViewPagerAdapter getAdapter() {
        return mAdapter;
    }

    public void initData(List<SlideList> slideLists) {
        mAdapter = new ViewPagerAdapter(context, slideLists);
        mViewPager.setAdapter(mAdapter);
        toNextPage();
    }

    @SuppressLint("ClickableViewAccessibility")
    private void toNextPage() {
        // Starting at count / 2 lets the user swipe backward as well as forward. With 3 slides,
        // count is 3,000,000 and the start page is 1,500,000, which maps to slide 1,500,000 % 3 =
        // 0.
        mViewPager.setCurrentItem(mAdapter.getCount() / 2);
        // The null check stops a repeated initData call from starting a second runnable or adding
        // the listener again. Later calls only reset the position.
        if (mShowNextPage == null) {
            mShowNextPage = new ShowNextPage();
            mShowNextPage.start();
            mViewPager.setOnTouchListener((v, event) -> {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        mShowNextPage.stop();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        mShowNextPage.stop();
                        break;
                    case MotionEvent.ACTION_UP:
                        mShowNextPage.start();
                        break;
                    case MotionEvent.ACTION_CANCEL:
                        mShowNextPage.start();
                        break;
                }
                // 如果这里返回true 表示滑动事件就被拦截了
                return false;
            });
        }
    }

    class ViewPagerAdapter extends PagerAdapter {

        Context mContext;
        List<SlideList> datas;

        public ViewPagerAdapter(Context context, List<SlideList> datas) {
            this.mContext = context;
            this.datas = datas;
        }

        @Override
        public int getCount() {
            // Each real slide is repeated a million times so the pager appears endless.
            // instantiateItem folds each position back onto a real slide with a modulo.
            return datas.size() * 1000 * 1000;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
            return view == o;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // For example, with 4 slides, position 1,000,002 gives newPosition 2.
            int newPosition = position % datas.size();
            String path = datas.get(newPosition).path;
            String jumpType = datas.get(newPosition).jumpType;
            View view = View.inflate(mContext, R.layout.viewpager_home_banner, null);
            ImageView imageView = view.findViewById(R.id.banner_image);
            // Only slides whose jumpType is "2" get a click listener. The callback gets the real
            // slide index, not the pager position, and is read when the tap happens.
            if (jumpType.equals("2")) {
                imageView.setOnClickListener(v -> bannerItemClickCallback.onBannerClick(newPosition));
            }
            // An empty path leaves the layout's own image in place. Otherwise Picasso shows
            // default_banner while loading and on failure, and scales the image to the ImageView
            // bounds.
            if (!path.isEmpty()) {
                Picasso.get()
                        .load(path)
                        .placeholder(R.mipmap.default_banner)
                        .error(R.mipmap.default_banner)
                        .fit()
                        .into(imageView);
            }
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position,
                                @NonNull Object object) {
            // Pairs with the addView in instantiateItem, so each page view is in the container
            // only while the pager keeps it.
            container.removeView((View) object);
        }
    }

    class ShowNextPage implements Runnable {
        /**
         * Removing first leaves at most one pending tick of this runnable, so repeated start calls
         * from each ACTION_UP do not stack timers.
         */
        public void start() {
            mHandler.removeCallbacks(this);
            mHandler.postDelayed(this, 3000);
        }

        public void stop() {
            // Clears every pending callback and message on the Handler, not just this runnable.
            mHandler.removeCallbacksAndMessages(null);
        }

        @Override
        public void run() {
            int index = mViewPager.getCurrentItem();
            // On the last virtual page it wraps back to page 0.
            if (index >= getAdapter().getCount() - 1) {
                mViewPager.setCurrentItem(0);
            } else {
                mViewPager.setCurrentItem(++index);
            }
            // Rescheduling itself keeps the loop going until stop or onDestroy clears the queue.
            mHandler.postDelayed(this, 3000);
        }
    }

    public void setBannerItemClickCallback(BannerItemClickCallback bannerItemClickCallback) {
        this.bannerItemClickCallback = bannerItemClickCallback;
    }

    public void onDestroy() {
        // Pending posts are removed before the handler reference is dropped, so no queued tick
        // runs after destruction.
        mHandler.removeCallbacksAndMessages(null);
        mHandler = null;
        mShowNextPage = null;
    }
}
