/*
 * Shows the withdrawal order list screen. After ButterKnife and ARouter injection it sets the
 * title, creates the list view and its presenter, and starts the presenter. It then puts the view
 * in as the single page of a ViewPager linked to a TabLayout. The left title closes the screen,
 * and on destroy the list view is told to tear itself down.
 */
package com.velvovel.android.cactus.activity.cashdraw.list;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.velvovel.android.cactus.R;
import com.velvovel.android.cactus.activity.cashdraw.list.adapter.CashDrawViewPagerAdapter;
import com.velvovel.android.cactus.activity.cashdraw.list.presenter.CashDrawListPresenter;
import com.velvovel.android.cactus.activity.cashdraw.list.view.CashDrawListView;
import com.velvovel.android.common.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/cactus/aty/cash_draw_list")
public class CashDrawListActivity extends BaseActivity {


    @BindView(R.id.txt_left_title)
    TextView txtLeftTitle;
    @BindView(R.id.txt_main_title)
    TextView txtMainTitle;
    @BindView(R.id.txt_right_title)
    TextView txtRightTitle;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.main_content)
    LinearLayout mainContent;
    private List<View> mViews = new ArrayList<>();
    private List<String> mTabs = new ArrayList<>();
    private CashDrawListView mCashDrawListView;
    private CashDrawViewPagerAdapter mAdapter;
    private int currentIndex = 0;
    private CashDrawListPresenter mCashDrawListPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cashdraw_list);
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
        txtMainTitle.setText("提现订单");
        mCashDrawListView = new CashDrawListView(this);
        mCashDrawListPresenter = new CashDrawListPresenter(mCashDrawListView);
        mCashDrawListPresenter.start();
        // mViews and mTabs must stay the same length and in the same order, since the pager
        // adapter takes page i's title from mTabs at index i.
        mViews.add(mCashDrawListView);
        mTabs.add("全部");
        mAdapter = new CashDrawViewPagerAdapter(mViews, mTabs);
        viewPager.setAdapter(mAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Holds the index of the first page shown while scrolling; it is written here and
                // not read anywhere in this class.
                currentIndex = position;
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Called after setAdapter so the tabs are built from the adapter's page titles; with one
        // page this gives a single tab.
        tabLayout.setupWithViewPager(viewPager);
    }

    @OnClick({R.id.txt_left_title, R.id.txt_right_title})
    public void onViewClick(View view) {
        switch (view.getId()) {
            // Only the left title acts; a click on the right title falls into the empty default
            // branch.
            case R.id.txt_left_title: {
                finish();
                break;
            }
            default: {

            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Lets the list view, which this activity created, run its own teardown when the screen is
        // destroyed.
        mCashDrawListView.destroyView();
    }
}
