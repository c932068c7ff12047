/*
 * Lists devices in one swipeable page per product, preceded by a page for product id "0" titled
 * "全部". Tabs and pages are both built from MyApplication's posProduct list, so index i of one
 * matches index i of the other. currentPosListView tracks the visible page and receives every
 * filter, select toggle and transfer request. Multi-select reported by a page locks swiping while
 * checked serials collect in selectedPos; back and the left title leave it through resetActivity.
 * Search results return under request code 4 and become filter chips.
 */
package com.velvovel.android.cactus.activity.pos.list;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.tabs.TabLayout;
import com.velvovel.android.cactus.R;
import com.velvovel.android.cactus.activity.pos.list.adapter.EasyAdapter;
import com.velvovel.android.cactus.activity.pos.list.adapter.PosListViewPagerAdapter;
import com.velvovel.android.cactus.activity.pos.list.callback.PosListSelectListener;
import com.velvovel.android.cactus.activity.pos.list.data.bean.pos_list.Info;
import com.velvovel.android.cactus.activity.pos.list.view.PosListView;
import com.velvovel.android.cactus.app.MyApplication;
import com.velvovel.android.cactus.view.EnabledViewPager;
import com.velvovel.android.common.base.BaseActivity;
import com.velvovel.android.common.bean.init.bean.PosProduct;
import com.velvovel.android.common.bean.userInfo.bean.Data_;
import com.velvovel.android.common.utils.StringUtils;
import com.velvovel.android.common.utils.TabLayoutUtils;
import com.velvovel.android.common.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/cactus/aty/pos_list")
public class PosListActivity extends BaseActivity implements Toolbar.OnMenuItemClickListener,  PosListSelectListener {

    @Autowired(name = "userInfo")
    Data_ mUserInfo;

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    EnabledViewPager viewPager;
    @BindView(R.id.txt_left_title)
    TextView txtLeftTitle;
    @BindView(R.id.txt_right_title)
    TextView txtRightTitle;
    @BindView(R.id.txt_select_title)
    TextView txtSelectTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.container)
    CoordinatorLayout container;
    @BindView(R.id.pos_status_chip)
    Chip posStatusChip;
    @BindView(R.id.pos_sn_chip)
    Chip posSnChip;
    @BindView(R.id.search_chip)
    ChipGroup searchChip;
    @BindView(R.id.top_linear)
    LinearLayout topLinear;
    @BindView(R.id.search_toolbar)
    LinearLayout searchToolbar;

    /**
     * Serial numbers of the items checked in multi-select, in click order.
     * onItemMultiClickCallback adds and removes them, and the list is cleared whenever
     * multi-select ends.
     */
    private List<String> selectedPos = new ArrayList<>();

    /**
     * Stays CLICK until a page reports MULTI_SELECT; it gates the transfer action in onClickView
     * and the exit path in resetActivity.
     */
    private EasyAdapter.SelectMode currentSelectMode = EasyAdapter.SelectMode.CLICK;
    /**
     * Filled by getPosListViews with one page per product id; a page's index equals its tab
     * position, which onPageSelected relies on.
     */
    private List<PosListView> viewList;
    private PosListView currentPosListView;
    private boolean showEdit;
    /**
     * Empty strings mean no filter. All three are sent to the search screen so it can show the
     * current choices, and onActivityResult overwrites them.
     */
    private String mPosSn = "";
    private String mPosStatus = "";
    private String mPosStatusDesc = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pos_list);
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);

        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        toolbar.setNavigationOnClickListener(v -> finish());
        toolbar.setOnMenuItemClickListener(this);

        // Java evaluates arguments left to right, so getPosListViews assigns viewList before
        // anything reads it. With products (k1, d1) and (k2, d2), the pages get ids "0", k1, k2
        // and the tabs read "全部", d1, d2.
        PosListViewPagerAdapter adapter = new PosListViewPagerAdapter(getPosListViews(), getTabTitlesList());
        viewPager.setOffscreenPageLimit(1);
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Each swipe makes the new page current and reloads it. Filters applied earlier
                // stay on whichever page was current when they were set.
                currentPosListView = viewList.get(position);
                currentPosListView.getRecyclerView().refresh();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        viewPager.setCurrentItem(0);
        currentPosListView = viewList.get(0);
    }

    private List<? extends View> getPosListViews() {
        viewList = new ArrayList<>();
        List<String> strings = getProductId();
        if (strings != null) {
            for (String s : strings) {
                PosListView view = new PosListView(this);
                view.addItemStatusListener(this);
                view.setProductId(s);
                viewList.add(view);
            }
        }

        return viewList;
    }

    private List<String> getTabTitlesList() {
        List<String> list = new ArrayList<>();
        // Precondition: the init data, down to its posProduct list, is loaded before this screen
        // opens; a null anywhere in the chain throws here.
        List<PosProduct> posProductList = MyApplication.getInitBean().data.data.posProduct;
        list.add("全部");
        for (PosProduct posProduct : posProductList) {
            list.add(posProduct.desc);
        }
        return list;
    }

    private List<String> getProductId() {
        List<String> list = new ArrayList<>();
        List<PosProduct> posProductList = MyApplication.getInitBean().data.data.posProduct;
        // "0" is the id of the all-products page and pairs with the "全部" title that
        // getTabTitlesList adds first.
        list.add("0");
        for (PosProduct posProduct : posProductList) {
            list.add(posProduct.key);
        }
        return list;
    }

    @OnClick({R.id.txt_left_title, R.id.txt_right_title})
    void onClickView(View view) {
        switch (view.getId()) {
            case R.id.txt_left_title:
                if (!resetActivity()) {
                    finish();
                }
                break;
            case R.id.txt_right_title:
                if (currentSelectMode == EasyAdapter.SelectMode.MULTI_SELECT) {
                    int selectedTabPosition = tabLayout.getSelectedTabPosition();
                    TabLayout.Tab tabAt = tabLayout.getTabAt(selectedTabPosition);
                    if (tabAt != null) {
                        if (!StringUtils.isEmpty(tabAt.getText())) {
                            if (selectedPos.size() > 0) {
                                currentPosListView.showBindDialog(this, selectedPos);
                            } else {
                                ToastUtils.showShortToast("暂无可划拨机器");
                            }
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.title_search:
                // Request code 4 is the one onActivityResult accepts. The current filters go along
                // so the search screen starts from them.
                ARouter.getInstance().build("/cactus/aty/pos_search")
                        .withString("pos_sn", mPosSn)
                        .withString("pos_status_desc", mPosStatusDesc)
                        .withString("pos_status", mPosStatus)
                        .navigation(PosListActivity.this, 4);
                break;
            case R.id.title_edit:
                // The page answers through onChangeItemStateCallback, which updates the mode and
                // locks or unlocks paging.
                currentPosListView.toggleListMultiSelect();
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    protected void onDestroy() {
        if (viewList.size() > 0) {
            for (View view : viewList) {
                ((PosListView) view).destroyView();
            }
        }
        super.onDestroy();
    }

    /**
     * Returns true only when it left multi-select, so callers skip finishing or going back for
     * that press. It unlocks paging and tabs, returns the page to single select and empties
     * selectedPos. It leaves currentSelectMode alone; that field returns to CLICK only through
     * enableView, reached from the default branch of onChangeItemStateCallback.
     */
    public boolean resetActivity() {
        boolean resetView = false;
        if (currentSelectMode == EasyAdapter.SelectMode.MULTI_SELECT) {
            resetView = true;
            viewPager.setNoScroll(false);
            TabLayoutUtils.enableTabs(tabLayout, true);
            currentPosListView.toggleListSingleSelect();
            selectedPos.clear();
        }
        return resetView;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_pos_list, menu);

        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem menuItem = menu.findItem(R.id.title_edit);
        menuItem.setVisible(true);
        return true;
    }




    @Override
    public void onChangeItemStateCallback(EasyAdapter.SelectMode selectMode, int selectedSize) {
        switch (selectMode) {
            case MULTI_SELECT:
                disableView();
                currentSelectMode = EasyAdapter.SelectMode.MULTI_SELECT;
                txtSelectTitle.setVisibility(View.VISIBLE);
                txtSelectTitle.setText(String.format("已选中 %s 个", selectedSize));
                searchToolbar.setVisibility(View.VISIBLE);
                break;
            default:
                enableView();
                selectedPos.clear();
                break;
        }
    }

    private void disableView() {
        viewPager.setNoScroll(true);
        TabLayoutUtils.enableTabs(tabLayout, false);
    }

    public void enableView() {
        viewPager.setNoScroll(false);
        TabLayoutUtils.enableTabs(tabLayout, true);
        currentSelectMode = EasyAdapter.SelectMode.CLICK;
        txtSelectTitle.setVisibility(View.GONE);
        searchToolbar.setVisibility(View.GONE);
    }

    @Override
    public void selectedItemClear() {
        txtSelectTitle.setText("");
    }

    @Override
    public void onItemMultiClickCallback(int selectedSize, String posSn, boolean isSelected) {
        txtSelectTitle.setText(String.format("已选中 %s 个", selectedSize));
        if (posSn != null) {
            if (isSelected) {
                selectedPos.add(posSn);
            } else {
                selectedPos.remove(posSn);
            }
        }
    }

    @Override
    public void onItemSingleClickCallback(Info info) {
        ARouter.getInstance().build("/cactus/aty/pos_detail")
                .withParcelable("pos", info)
                .navigation();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Only a successful search result is applied; a cancelled search keeps the previous
        // filters and chips.
        if (resultCode == Activity.RESULT_OK && requestCode == 4) {
            // Precondition: the search screen returns all three extras, empty when unset. A
            // missing one is null, and the isEmpty calls below would then throw.
            mPosSn = data.getStringExtra("pos_sn");
            mPosStatus = data.getStringExtra("pos_status");
            mPosStatusDesc = data.getStringExtra("pos_status_desc");
            // The chip bar shows when either filter is set, e.g. an empty serial with a status
            // chosen keeps it visible.
            if (mPosSn.isEmpty() && mPosStatus.isEmpty()) {
                topLinear.setVisibility(View.GONE);
            } else {
                topLinear.setVisibility(View.VISIBLE);
            }
            if (!mPosSn.isEmpty()) {
                topLinear.setVisibility(View.VISIBLE);
                posSnChip.setVisibility(View.VISIBLE);
                // Each result installs a new close listener in place of the old one. Closing
                // clears only the serial filter, on the page that is current at that moment. It
                // hides the bar once the status chip is also gone, then reloads.
                posSnChip.setOnCloseIconClickListener(v -> {
                    posSnChip.setVisibility(View.GONE);
                    currentPosListView.setPosSn("");
                    if (posStatusChip.getVisibility() == View.GONE) {
                        topLinear.setVisibility(View.GONE);
                    }
                    mPosSn = "";
                    currentPosListView.getRecyclerView().refresh();
                });
                posSnChip.setText(String.format("机具编号:%s", mPosSn));
                currentPosListView.setPosSn(mPosSn);
            } else {
                posSnChip.setVisibility(View.GONE);
                currentPosListView.setPosSn("");
            }
            if (!mPosStatus.isEmpty()) {
                posStatusChip.setVisibility(View.VISIBLE);
                posStatusChip.setOnCloseIconClickListener(v -> {
                    posStatusChip.setVisibility(View.GONE);
                    currentPosListView.setActiveStatus("");
                    if (posSnChip.getVisibility() == View.GONE) {
                        topLinear.setVisibility(View.GONE);
                    }
                    mPosStatus = "";
                    mPosStatusDesc = "";
                    currentPosListView.getRecyclerView().refresh();
                });
                // The page filters by the status code, while the chip shows its description.
                currentPosListView.setActiveStatus(mPosStatus);
                posStatusChip.setText(String.format("状态:%s", mPosStatusDesc));
            } else {
                posStatusChip.setVisibility(View.GONE);
                currentPosListView.setActiveStatus("");
            }
            // A single reload after both filters are set, so the page fetches with both at once.
            currentPosListView.getRecyclerView().refresh();
        }

    }

    @Override
    public void onBackPressed() {
        // System back behaves like the left title: the first press only leaves multi-select.
        if (!resetActivity()) {
            super.onBackPressed();
        }
    }
}
