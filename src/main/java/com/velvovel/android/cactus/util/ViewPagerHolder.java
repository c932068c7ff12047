/*
 * Turns a ViewPager into an auto-advancing, endlessly scrolling banner of slides. initData builds
 * the adapter, jumps to the middle of a very large virtual page range and starts a ShowNextPage
 * runnable that moves forward one page every 3000 ms on a Handler. Touching the pager pauses the
 * timer, and lifting or cancelling the touch resumes it. Detaching the pager from its window stops
 * the timer and reattaching restarts it. Clicks on slides whose jumpType is "2" go to the listener
 * with the slide's real index.
 */
package com.velvovel.android.cactus.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.velvovel.android.cactus.R;
import com.velvovel.android.cactus.fragment.home.HomeFragment;
import com.velvovel.android.cactus.model.init.SlideList;

import java.util.List;

public class ViewPagerHolder{
    private Context mContext;
    private HomeFragment.OnHomeFragmentInteractionListener mListener;
    private ViewPager mViewPager;
    private ViewPagerAdapter mAdapter;
    private ShowNextPage mShowNextPage;
    private Handler mHandler;


    public ViewPagerHolder(Context context, ViewPager bannerView, HomeFragment.OnHomeFragmentInteractionListener listener) {
        this.mContext = context;
        this.mViewPager = bannerView;
        this.mListener = listener;
        mHandler = new Handler();
        // mShowNextPage stays null until initData runs, so attaching or detaching before then does
        // nothing.
        mViewPager.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View view) {
                if (mShowNextPage != null) {
                    mShowNextPage.start();
                }
            }

            @Override
            public void onViewDetachedFromWindow(View view) {
                if (mShowNextPage != null) {
                    mShowNextPage.stop();
                }
            }
        });

    }


    /**
     * Must be called before any auto-scroll can start, because toNextPage reads the adapter's
     * count.
     */
    public void initData(List<SlideList> slideLists) {
        mAdapter = new ViewPagerAdapter(mContext, slideLists);
        mViewPager.setAdapter(mAdapter);

        toNextPage();
    }

    class ViewPagerAdapter extends PagerAdapter {

        List<SlideList> datas;
        Context mContext;

        public ViewPagerAdapter(Context context, List<SlideList> list) {
            this.mContext = context;
            this.datas = list;
        }

        @Override
        public int getCount() {
            // Reports the slide count times one million virtual pages so swiping rarely reaches an
            // end, and instantiateItem maps each page back with position % size; for example, 3
            // slides give 3,000,000 pages.
            return datas.size() * 1000 * 1000;
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            // instantiateItem returns the inflated view itself, so identity is the match test.
            return arg0 == arg1;
        }

        @NonNull
        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            // add content to the sub view
            final int f_position = position % datas.size();
            String data = datas.get(position % datas.size()).path;
            final String jumpType = datas.get(f_position).jumpType;
            final String titleText = datas.get(f_position).title;
            View child_view = View.inflate(mContext, R.layout.viewpager_home_banner, null);
            ImageView imageView = child_view.findViewById(R.id.banner_image);
                // Only jumpType "2" slides become clickable; the listener receives the real slide
                // index from the modulo, the slide's jumpTxt and its title.
                if(jumpType.equals("2")){
                    final String url = datas.get(f_position).jumpTxt;
                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            mListener.onBannerClick(f_position,url,titleText);
                        }
                    });
                }
            // An empty path starts no load; otherwise Picasso shows default_banner while loading
            // and on failure.
            if(!data.isEmpty()){
                Picasso.with(mContext)
                        .load(data)
                        .placeholder(R.mipmap.default_banner)
                        .error(R.mipmap.default_banner)
                        .into(imageView);
            }

            container.addView(child_view);
            return child_view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }


    class ShowNextPage implements Runnable {
        /**
         * start scroll
         */
        public void start() {
            // Removing first keeps a single pending post even when start is called twice, e.g. on
            // attach and then on touch up.
            mHandler.removeCallbacks(this);
            mHandler.postDelayed(this, 3000);
        }

        /**
         * stop scroll
         */
        public void stop() {
            // Clears every pending post on mHandler, which only this holder posts to.
            mHandler.removeCallbacksAndMessages(null);
        }

        @Override
        public void run() {
            int item = mViewPager.getCurrentItem();
            mViewPager.setCurrentItem(item + 1);
            // Reposting from run keeps the 3000 ms cycle going until stop is called.
            mHandler.postDelayed(this, 3000);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private void toNextPage() {
        // Starting in the middle lets the user swipe back as far as forward; with 3 slides this is
        // page 1,500,000, and 1,500,000 % 3 = 0 shows the first slide.
        mViewPager.setCurrentItem(mAdapter.getCount() / 2);

        mShowNextPage = new ShowNextPage();
        mShowNextPage.start();

        mViewPager.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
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
                // Returning false leaves the event to the ViewPager, so swiping still works while
                // the timer is paused.
                return false;
            }
        });
    }
}
