/*
 * A frame layout that hosts the shopping-order list and serves as its view, creating its own
 * presenter and turning pull-to-refresh and load-more gestures into paged requests. It holds the
 * page offset and three status filters: refreshData restarts at offset zero, loadMore advances by
 * one page, and the presenter calls rollBackListStart to undo an advance when a load fails.
 * handleStatus turns a tab tag into the filter values the next request sends. Attaching to a
 * window marks the view active and starts a refresh, and row button clicks from the adapter become
 * delete, confirm or navigation actions.
 */
package com.velvovel.android.cactus.activity.shopping.list.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.velvovel.android.cactus.R;
import com.velvovel.android.cactus.activity.shopping.list.adapter.MallListRecyclerViewAdapter;
import com.velvovel.android.cactus.activity.shopping.list.callback.MallListItemClickListener;
import com.velvovel.android.cactus.activity.shopping.list.data.bean.shopping_list.Info;
import com.velvovel.android.cactus.activity.shopping.list.presenter.ShoppingListPresenter;
import com.velvovel.android.cactus.activity.shopping.list.presenter.inter.IShoppingListPresenter;
import com.velvovel.android.cactus.view.LoadingDialog;
import com.velvovel.android.common.constants.Constants;
import com.velvovel.android.common.utils.ToastUtils;

public class ShoppingListView extends FrameLayout implements IShoppingListPresenter.View, MallListItemClickListener {
    @BindView(R.id.statics_desc_text)
    TextView staticsDescText;
    @BindView(R.id.recycler_view)
    XRecyclerView recyclerView;
    @BindView(R.id.empty_retry_view)
    ImageView emptyRetryView;
    @BindView(R.id.empty_view_tv)
    TextView emptyViewTv;
    @BindView(R.id.empty_view)
    RelativeLayout emptyView;

    private IShoppingListPresenter.Presenter mPresenter;
    /**
     * Tab tags accepted by setStatusTag; handleStatus maps each one to a fixed combination of pay,
     * send and receive filters.
     */
    public static final String STATUS_ALL = "1";
    public static final String STATUS_PAYING = "2";
    public static final String STATUS_SHIP = "3";
    public static final String STATUS_SHIPPING = "4";
    public static final String STATUS_SHIPPED = "5";
    public static final String STATUS_CLOSED = "6";

    // 1 = refreshing, 2 = loading more
    private int currentListState = Constants.LIST_LOAD_REFRESH;
    private Context mContext;
    /**
     * True only between attach and detach; the presenter refuses to load while it is false.
     */
    private boolean isActive;
    /**
     * Created lazily by getLoadingDialog and reused afterwards.
     */
    private LoadingDialog mLoadingDialog;

    /**
     * Page size: each load-more advances mStart by this amount and a failed load moves it back by
     * the same amount.
     */
    private int mLength = 10;
    private int mStart = 0;
    /**
     * Sent as f1 to f3 on every load; all three are empty until a tag other than STATUS_ALL is
     * handled.
     */
    private String mPayStatus = "";
    private String mSendStatus = "";
    private String mReceiveStatus = "";
    private String statusTag = "";

    /**
     * The layout must be inflated and bound before the presenter exists, because start() installs
     * the adapter on recyclerView.
     */
    public ShoppingListView(@NonNull Context context) {
        super(context);
        mContext = context;
        initView();
        mPresenter = new ShoppingListPresenter(this);
        mPresenter.start();
    }

    /**
     * Same order of steps as the one-argument constructor, for inflation from XML with attributes.
     */
    public ShoppingListView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
        mPresenter = new ShoppingListPresenter(this);
        mPresenter.start();
    }


    private void initView() {
        // Inflates the layout into this frame and binds the annotated fields, so recyclerView and
        // the empty views are non-null afterwards.
        ButterKnife.bind(this, inflate(mContext, R.layout.view_shopping_list, this));

        recyclerView.getDefaultRefreshHeaderView().setRefreshTimeVisible(true);
        recyclerView.getDefaultFootView().setNoMoreHint("已加载全部数据");
        // Each gesture records the list state before requesting, because the presenter reads it to
        // decide whether to replace or append rows.
        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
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
    }

    private void loadMore() {
        // Example: from offset 10 with page size 10 this requests offset 20.
        mStart = mStart + mLength;
        mPresenter.doLoadRemoteShoppingListData(mStart, mLength, mPayStatus, mSendStatus, mReceiveStatus);
    }


    @Override
    public boolean isActive() {
        return isActive;
    }

    @Override
    public void showEmpty() {
        emptyView.setVisibility(VISIBLE);
    }

    @Override
    public void hideRefresh() {
        recyclerView.refreshComplete();
    }

    /**
     * Touches outside the dialog do not dismiss it.
     */
    public LoadingDialog getLoadingDialog() {
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(mContext);
            mLoadingDialog.setCanceledOnTouchOutside(false);
        }
        return mLoadingDialog;
    }

    @Override
    public void refreshData() {
        // Resetting to 0 means a refresh always asks for the first page, whatever pages were
        // loaded before.
        mStart = 0;
        mPresenter.doLoadRemoteShoppingListData(mStart, mLength, mPayStatus, mSendStatus, mReceiveStatus);
    }

    @Override
    public void showContent() {
        emptyView.setVisibility(GONE);
    }

    @Override
    public void showConfirmDialog(int position, Info data) {

    }

    @Override
    public void destroyView() {
        // Must be the last call on the view, since every other method that uses recyclerView
        // expects it to be non-null.
        if (recyclerView != null) {
            recyclerView.destroy();
            recyclerView = null;
        }
    }

    @Override
    public void rollBackListStart() {
        mStart = mStart - mLength;
    }

    @Override
    public XRecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public int getListState() {
        return currentListState;
    }


    @Override
    public void setStatusTag(String statusTag) {
        // Only updates the filters; the caller has to trigger a refresh for the new tab's orders
        // to load.
        this.statusTag = statusTag;
        handleStatus(this.statusTag);
    }

    @Override
    public void setAdapterEditListener() {
        // The adapter is null until the presenter's start() has run, hence the check.
        if (mPresenter.getAdapter() != null) {
            mPresenter.getAdapter().setOnEditListener(this);
        }
    }


    @Override
    public void handleStatus(String statusTag) {

        // A null tag throws from the string switch, and an unknown tag matches no case and keeps
        // the previous filters. Example: STATUS_SHIPPING gives pay "2", send "1", receive "0".
        switch (statusTag) {
            case STATUS_ALL:
                mPayStatus = "";
                mSendStatus = "";
                mReceiveStatus = "";
                break;
            case STATUS_PAYING:
                mPayStatus = "1";
                mSendStatus = "0";
                mReceiveStatus = "0";
                break;
            case STATUS_SHIP:
                mPayStatus = "2";
                mSendStatus = "0";
                mReceiveStatus = "0";
                break;
            case STATUS_SHIPPING:
                mPayStatus = "2";
                mSendStatus = "1";
                mReceiveStatus = "0";
                break;
            case STATUS_SHIPPED:
                mPayStatus = "2";
                mSendStatus = "1";
                mReceiveStatus = "1";
                break;
            case STATUS_CLOSED:
                mPayStatus = "4";
                mSendStatus = "";
                mReceiveStatus = "";
                break;
        }
    }

    @Override
    public void deleteShoppingSuccess() {
        ToastUtils.showShortToast("删除成功!");
        // Reloads from the first page so the deleted order drops out and the total is read again.
        recyclerView.refresh();
    }

    @Override
    public void deleteShoppingFailed() {

    }

    @Override
    public void confirmShoppingSuccess() {
        ToastUtils.showShortToast("确认收货成功!");
        recyclerView.refresh();
    }

    @Override
    public void confirmShoppingFailed() {

    }

    @Override
    public void setPresenter(IShoppingListPresenter.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void needReLogin() {
    }

    @Override
    public void showError(String message) {
        ToastUtils.showShortToast(message);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        isActive = true;
        // Every attach triggers a refresh of the list, which through the onRefresh listener set in
        // initView reloads from offset zero with the current filters.
        recyclerView.refresh();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        isActive = false;
    }

    @Override
    public void onReOrderButtonClick(MallListRecyclerViewAdapter.ViewHolder holder) {
        // Passes the row's whole item as a parcelable under "shopping" to the payment-confirm
        // route.
        ARouter.getInstance().build("/cactus/aty/store_pay_confirm")
                .withParcelable("shopping", holder.mItem).navigation();
    }

    @Override
    public void onDeleteButtonClick(MallListRecyclerViewAdapter.ViewHolder holder) {
        if (holder != null) {
            // Sends the row's order number; the outcome returns through deleteShoppingSuccess or
            // deleteShoppingFailed.
            mPresenter.doDeleteRemoteShopping(holder.mItem.orderNo);
        }
    }

    @Override
    public void onConfirmOrderClick(MallListRecyclerViewAdapter.ViewHolder holder) {
        if (holder != null) {
            mPresenter.doConfirmRemoteShopping(holder.mItem.orderNo);
        }
    }

    @Override
    public void onOrderDetailClick(MallListRecyclerViewAdapter.ViewHolder holder) {
        if (holder != null) {
            ARouter.getInstance().build("/cactus/aty/shopping_detail")
                    .withParcelable("shopping", holder.mItem).navigation();
        }
    }
}
