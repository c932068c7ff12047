/*
 * Drives an auto-scrolling `ViewPager` that shows `Info` cards two per page, with a
 * `LinePageIndicator` bound to it. `initData` installs the adapter and starts a `Handler`-based
 * timer that moves to the next page every 3000 ms, wrapping to the first page after the last. A
 * touch listener pauses the timer while the user presses or drags and restarts it on release or
 * cancel. The adapter, the timer and `onDestroy` all share `mHandler`, so `onDestroy` must come
 * last: it clears the pending posts and nulls the handler.
 */
package com.velvovel.android.cactus.activity.credit_card.application_card.holder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.squareup.picasso.Picasso;
import com.velvovel.android.cactus.R;
import com.velvovel.android.cactus.activity.credit_card.application_card.data.bean.Info;
import com.viewpagerindicator.LinePageIndicator;

import java.util.List;

public class ApplicationCardViewPagerHolder {
    private ViewPager mViewPager;
    private Handler mHandler;
    private LinePageIndicator indicator;
    private ViewPagerAdapter mAdapter;
    private ShowNextPage mShowNextPage;

    /**
     * Pairs the entries by page: page p shows entries 2p and 2p+1. Each card opens the web-view
     * route with that entry's link and bank name.
     */
    class ViewPagerAdapter extends PagerAdapter {
        List<Info> datas;

        public ViewPagerAdapter(List<Info> datas) {
            this.datas = datas;
        }

        @Override
        public int getCount() {
            // Rounds up so an odd last entry still gets a page. For example, 5 entries give 5/2 +
            // 1 = 3 pages, and the third page holds only entry 4.
            if (datas.size() % 2 == 0) {
                return datas.size() / 2;
            } else {
                return datas.size() / 2 + 1;
            }
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            return view == o;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            Context context = container.getContext();
            // Folds position into 0..getCount()-1. With 3 pages, position 4 becomes 1.
            position = position % getCount();
            LinearLayout linearLayout = new LinearLayout(container.getContext());
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
            linearLayout.setLayoutParams(new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));

            View item1 = View.inflate(context, R.layout.item_recommend_card, null);
            item1.setLayoutParams(new LinearLayout.LayoutParams(0,
                    LinearLayout.LayoutParams.MATCH_PARENT, 1));

            String bankName = "";
            String picUrl = "";
            String desc = "";
            String link = "";
            // This is true when entry 2p exists. For page 0 it holds whenever the list is
            // non-empty.
            if (position * 2 <= datas.size() - 1) {
                bankName = datas.get(position * 2).bankName;
                picUrl = datas.get(position * 2).picUrl;
                desc = datas.get(position * 2).desc;
                link = datas.get(position * 2).link;
                // Effectively-final copies are needed for the lambda, because `link` and
                // `bankName` are reassigned for the second card below.
                String finalLink = link;
                String finalStr = bankName;
                item1.setOnClickListener(view -> ARouter.getInstance().build("/cactus/aty/web_view")
                        .withString("WEB_URL", finalLink)
                        .withString("TITLE_TEXT", finalStr)
                        .withBoolean("SHOW_FAB", false)
                        .withBoolean("SHOW_ACTION_BAR", true)
                        .navigation());

                ImageView cardImage = item1.findViewWithTag("card_img1");
                Picasso.get().load(picUrl).into(cardImage);

                ((TextView) item1.findViewWithTag("card_name_text")).setText(bankName);
                ((TextView) item1.findViewWithTag("card_desc_text")).setText(desc);
            } else {
                // `INVISIBLE` rather than `GONE` keeps the empty slot's weight, so a lone card
                // stays half-width.
                item1.setVisibility(View.INVISIBLE);
            }
            linearLayout.addView(item1);

            View item2 = View.inflate(context, R.layout.item_recommend_card, null);
            item2.setLayoutParams(new LinearLayout.LayoutParams(
                    0, LinearLayout.LayoutParams.MATCH_PARENT, 1));

            // Checks that entry 2p+1 exists. For the third page of 5 entries, 5 < 5 is false, so
            // the right slot stays invisible.
            if (position * 2 + 1 < datas.size()) {
                bankName = datas.get(position * 2 + 1).bankName;
                picUrl = datas.get(position * 2 + 1).picUrl;
                link = datas.get(position * 2 + 1).link;
                desc = datas.get(position * 2 + 1).desc;
                String finalLink1 = link;
                String finalStr1 = bankName;


                item2.setOnClickListener(view -> ARouter.getInstance().build("/cactus/aty/web_view")
                        .withString("WEB_URL", finalLink1)
                        .withString("TITLE_TEXT", finalStr1)
                        .withBoolean("SHOW_FAB", false)
                        .withBoolean("SHOW_ACTION_BAR", true)
                        .navigation());

                ImageView cardImage = item2.findViewWithTag("card_img1");
                Picasso.get().load(picUrl).into(cardImage);

                ((TextView) item2.findViewWithTag("card_name_text")).setText(bankName);
                ((TextView) item2.findViewWithTag("card_desc_text")).setText(desc);
            } else {
                item2.setVisibility(View.INVISIBLE);
            }
            linearLayout.addView(item2);

            // The page must be added to the container by the adapter itself. The same view is
            // returned, so `isViewFromObject` can match it by identity.
            container.addView(linearLayout);
            return linearLayout;
        }


        @Override
        public void destroyItem(ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }

    public ApplicationCardViewPagerHolder(ViewPager viewPager, LinePageIndicator indicator) {
        mViewPager = viewPager;
        this.indicator = indicator;
        mHandler = new Handler();
    }

    public ViewPagerAdapter getAdapter() {
        return mAdapter;
    }

    /**
     * Replaces the adapter on each call. The timer and touch listener are only set up on the first
     * call, because `toNextPage` checks whether `mShowNextPage` already exists.
     */
    public void initData(List<Info> roomPictures) {
        mAdapter = new ViewPagerAdapter(roomPictures);
        mViewPager.setAdapter(mAdapter);
        indicator.setViewPager(mViewPager);
        toNextPage();
    }

    @SuppressLint("ClickableViewAccessibility")
    private void toNextPage() {
        if (mShowNextPage == null) {
            mShowNextPage = new ShowNextPage();
            mShowNextPage.start();
            // Returning false leaves the event unconsumed, so the pager still performs the swipe
            // while the timer is paused.
            mViewPager.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent event) {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_MOVE:
                            mShowNextPage.stop();
                            break;
                        case MotionEvent.ACTION_DOWN:
                            mShowNextPage.stop();
                            break;
                        case MotionEvent.ACTION_CANCEL:
                            mShowNextPage.start();
                            break;
                        case MotionEvent.ACTION_UP:
                            mShowNextPage.start();
                            break;
                    }
                    return false;
                }
            });
        }
    }

    class ShowNextPage implements Runnable {

        public void start() {
            // Removing this runnable before posting means repeated `start()` calls leave only one
            // pending tick.
            mHandler.removeCallbacks(this);
            mHandler.postDelayed(this, 3000);
        }

        public void stop() {
            // A null token clears every pending callback and message on `mHandler`, not just this
            // runnable.
            mHandler.removeCallbacksAndMessages(null);
        }

        @Override
        public void run() {
            int currentItem = mViewPager.getCurrentItem();
            // On the last page it wraps to page 0. Otherwise it advances one page, then schedules
            // the next tick, so the loop runs until `stop()` or `onDestroy`.
            if (currentItem >= getAdapter().getCount() - 1) {
                mViewPager.setCurrentItem(0);
            } else {
                mViewPager.setCurrentItem(currentItem + 1);
            }
            mHandler.postDelayed(this, 3000);
        }
    }

    public void onDestroy() {
        // Pending ticks are cleared before the handler reference is dropped, so no scheduled
        // `run()` fires afterwards.
        mHandler.removeCallbacksAndMessages(null);
        mHandler = null;
        mShowNextPage = null;
    }
}
