/*
 * A custom FrameLayout that shows a paged list of merchant applications with swipe-to-refresh,
 * load-more, filter chips and swipe menus. It acts as the view half of a presenter pair: it keeps
 * the paging offset and the current filters, and calls the presenter's loadMerchantDataList
 * whenever a refresh or a page load starts. The presenter calls back through the interface methods
 * to show loading, empty, content or error states and to roll back the offset. Toolbar items open
 * either a dialog that picks an application type or a search screen. Chip close icons clear a
 * single filter and reload.
 */
package com.velvovel.android.cactus.activity.merchant_application.list.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.classic.common.MultipleStatusView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.velvovel.android.cactus.R;
import com.velvovel.android.cactus.activity.merchant_application.list.MerchantApplicationListActivity;
import com.velvovel.android.cactus.activity.merchant_application.list.presenter.MerchantApplicationPresenter;
import com.velvovel.android.cactus.activity.merchant_application.list.presenter.inter.IMerchantApplicationPresenter;
import com.velvovel.android.cactus.activity.wallet.income.list.data.bean.Info;
import com.velvovel.android.cactus.app.MyApplication;
import com.velvovel.android.cactus.view.LoadingDialog;
import com.velvovel.android.common.constants.Constants;
import com.velvovel.android.common.utils.StringUtils;
import com.velvovel.android.common.utils.ToastUtils;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.yanzhenjie.recyclerview.swipe.widget.DefaultItemDecoration;

import java.util.List;

public class MerchantApplicationListView extends FrameLayout implements IMerchantApplicationPresenter.View, SwipeMenuRecyclerView.LoadMoreListener,
        SwipeRefreshLayout.OnRefreshListener, SwipeMenuCreator, SwipeMenuItemClickListener, Toolbar.OnMenuItemClickListener {
    @BindView(R.id.container)
    CoordinatorLayout container;
    private LoadingDialog mLoadingDialog;
    @BindView(R.id.mobile_chip)
    Chip mobileChip;
    @BindView(R.id.name_chip)
    Chip nameChip;
    @BindView(R.id.search_chip)
    ChipGroup searchChip;
    @BindView(R.id.top_linear)
    LinearLayout topLinear;
    /**
     * Page size and offset of the next request, sent to the presenter as strings; mStart is reset
     * to 0 by each refresh and moves forward by mLength on each load-more.
     */
    private int mLength = 10, mStart = 0;
    /**
     * Assigned only by setPresenter; refresh, onRefresh, onLoadMore and the swipe-menu handler all
     * dereference it.
     */
    private IMerchantApplicationPresenter.Presenter mPresenter;
    @BindView(R.id.recycler_view)
    SwipeMenuRecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    private Context mContext;
    /**
     * Active filters. The first three are sent with each list request; the status description is
     * used only for the chip label and for the search screen.
     */
    private String mSearchName, mSearchMobile, mSearchStatus, mSearchStatusDesc;
    @BindView(R.id.status_chip)
    Chip statusChip;
    @BindView(R.id.multiple_status_view)
    MultipleStatusView multipleStatusView;
    @BindView(R.id.txt_main_title)
    TextView txtMainTitle;
    private Dialog dialog;

    public MerchantApplicationListView(@NonNull Context context) {
        super(context);
        mContext = context;
        // Views must be inflated and bound before anything touches them. The new presenter is not
        // kept here; mPresenter stays null until setPresenter is called.
        initView();
        new MerchantApplicationPresenter(this);
    }

    public MerchantApplicationListView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
        new MerchantApplicationPresenter(this);
    }

    private void initView() {
        // Inflating with this as the root attaches the layout directly, and ButterKnife then fills
        // every @BindView field from it.
        View view = inflate(mContext, R.layout.view_merchant_application_list, this);
        ButterKnife.bind(this, view);
        toolbar.setTitle("");
        ((MerchantApplicationListActivity) mContext).setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.round_arrow_back_white_24);
        toolbar.setNavigationOnClickListener(view1 -> ((Activity) mContext).finish());
        toolbar.setOnMenuItemClickListener(this);
        DefineLoadMoreView loadMoreView = new DefineLoadMoreView(mContext);
        // RecycleView 分割线
        recyclerView.addItemDecoration(new DefaultItemDecoration(ContextCompat.getColor(mContext, R.color.divider_color)));
        // The same load-more view is added as the footer and registered as the load-more
        // indicator, so the list can show its state at the end.
        recyclerView.addFooterView(loadMoreView);
        recyclerView.setLoadMoreView(loadMoreView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setLoadMoreListener(this);
        refreshLayout.setOnRefreshListener(this);
        // 初始化侧滑菜单
        recyclerView.setSwipeMenuItemClickListener(this);
        recyclerView.setSwipeMenuCreator(this);
    }

    /**
     * Set true while attached to a window and false after detaching, reported through isActive().
     */
    private boolean isActive;
    /**
     * 1 after a refresh, 2 after a load-more, exposed through getListState.
     */
    private int currentListState = Constants.LIST_LOAD_REFRESH;

    @Override
    public boolean isActive() {
        return isActive;
    }

    @Override
    public void showEmpty() {
        multipleStatusView.showEmpty();
    }

    @Override
    public void hideRefresh() {
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void showLoading() {
        getLoadingDialog().showDialog();
    }

    @Override
    public void hideLoading() {
        getLoadingDialog().dismiss();
    }

    @Override
    public void needReLogin() {

    }

    @Override
    public void showContent() {
        multipleStatusView.showContent();
    }

    @Override
    public LoadingDialog getLoadingDialog() {
        // Created lazily on first use, so showLoading and hideLoading always get the same
        // instance; touches outside it do not dismiss it.
        if (null == mLoadingDialog) {
            mLoadingDialog = new LoadingDialog(mContext);
            mLoadingDialog.setCanceledOnTouchOutside(false);
        }
        return mLoadingDialog;
    }

    @Override
    public void showChooseDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext, R.style.dialog_soft_input);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_choose_application, null);

        LinearLayout xw_linear = view.findViewById(R.id.linear_micro_merchant);
        // Each of the three options opens the same web route with its own title, type code (xw,
        // gt, qy) and id (1, 2, 3), plus the current user token. It then closes the dialog held in
        // the dialog field, which is assigned below before any click can happen.
        xw_linear.setOnClickListener(view1 -> {
            ARouter.getInstance().build("/cactus/aty/photo_web").withString("TITLE_TEXT", "小微商户入件").withString("WEB_URL", String.format("%s?name=%s&token=%s&id=%s", "https://app.example/cactus/Young_merchant.html", "xw", MyApplication.getUserToken(), "1")).navigation();
            dialog.dismiss();
        });

        LinearLayout gt_linear = view.findViewById(R.id.linear_personal_merchant);
        gt_linear.setOnClickListener(view2 -> {
            ARouter.getInstance().build("/cactus/aty/photo_web").withString("TITLE_TEXT", "个体商户入件").withString("WEB_URL", String.format("%s?name=%s&token=%s&id=%s", "https://app.example/cactus/Young_merchant.html", "gt", MyApplication.getUserToken(), "2")).navigation();
            dialog.dismiss();
        });

        LinearLayout qy_linear = view.findViewById(R.id.linear_company_merchant);
        qy_linear.setOnClickListener(view3 -> {
            ARouter.getInstance().build("/cactus/aty/photo_web").withString("TITLE_TEXT", "企业商户入件").withString("WEB_URL", String.format("%s?name=%s&token=%s&id=%s", "https://app.example/cactus/Young_merchant.html", "qy", MyApplication.getUserToken(), "3")).navigation();
            dialog.dismiss();
        });

        dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        // The inflated layout replaces the window content after the dialog has been shown.
        // Clearing the two focus flags allows the soft keyboard to appear for inputs in that
        // layout, and the window resizes for it.
        dialog.getWindow().setContentView(view);
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        dialog.show();
    }

    @Override
    public void toggleSearchActivity(String mSearchName, String mSearchMobile, String mSearchStatus, String mSearchStatusDesc) {
        // Passes the current filters so the search screen can prefill them; request code 10
        // identifies the result when it returns to the hosting activity.
        ARouter.getInstance().build("/cactus/aty/merchant_application_search").withString("search_name", mSearchName).withString("search_mobile", mSearchMobile).withString("search_status", mSearchStatus).withString("search_status_desc", mSearchStatusDesc).navigation((Activity) mContext, 10);
    }

    @Override
    public SwipeMenuRecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public void setMerchantDataListView(List<Info> results) {
    }

    @Override
    public void rollBackListStart() {
        // Undoes the advance made by onLoadMore. For example, a failed third page moves the offset
        // from 20 back to 10. The guard keeps it from going negative when a first-page request
        // fails at 0.
        if (mStart > 0) {
            mStart -= mLength;
        }
    }

    @Override
    public int getListState() {
        return currentListState;
    }

    @Override
    public void showRefresh() {
        refreshLayout.setRefreshing(true);
    }

    @Override
    public void refresh() {
        // Unlike onRefresh, this is triggered from code rather than by a swipe gesture, so callers
        // call showRefresh first to show the spinner.
        currentListState = Constants.LIST_LOAD_REFRESH;
        mStart = 0;
        mPresenter.loadMerchantDataList(String.valueOf(mStart), String.valueOf(mLength), mSearchMobile, mSearchName, mSearchStatus);
    }

    @Override
    public void setSearchChipGroupView(String mSearchName, String mSearchMobile, String mSearchStatus, String mSearchStatusDesc) {
        // 判断是否显示searchView
        if (StringUtils.isEmpty(mSearchName) && StringUtils.isEmpty(mSearchMobile) && StringUtils.isEmpty(mSearchStatus)) {
            // The bar is hidden only when name, mobile and status are all empty; the status
            // description is not checked.
            topLinear.setVisibility(GONE);
        } else {
            topLinear.setVisibility(VISIBLE);
        }
        this.mSearchName = mSearchName;
        this.mSearchMobile = mSearchMobile;
        this.mSearchStatus = mSearchStatus;
        this.mSearchStatusDesc = mSearchStatusDesc;
        // 状态
        if (!StringUtils.isEmpty(mSearchStatus)) {
            statusChip.setVisibility(VISIBLE);
            // Each close icon clears only its own filter to an empty string and hides the bar once
            // the other two chips are gone, then reloads from offset 0. For example, with only a
            // name set, closing its chip hides the bar and refreshes with an empty name.
            statusChip.setOnCloseIconClickListener(view -> {
                statusChip.setVisibility(GONE);
                this.mSearchStatus = "";
                if (mobileChip.getVisibility() == GONE && nameChip.getVisibility() == GONE) {
                    topLinear.setVisibility(GONE);
                }
                this.showRefresh();
                this.refresh();
            });
            statusChip.setText(String.format("状态:%s", mSearchStatusDesc));
        } else {
            statusChip.setVisibility(GONE);
        }
        if (!StringUtils.isEmpty(mSearchName)) {
            nameChip.setVisibility(VISIBLE);
            nameChip.setOnCloseIconClickListener(view -> {
                nameChip.setVisibility(GONE);
                this.mSearchName = "";
                if (mobileChip.getVisibility() == GONE && statusChip.getVisibility() == GONE) {
                    topLinear.setVisibility(GONE);
                }
                this.showRefresh();
                this.refresh();
            });
            // 姓名
            nameChip.setText(String.format("姓名:%s", mSearchName));
        } else {
            nameChip.setVisibility(GONE);
        }
        if (!StringUtils.isEmpty(mSearchMobile)) {
            // 手机号
            mobileChip.setVisibility(VISIBLE);
            mobileChip.setOnCloseIconClickListener(view -> {
                mobileChip.setVisibility(GONE);
                this.mSearchMobile = "";
                if (nameChip.getVisibility() == GONE && statusChip.getVisibility() == GONE) {
                    topLinear.setVisibility(GONE);
                }
                this.showRefresh();
                this.refresh();
            });
            mobileChip.setText(String.format("手机号:%s", mSearchMobile));
        } else {
            mobileChip.setVisibility(GONE);
        }
        // Any change of filters always reloads the first page, even when every filter is empty.
        this.showRefresh();
        this.refresh();
    }

    @Override
    public void setPresenter(IMerchantApplicationPresenter.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Each attach marks the view active and starts a first-page load with the spinner shown.
        isActive = true;
        refreshLayout.setRefreshing(true);
        this.refresh();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        isActive = false;
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showShortToast(msg);
    }

    @Override
    public void onLoadMore() {
        // The offset moves forward before the request. For example, mStart goes from 0 to 10 and
        // then 20. A failed request moves it back through rollBackListStart.
        currentListState = Constants.LIST_LOAD_MORE;
        mStart = mStart + mLength;
        mPresenter.loadMerchantDataList(String.valueOf(mStart), String.valueOf(mLength), mSearchMobile, mSearchName, mSearchStatus);
    }

    @Override
    public void onRefresh() {
        // Called by the swipe gesture; it resets the offset so the list starts again from the
        // first page.
        currentListState = Constants.LIST_LOAD_REFRESH;
        mStart = 0;
        mPresenter.loadMerchantDataList(String.valueOf(mStart), String.valueOf(mLength), mSearchMobile, mSearchName, mSearchStatus);
    }

    @Override
    public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
        // Both items get the same width and fill the row height. Delete is added first and edit
        // second, which gives positions 0 and 1 as read in onItemClick.
        int width = getResources().getDimensionPixelSize(R.dimen.dp_70);
        SwipeMenuItem deleteItem = new SwipeMenuItem(mContext).setBackground(R.drawable.selector_red).setImage(R.mipmap.ic_action_delete).setText("删除").setTextColor(Color.WHITE).setWidth(width).setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        SwipeMenuItem editItem = new SwipeMenuItem(mContext).setBackground(R.drawable.selector_green).setText("编辑").setImage(R.mipmap.ic_edit).setTextColor(Color.WHITE).setWidth(width).setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        rightMenu.addMenuItem(deleteItem);
        rightMenu.addMenuItem(editItem);
    }

    @Override
    public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
        int direction = menuBridge.getDirection();
        int menuPosition = menuBridge.getPosition();
        // Only right-side menus are handled and closed; the presenter decides from the row
        // position whether delete or edit is allowed, otherwise a toast explains why.
        if (direction == SwipeMenuRecyclerView.RIGHT_DIRECTION) {
            if (menuPosition == 0) {
                if (mPresenter.checkCanDelete(adapterPosition)) {
                    // 删除
                    mPresenter.deleteMerchantApplication(adapterPosition);
                } else {
                    ToastUtils.showShortToast("只有已提交状态才能删除");
                }
            } else if (menuPosition == 1) {
                // 编辑
                if (mPresenter.checkCanEdit(adapterPosition)) {
                    mPresenter.go2EditWebActivity(adapterPosition);
                } else {
                    ToastUtils.showShortToast("已提交 或者 审核失败 才能重新编辑");
                }
            }
            menuBridge.closeMenu();
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case R.id.title_add:
                showChooseDialog();
                break;
            case R.id.title_search:
                toggleSearchActivity(mSearchName, mSearchMobile, mSearchStatus, mSearchStatusDesc);
                break;
        }
        // Returning false for every item reports the click as not consumed.
        return false;
    }
}
