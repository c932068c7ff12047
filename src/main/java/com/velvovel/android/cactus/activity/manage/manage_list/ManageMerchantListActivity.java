/*
 * Hosts a two-tab screen with the partner list first and the merchant list second, each a view
 * paired with a presenter and shown through a ViewPager whose tabs take their titles from a
 * parallel list. onCreate binds views and injects route arguments. It then builds both
 * view/presenter pairs in tab order, hands the lists to the adapter and links the TabLayout. A
 * page listener keeps currentIndex, which the search button uses to pick the list that opens its
 * search screen. Search results come back through onActivityResult, where the request code picks
 * the list whose chip and data are refreshed, and onDestroy releases both list views.
 */
package com.velvovel.android.cactus.activity.manage.manage_list;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.velvovel.android.cactus.R;
import com.velvovel.android.cactus.activity.manage.manage_list.adapter.ManageViewPagerAdapter;
import com.velvovel.android.cactus.activity.manage.manage_list.presenter.MerchantListPresenter;
import com.velvovel.android.cactus.activity.manage.manage_list.presenter.PartnerListPresenter;
import com.velvovel.android.cactus.activity.manage.manage_list.view.MerchantListView;
import com.velvovel.android.cactus.activity.manage.manage_list.view.PartnerListView;
import com.velvovel.android.common.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/cactus/aty/merchant_manage_list")
public class ManageMerchantListActivity extends BaseActivity {

    /**
     * Views
     */
    @BindView(R.id.tab_layout)
    TabLayout merchantTabLayout;
    @BindView(R.id.view_pager)
    ViewPager merchantViewpager;
    @BindView(R.id.txt_left_title)
    TextView txtLeftTitle;
    @BindView(R.id.txt_main_title)
    TextView txtMainTitle;
    @BindView(R.id.txt_right_title)
    TextView txtRightTitle;


    /**
     * Views and their tab titles are added in the same order, so index 0 is the partner list and
     * index 1 the merchant list in both lists.
     */
    private List<View> mViews = new ArrayList<>();
    private List<String> mTabs = new ArrayList<>();
    private ManageViewPagerAdapter mAdapter;
    private PartnerListView mPartnerListView;
    private MerchantListView mMerchantListView;
    private MerchantListPresenter mMerchantPresenter;
    private PartnerListPresenter mPartnerPresenter;
    /**
     * Page index last reported by the pager; 0 routes search to the partner list and 1 to the
     * merchant list.
     */
    private int currentIndex;

    /**
     * 查询参数
     */
    private String mSearchMerchantName = "";
    private String mSearchMerchantMobile = "";
    private String mSearchPartnerName = "";
    private String mSearchPartnerMobile = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manage_merchant);
        // Binding must come first because every use of the title views and pager below
        // dereferences the bound fields.
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
        txtMainTitle.setText("创客管理");
        // setCompoundDrawables draws nothing unless the drawable has bounds, so they are set to
        // its minimum size before it is attached to the right side of the title.
        Drawable drawable = getResources().getDrawable(R.mipmap.outline_search_white_24);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        txtRightTitle.setCompoundDrawables(null, null, drawable, null);

        mPartnerListView = new PartnerListView(this);
        mPartnerPresenter = new PartnerListPresenter(mPartnerListView);
        // Each presenter is started right after it is created, before its view is placed in the
        // pager.
        mPartnerPresenter.start();
        mViews.add(mPartnerListView);
        mTabs.add("创客");
        mMerchantListView = new MerchantListView(this);
        mMerchantPresenter = new MerchantListPresenter(mMerchantListView);
        mMerchantPresenter.start();
        mViews.add(mMerchantListView);
        mTabs.add("商户");
        // The adapter keeps both lists as given, so their order fixes the tab order.
        mAdapter = new ManageViewPagerAdapter(mViews, mTabs);
        merchantViewpager.setAdapter(mAdapter);
        merchantViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Records the position on every scroll callback; during a drag this is the
                // leftmost visible page, and it settles on the shown page once scrolling stops.
                currentIndex = position;
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Linking the tabs after the adapter is set lets the TabLayout read both page titles from
        // getPageTitle.
        merchantTabLayout.setupWithViewPager(merchantViewpager);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both list views are released only after the base class has handled its own destroy.
        mMerchantListView.destroyView();
        mPartnerListView.destroyView();
    }

    @OnClick({R.id.txt_left_title, R.id.txt_right_title})
    @SuppressLint("InvalidR2Usage")
    public void onViewClick(View view) {
        int id = view.getId();
        if (id == R.id.txt_left_title) {
            finish();
        } else if (id == R.id.txt_right_title) {
            go2SearchActivity();
        }
    }

    private void go2SearchActivity() {
        // Any other value is ignored, so the button does nothing if currentIndex ever falls
        // outside 0 and 1.
        if (currentIndex == 0) {
            mPartnerListView.go2SearchActivity();
        } else if (currentIndex == 1) {
            mMerchantListView.go2SearchActivity();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Canceled results are dropped and the current filters stay unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Request code 2 carries merchant filters: a result with searchName and
                // searchMobile extras replaces both merchant filters, updates the merchant chip
                // and reloads only that list.
                case 2:
                    mSearchMerchantName = data.getStringExtra("searchName");
                    mSearchMerchantMobile = data.getStringExtra("searchMobile");
                    mMerchantListView.toggleSearchChip(mSearchMerchantName, mSearchMerchantMobile);
                    mMerchantListView.refreshData();
                    break;
                // Request code 3 does the same for the partner list and then runs into default,
                // which only leaves the switch.
                case 3:
                    mSearchPartnerName = data.getStringExtra("searchName");
                    mSearchPartnerMobile = data.getStringExtra("searchMobile");
                    mPartnerListView.toggleSearchChip(mSearchPartnerName, mSearchPartnerMobile);
                    mPartnerListView.refreshData();
                default:
                    break;
            }
        }

    }
}
