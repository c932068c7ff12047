/*
 * Shows a list of card offers in a ViewPager, two cards side by side on each page, with a line
 * indicator and automatic paging. initData must be called first: it builds the adapter, binds the
 * indicator and starts a ShowNextPage runnable that advances one page every three seconds and
 * wraps back to the first. Touching the pager pauses the loop and lifting the finger resumes it.
 * Detaching the pager from its window stops the loop and reattaching restarts it. Tapping a card
 * opens WebViewActivity on that card's link, titled with its bank name.
 */
package com.velvovel.android.cactus.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.velvovel.android.cactus.R;
import com.velvovel.android.cactus.activity.WebViewActivity;
import com.velvovel.android.cactus.model.creditcard.Info;
import com.viewpagerindicator.LinePageIndicator;

import java.util.List;

public class CreditCardViewPagerHolder {
    private Context mContext;
    private ViewPager mViewPager;
    private Handler mHandler;
    private LinePageIndicator indicator;
    private int viewWidth;
    private ViewPagerAdapter mAdapter;
    /**
     * Shared by the attach and touch listeners, which pause and resume the same runnable.
     */
    private ShowNextPage mShowNextPage;


    public CreditCardViewPagerHolder(Context context, ViewPager viewPager, LinePageIndicator indicator) {

        this.mContext = context;
        this.mViewPager = viewPager;
        this.indicator = indicator;
        // The Handler binds to the constructing thread's Looper, so construction must happen on a
        // thread that has one, normally the UI thread, since the runnable moves the ViewPager.
        mHandler = new Handler();
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        viewWidth = dm.widthPixels;


    }

    /**
     * Returns null until initData has run, and ShowNextPage.run reads the page count through it.
     */
    public ViewPagerAdapter getAdapter() {
        return mAdapter;
    }

    /**
     * The list must not be null, because getCount reads its size as soon as the adapter is set.
     */
    public void initData(List<Info> list) {
        mAdapter = new ViewPagerAdapter(mContext, list);
        mViewPager.setAdapter(mAdapter);
        indicator.setViewPager(mViewPager);
        toNextPage();
    }

    @SuppressLint("ClickableViewAccessibility")
    private void toNextPage() {
        mShowNextPage = new ShowNextPage();
        // The first advance happens three seconds after setup.
        mShowNextPage.start();
        // The loop runs only while the pager is attached to a window.
        mViewPager.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                // start removes any pending post of this runnable first, so repeated starts never
                // queue two loops.
                mShowNextPage.start();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                // stop clears every pending callback and message on mHandler, which only
                // ShowNextPage posts to here.
                mShowNextPage.stop();
            }
        });
        mViewPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // DOWN and MOVE pause auto paging while the user drags, and UP and CANCEL restart
                // the three-second countdown from zero.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        mShowNextPage.stop();
                        break;
                    case MotionEvent.ACTION_UP:
                        mShowNextPage.start();
                        break;
                    case MotionEvent.ACTION_CANCEL:
                        mShowNextPage.start();
                        break;
                    case MotionEvent.ACTION_MOVE:

                        mShowNextPage.stop();

                        break;

                }
                // Returning false leaves the event to the ViewPager, so manual swiping still
                // works.
                return false;
            }
        });
    }


    class ViewPagerAdapter extends PagerAdapter {
        Context mContext;
        List<Info> datas;

        public ViewPagerAdapter(final Context mContext, List<Info> datas) {
            this.mContext = mContext;
            this.datas = datas;
        }


        // Each page shows two cards
        @Override
        public int getCount() {
            // Rounds up: 5 cards give 3 pages, with the last page showing one card and a hidden
            // slot, and 0 cards give 0 pages.
            int size = (datas.size()) % 2 == 0 ? (datas.size()) / 2 : (datas.size()) / 2 + 1;
            return size;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            OakLog.d(position + "");
            // The pager only asks for positions below getCount, so the modulo leaves the position
            // unchanged.
            int realPostion = position % getCount();
            OakLog.d(realPostion + "");
            LinearLayout linearLayout = new LinearLayout(mContext);
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
            linearLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));

            View view1 = View.inflate(mContext, R.layout.item_recommend_card, null);
            // A zero width with weight 1 splits the row evenly between the two card slots.
            view1.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
            // The left slot shows card 2*page, so page 2 of a 5-card list shows card 4 here.
            if ((realPostion * 2) <= datas.size() - 1) {
                final String bankName1 = datas.get(realPostion * 2).bankName;
                String imgUrl1 = datas.get(realPostion * 2).picUrl;
                String desc1 = datas.get(realPostion * 2).desc;
                final String link1 = datas.get(realPostion * 2).link;

                view1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(mContext, WebViewActivity.class);
                        intent.putExtra("WEB_URL", link1);
                        intent.putExtra("TITLE_TEXT", bankName1);
                        intent.putExtra("SHOW_FAB", false);
                        intent.putExtra("SHOW_ACTION_BAR", true);
                        // NEW_TASK lets the activity start even when mContext is not an Activity.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        mContext.startActivity(intent);

                    }
                });
                // Views are found by tag inside this slot's own inflated layout, so both slots can
                // use the same tags.
                ImageView imageView1 = (ImageView) view1.findViewWithTag("card_img1");
                Picasso.with(mContext)
                        .load(imgUrl1)
                        .into(imageView1);
                TextView textView_name1 = (TextView) view1.findViewWithTag("card_name_text");
                textView_name1.setText(bankName1);
                TextView textView_desc1 = (TextView) view1.findViewWithTag("card_desc_text");
                textView_desc1.setText(desc1);
            } else {
                // INVISIBLE rather than GONE keeps the empty slot's space, so a lone card stays
                // half width.
                view1.setVisibility(View.INVISIBLE);
            }
            linearLayout.addView(view1);

            View view2 = View.inflate(mContext, R.layout.item_recommend_card, null);
            view2.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
            // The right slot shows card 2*page+1; for page 2 of 5 cards the test 5 < 5 fails and
            // the slot is hidden.
            if (realPostion * 2 + 1 < datas.size()) {
                final String bankName2 = datas.get(realPostion * 2 + 1).bankName;
                String imgUrl2 = datas.get(realPostion * 2 + 1).picUrl;
                final String link2 = datas.get(realPostion * 2 + 1).link;
                String desc2 = datas.get(realPostion * 2 + 1).desc;
                view2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(mContext, WebViewActivity.class);
                        intent.putExtra("WEB_URL", link2);
                        intent.putExtra("TITLE_TEXT", bankName2);
                        intent.putExtra("SHOW_FAB", false);
                        intent.putExtra("SHOW_ACTION_BAR", true);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        mContext.startActivity(intent);
                    }
                });

                ImageView imageView2 = (ImageView) view2.findViewWithTag("card_img1");
                Picasso.with(mContext)
                        .load(imgUrl2)
                        .into(imageView2);

                TextView textView_name2 = (TextView) view2.findViewWithTag("card_name_text");
                textView_name2.setText(bankName2);
                TextView textView_desc2 = (TextView) view2.findViewWithTag("card_desc_text");
                textView_desc2.setText(desc2);
            } else {
                view2.setVisibility(View.INVISIBLE);
            }
            linearLayout.addView(view2);
            container.addView(linearLayout);
            // The row itself is the page key, which isViewFromObject compares by identity and
            // destroyItem removes.
            return linearLayout;


        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }


    }

    // Advances the pager every three seconds, wrapping to the first page
    class ShowNextPage implements Runnable {

        public void start() {
            mHandler.removeCallbacks(this);
            mHandler.postDelayed(this, 3000);
        }

        public void stop() {
            mHandler.removeCallbacksAndMessages(null);
        }

        @Override
        public void run() {
            int curPos = mViewPager.getCurrentItem();
            // On the last page it goes back to the first, so with 3 pages index 2 moves to 0.
            if (curPos >= getAdapter().getCount() - 1) {
                mViewPager.setCurrentItem(0);
            } else {
                mViewPager.setCurrentItem(curPos + 1);
            }
            // Posts itself again, so paging continues until stop clears the handler.
            mHandler.postDelayed(this, 3000);
        }
    }

}
