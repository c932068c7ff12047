/*
 * Shows a partner's order records in a pull-to-refresh list under a title bar. Gestures on the
 * XRecyclerView record whether the list is refreshing or loading more, move the paging offset and
 * ask the presenter for rows. The presenter reads that state back and calls the status and loading
 * methods here. Attaching to a window marks the view active and starts a refresh, while detaching
 * marks it inactive, which makes the presenter skip requests. The presenter and son id must be set
 * before attaching, since the first refresh uses both.
 */
package com.velvovel.android.cactus.activity.manage.order_list.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.classic.common.MultipleStatusView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.velvovel.android.cactus.R;
import com.velvovel.android.cactus.activity.manage.manage_list.data.bean.merchant.Info;
import com.velvovel.android.cactus.activity.manage.order_list.presenter.inter.IPartnerOrderListPresenter;
import com.velvovel.android.cactus.activity.manage.partner_detail.presenter.inter.IBuyListPresenter;
import com.velvovel.android.cactus.app.MyApplication;
import com.velvovel.android.common.constants.Constants;
import com.velvovel.android.common.utils.ToastUtils;

import java.util.List;

public class PartnerOrderListView extends FrameLayout implements IPartnerOrderListPresenter.View {

    private Context mContext;

    @BindView(R.id.recycler_view)
    XRecyclerView recyclerView;
    @BindView(R.id.multiple_status_view)
    MultipleStatusView multipleStatusView;

    @BindView(R.id.txt_left_title)
    TextView txtLeftTitle;
    @BindView(R.id.txt_main_title)
    TextView txtMainTitle;
    @BindView(R.id.txt_right_title)
    TextView txtRightTitle;

    /**
     * Paging offset and page size, sent as strings; mStart moves by mLength on each load more,
     * e.g. 0, 10, 20.
     */
    private int mStart = 0;
    private int mLength = 10;

    private IBuyListPresenter.Presenter mPresenter;
    private boolean isActive;

    // 1: refresh, 2: load more
    private int currentListState = Constants.LIST_LOAD_REFRESH;
    private String mSonId;

    public PartnerOrderListView(@NonNull Context context) {
        super(context);
        mContext = context;
        initView();
    }

    public PartnerOrderListView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }


    private void initView() {

        // Inflating with this as root attaches the layout to this view and returns it, so the
        // bindings below find their ids here.
        View view = LayoutInflater.from(mContext).inflate(R.layout.view_partner_order_list, this);
        ButterKnife.bind(this, view);

        txtMainTitle.setText("订货记录");
        txtRightTitle.setVisibility(GONE);

        recyclerView.getDefaultRefreshHeaderView().setRefreshTimeVisible(true);

        recyclerView.getDefaultFootView().setNoMoreHint("已加载全部数据");

        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // State is set before loading so the presenter's callback knows which mode the
                // response belongs to.
                currentListState = Constants.LIST_LOAD_REFRESH;
                refreshData();
            }

            @Override
            public void onLoadMore() {
                currentListState = Constants.LIST_LOAD_MORE;
                loadMore();
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setRefreshProgressStyle(25);
        recyclerView.setLimitNumberToCallLoadMore(2);
    }

    @Override
    public void showEmpty() {
        multipleStatusView.showEmpty();
    }

    @Override
    public void hideLoading() {
        recyclerView.refreshComplete();
    }

    @Override
    public void refreshData() {
        // A refresh always restarts from offset 0, discarding how far load more had gone.
        mStart = 0;
        mPresenter.loadBuyListData(MyApplication.getUserToken(), mSonId, String.valueOf(mStart), String.valueOf(mLength), MyApplication.getAppSecret());
    }

    private void loadMore() {
        // The offset advances before the request; a failure is undone through rollBackListStart.
        mStart += mLength;
        mPresenter.loadBuyListData(MyApplication.getUserToken(), mSonId, String.valueOf(mStart), String.valueOf(mLength), MyApplication.getAppSecret());
    }

    @Override
    public void setBuyListData(List<Info> info) {
    }

    @Override
    public void showContent() {
        multipleStatusView.showContent();
    }

    @Override
    public void destroyView() {
        // Frees the list widget; afterwards getRecyclerView returns null.
        if (recyclerView != null) {
            recyclerView.destroy();
            recyclerView = null;
        }
    }

    @Override
    public boolean isActive() {
        return isActive;
    }

    @Override
    public void rollBackListStart() {
        // Guarded so the offset never drops below 0, e.g. a failed load more from 10 goes back to
        // 0, and the next one asks for 10 again.
        if (mStart > 0) {
            mStart -= mLength;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The flag is set before refreshData so the presenter's active check lets this first load
        // through.
        isActive = true;
        refreshData();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        isActive = false;
    }

    @Override
    public XRecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public void setSonId(String sonId) {
        mSonId = sonId;
    }

    @Override
    public int getListState() {
        return currentListState;
    }

    @Override
    public void setPresenter(IBuyListPresenter.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void showError(String message) {
        ToastUtils.showShortToast(message);
    }

    @Override
    public void needReLogin() {
    }

    @SuppressLint("InvalidR2Usage")
    @OnClick(R.id.txt_left_title)
    public void onViewClick(View view) {
        // The context must be an Activity, because it is cast and finished when the left title is
        // tapped.
        switch (view.getId()) {
            case R.id.txt_left_title:
                ((Activity) mContext).finish();
                break;

        }
    }
}
