/*
 * Drives a banner that scrolls by itself and appears endless. initData wraps the slides in an
 * adapter whose page count is a million times the slide count, jumps to the middle page, and
 * starts a runnable that moves one page forward every three seconds. Auto-scrolling pauses while
 * the pager is detached or touched, and resumes on reattach or release. Each page maps back to a
 * slide by its position modulo the slide count.
 */
package com.velvovel.android.cactus.activity.credit_card.main.adapter;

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
import com.velvovel.android.cactus.activity.credit_card.main.callback.ApplicationBannerOnClickListener;
import com.velvovel.android.cactus.activity.credit_card.main.data.bean.init.SlideList;

import java.util.List;

public class ViewPagerHolder {
    //view pager
    private ViewPager mViewPager;

    private Handler mHandler;

    private ApplicationBannerOnClickListener mCallback;

    private ViewPagerAdapter mAdapter;

    //page switch automatically
    private ShowNextPage mShowNextPage;

    public ViewPagerHolder(ViewPager viewPager, ApplicationBannerOnClickListener callback) {
        this.mViewPager = viewPager;
        this.mCallback = callback;
        mHandler = new Handler();
    }

    public void initData(List<SlideList> datas) {
        this.mAdapter = new ViewPagerAdapter(datas, mCallback);
        mViewPager.setAdapter(mAdapter);
        toNextPage();
    }

    @SuppressLint("ClickableViewAccessibility")
    private void toNextPage() {
        // Starting mid-range lets the user swipe either way for a long time: with 3 slides the
        // count is 3,000,000, the start page is 1,500,000, and 1,500,000 % 3 = 0, so the first
        // slide shows first.
        int centerPage = mAdapter.getCount() / 2;
        mViewPager.setCurrentItem(centerPage);
        mShowNextPage = new ShowNextPage();
        mShowNextPage.start();
        // Pauses auto-scrolling while the pager is off screen, so the runnable stops reposting,
        // and restarts it when the pager comes back.
        mViewPager.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                mShowNextPage.start();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                mShowNextPage.stop();
            }
        });

        mViewPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        mShowNextPage.stop();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        mShowNextPage.stop();
                        break;
                    case MotionEvent.ACTION_CANCEL:
                        mShowNextPage.start();
                        break;
                    case MotionEvent.ACTION_UP:
                        mShowNextPage.start();
                        break;
                    default:
                        break;
                }
                // Returning false lets the ViewPager still handle the gesture. The listener only
                // pauses auto-scrolling on press or drag, and restarts the three-second wait on
                // release or cancel.
                return false;
            }
        });
    }


    class ShowNextPage implements Runnable {

        public void start() {
            // Removing first stops repeated start calls, such as from initData and then
            // onViewAttachedToWindow, from queueing two copies that would advance twice per
            // period.
            mHandler.removeCallbacks(this);
            mHandler.postDelayed(this, 3000);
        }

        public void stop() {
            // A null token removes every callback and message on this handler, not only this
            // runnable.
            mHandler.removeCallbacksAndMessages(null);
        }

        @Override
        public void run() {
            int currentItem = mViewPager.getCurrentItem();
            currentItem++;
            mViewPager.setCurrentItem(currentItem);
            mHandler.postDelayed(this, 3000);
        }
    }

    class ViewPagerAdapter extends PagerAdapter {

        //Banner slides
        private List<SlideList> datas;

        private ApplicationBannerOnClickListener mCallback;

        public ViewPagerAdapter(List<SlideList> datas, ApplicationBannerOnClickListener callback) {
            this.datas = datas;
            this.mCallback = callback;
        }

        @Override
        public int getCount() {
            //设置成最大，使用户看不到边界
            return datas.size() * 1000 * 1000;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        /**
         * Inflates a fresh banner view for each page from the slide at position modulo the slide
         * count; with 3 slides, position 1,500,004 gives index 1, the second slide.
         */
        @NonNull
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            //循环加载
            final int index = position % datas.size();
            Context context = container.getContext();
            String path = datas.get(index).path;
            String jumpType = datas.get(index).jumpType;
            View view = View.inflate(context, R.layout.viewpager_home_banner, null);
            ImageView imageView = view.findViewById(R.id.banner_image);
            // Only slides whose jumpType is "2" get a click listener, which passes that slide's
            // path to the callback.
            if (jumpType.equals("2")) {
                imageView.setOnClickListener(v -> mCallback.onBannerClick(datas.get(index).path));
            }
            // An empty path skips loading and keeps the layout's own image; otherwise Picasso
            // shows the default banner while loading and on error.
            if (!path.isEmpty()) {
                Picasso.get().load(path).placeholder(R.mipmap.default_banner).error(R.mipmap.default_banner).into(imageView);
            }
            container.addView(view);
            return view;
        }

    }
}
