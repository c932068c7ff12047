/*
 * Shows credit card records as one swipeable tab page per record status passed in the launch
 * intent, plus a search icon acting on the current page. onCreate injects the status list, binds
 * views, then builds a RecommendListView with a started RecommendListPresenter for each status,
 * keeping page views and tab titles in two index-aligned lists for the pager adapter. A page
 * listener keeps currentIndex, which both the search click and the search result use to pick their
 * page.
 */
package com.velvovel.android.cactus.activity.credit_card.recommend_list;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.velvovel.android.cactus.R;
import com.velvovel.android.cactus.activity.credit_card.main.data.bean.init.CreditRecordStatus;
import com.velvovel.android.cactus.activity.credit_card.recommend_list.presenter.RecommendListPresenter;
import com.velvovel.android.cactus.activity.credit_card.recommend_list.view.RecommendListView;
import com.velvovel.android.cactus.activity.manage.manage_list.adapter.ManageViewPagerAdapter;
import com.velvovel.android.common.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/cactus/aty/credit_card_record")
public class RecommendListActivity extends BaseActivity {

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
    @Autowired(name = "creditRecordStatus")
    ArrayList<CreditRecordStatus> creditRecordStatuses;
    /**
     * A page view and a tab title at the same index belong to the same status; both are filled
     * together in onCreate.
     */
    private List<View> mViews = new ArrayList<>();
    private List<String> mTabs = new ArrayList<>();

    /**
     * Index of the page that search actions target; starts at 0 and is updated by the pager
     * listener.
     */
    private int currentIndex;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run before the loop below reads creditRecordStatuses.
        ARouter.getInstance().inject(this);
        setContentView(R.layout.activity_recomment_list);
        ButterKnife.bind(this);

        txtMainTitle.setText("办卡记录");
        // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
        // minimum size first; without bounds the search icon would not show.
        Drawable drawable = getResources().getDrawable(R.mipmap.outline_search_white_24);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        txtRightTitle.setCompoundDrawables(null, null, drawable, null);

        // With a null list no pages are built, so the pager and tab strip stay empty.
        if (creditRecordStatuses != null) {
            for (CreditRecordStatus item : creditRecordStatuses) {
                RecommendListView recommendListView = new RecommendListView(this, item.key);
                mTabs.add(item.desc);
                mViews.add(recommendListView);
                // Every page's presenter is created and started here, not only the visible page's.
                RecommendListPresenter basePresenter = new RecommendListPresenter(recommendListView);
                recommendListView.setPresenter(basePresenter);
                basePresenter.start();
            }
        }

        ManageViewPagerAdapter pagerAdapter = new ManageViewPagerAdapter(mViews, mTabs);
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                // While dragging, onPageScrolled reports the leftmost visible page, so
                // currentIndex follows the scroll and then settles on the selected page.
                currentIndex = i;
            }

            @Override
            public void onPageSelected(int i) {
                currentIndex = i;
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // setupWithViewPager reads its tabs from the pager's adapter, so it must come after
        // setAdapter.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only an OK result with request code 5 is handled: the returned filters go to the page at
        // currentIndex, which then reloads its data.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 5:
                    RecommendListView recommendListView = (RecommendListView) mViews.get(currentIndex);
                    recommendListView.toggleSearch(data.getStringExtra("search_name")
                            , data.getStringExtra("search_mobile")
                            , data.getStringExtra("search_start_time")
                            , data.getStringExtra("search_end_time"));
                    recommendListView.refreshData();
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {

        // Each page view is torn down before the activity itself is destroyed.
        for (View view : mViews) {
            if (view != null) {
                ((RecommendListView) view).destroyView();
            }
        }
        super.onDestroy();
    }

    @OnClick({R.id.txt_left_title, R.id.txt_right_title})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.txt_right_title:
                // Guards the empty page list, where get(0) would throw.
                if (currentIndex >= mViews.size()) {
                    break;
                }
                RecommendListView recommendListView = (RecommendListView) mViews.get(currentIndex);
                recommendListView.goToSearchActivity();
                break;
            case R.id.txt_left_title:
                finish();
                break;
        }
    }
}
