/*
 * Custom FrameLayout that shows the merchant list and turns its refresh and load-more gestures
 * into paged requests to the presenter. It keeps the paging offset, the page size and two search
 * filters; the presenter reads the list state and calls rollBackListStart through the view
 * contract. Attaching to a window marks the view active and starts a refresh, and detaching marks
 * it inactive so later load calls are ignored. Search chips show the active filters, and clearing
 * one refetches from the first page.
 */
package com.velvovel.android.cactus.activity.manage.manage_list.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.classic.common.MultipleStatusView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.velvovel.android.cactus.R;
import com.velvovel.android.cactus.activity.manage.manage_list.data.bean.merchant.Info;
import com.velvovel.android.cactus.activity.manage.manage_list.presenter.inter.IMerchantListPresenter;
import com.velvovel.android.cactus.app.MyApplication;
import com.velvovel.android.common.constants.Constants;
import com.velvovel.android.common.utils.StringUtils;
import com.velvovel.android.common.utils.ToastUtils;

import java.util.List;

public class MerchantListView extends FrameLayout implements IMerchantListPresenter.View {

    private IMerchantListPresenter.Presenter mPresenter;
    @BindView(R.id.mobile_chip)
    Chip mobileChip;
    @BindView(R.id.name_chip)
    Chip nameChip;
    @BindView(R.id.search_chip)
    ChipGroup searchChip;
    @BindView(R.id.top_linear)
    LinearLayout topLinear;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerView;
    @BindView(R.id.multiple_status_view)
    MultipleStatusView multipleStatusView;

    private String mSearchName = "";
    private String mSearchMobile = "";

    /**
     * mStart is the offset of the last page requested and mLength is the page size: a refresh asks
     * for 0, and each load-more adds 15, giving 15, then 30, and so on.
     */
    private int mStart = 0;
    private int mLength = 15;

    // 1: 下拉刷新, 2: 加载更多
    private int listCurrentState = Constants.LIST_LOAD_REFRESH;
    /**
     * Read by the presenter before each request; true only between attach and detach.
     */
    private boolean isActive;
    private Context mContext;

    public MerchantListView(@NonNull Context context) {
        super(context);
        mContext = context;
        initView();
    }

    public MerchantListView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    private void initView() {
        View root = inflate(mContext, R.layout.view_merchant_list, this);
        // Fills the @BindView fields through MerchantListView_ViewBinding; without this call they
        // stay null.
        ButterKnife.bind(this, root);
        recyclerView.getDefaultRefreshHeaderView().setRefreshTimeVisible(true);
        recyclerView.getDefaultFootView().setNoMoreHint("已加载全部数据");

        // Each handler sets the list state before requesting, because the presenter reads it both
        // to choose between clearing and appending and to decide on rollback after a failure.
        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                listCurrentState = Constants.LIST_LOAD_REFRESH;
                refreshData();
            }

            @Override
            public void onLoadMore() {
                listCurrentState = Constants.LIST_LOAD_MORE;
                loadMore();
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setRefreshProgressStyle(25);
        //当列表能见item是多少时触发加载事件
        recyclerView.setLimitNumberToCallLoadMore(2);
    }

    @Override
    public void setMerchantData(List<Info> merchants) {

    }

    @Override
    public void showEmpty() {
        if (multipleStatusView != null)
            multipleStatusView.showEmpty();
    }

    @Override
    public void hideLoading() {
        if (recyclerView != null)
            recyclerView.refreshComplete();
    }

    @Override
    public void refreshData() {
        // Starting again from offset 0 undoes any load-more advance; the current filters go along
        // with the request.
        listCurrentState = Constants.LIST_LOAD_REFRESH;
        mStart = 0;
        mPresenter.loadRemoteMerchantDataList(MyApplication.getUserToken(), String.valueOf(mStart), String.valueOf(mLength), mSearchMobile, mSearchName, MyApplication.getAppSecret());
    }

    private void loadMore() {
        // The offset moves forward before the request, for example from 15 to 30, and
        // rollBackListStart moves it back if the page fails.
        mStart = mStart + mLength;
        mPresenter.loadRemoteMerchantDataList(MyApplication.getUserToken(), String.valueOf(mStart), String.valueOf(mLength), mSearchMobile, mSearchName, MyApplication.getAppSecret());
    }

    @Override
    public void showContent() {
        multipleStatusView.showContent();
    }

    @Override
    public void destroyView() {
        if (recyclerView != null) {
            recyclerView.destroy();
        }
        // After this, getRecyclerView returns null.
        recyclerView = null;
    }

    @Override
    public boolean isActive() {
        return isActive;
    }

    @Override
    public void go2SearchActivity() {
        // mContext must be an Activity because of the cast; the search screen is started for a
        // result with request code 2.
        ARouter.getInstance()
                .build("/cactus/aty/merchant_search")
                .withString("searchName", mSearchName)
                .withString("searchMobile", mSearchMobile)
                .navigation((Activity) mContext, 2);
    }

    @Override
    public XRecyclerView getRecyclerView() {
        return recyclerView;
    }

    /**
     * Stores both filters, shows the chip row when either is non-empty, and shows each chip only
     * for its own filter. Closing a chip clears that filter, hides the row if the other filter is
     * also empty, and refetches from offset 0; this method itself makes no request.
     */
    @Override
    public void toggleSearchChip(String searchName, String searchMobile) {
        mSearchName = searchName;
        mSearchMobile = searchMobile;
        if (!StringUtils.isEmpty(searchName) || !StringUtils.isEmpty(searchMobile)) {
            topLinear.setVisibility(View.VISIBLE);
        } else {
            topLinear.setVisibility(View.GONE);
        }
        if (!StringUtils.isEmpty(searchName)) {
            nameChip.setVisibility(View.VISIBLE);
            nameChip.setOnCloseIconClickListener(v -> {
                nameChip.setVisibility(View.GONE);
                if (StringUtils.isEmpty(mSearchMobile))
                    topLinear.setVisibility(View.GONE);
                mSearchName = "";
                refreshData();
            });
            nameChip.setText(String.format("姓名:%s", searchName));
        } else {
            nameChip.setVisibility(View.GONE);
        }
        if (!StringUtils.isEmpty(searchMobile)) {
            mobileChip.setVisibility(View.VISIBLE);
            mobileChip.setOnCloseIconClickListener(v -> {
                mobileChip.setVisibility(View.GONE);
                if (StringUtils.isEmpty(mSearchName))
                    topLinear.setVisibility(View.GONE);
                mSearchMobile = "";
                refreshData();
            });
            mobileChip.setText(String.format("手机号:%s", searchMobile));
        } else {
            mobileChip.setVisibility(View.GONE);
        }
    }

    @Override
    public void rollBackListStart() {
        // The zero guard keeps the offset from going below the first page; from 30 it returns to
        // 15.
        if (mStart > 0) {
            mStart -= mLength;
        }
    }

    @Override
    public int getListState() {
        return listCurrentState;
    }

    @Override
    public void setPresenter(IMerchantListPresenter.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void showError(String errorMessage) {
        ToastUtils.showShortToast(errorMessage);
    }

    @Override
    public void needReLogin() {

    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Set before refresh() so the presenter's isActive check lets the first request through;
        // refresh() raises the header and calls onRefresh on the loading listener.
        isActive = true;
        recyclerView.refresh();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Callbacks already under way still run; only new load calls are ignored.
        isActive = false;
    }

}
