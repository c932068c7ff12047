/*
 * A frame layout that shows a paged, pull-to-refresh list of payment records with an optional
 * date-range filter. A pull-down, or attaching to a window, resets the offset to zero and reloads.
 * Scrolling near the end advances the offset by one page and loads more, and an error during
 * load-more rolls the offset back. Every load goes through the presenter with the current offset,
 * page size and filter fields, and the presenter reports back through the View callbacks. The date
 * filter is chosen on a separate search screen and applied through toggleSearchChip.
 */
package com.velvovel.android.cactus.activity.wallet.payment.list.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.classic.common.MultipleStatusView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.velvovel.android.cactus.R;
import com.velvovel.android.cactus.activity.wallet.payment.list.data.bean.Info;
import com.velvovel.android.cactus.activity.wallet.payment.list.presenter.PaymentListPresenter;
import com.velvovel.android.cactus.activity.wallet.payment.list.presenter.inter.IPaymentListPresenter;
import com.velvovel.android.cactus.view.DividerItemDecoration;
import com.velvovel.android.common.constants.Constants;
import com.velvovel.android.common.utils.StringUtils;
import com.velvovel.android.common.utils.ToastUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;

public class PaymentListView extends FrameLayout implements IPaymentListPresenter.View {
    @BindView(R.id.txt_left_title)
    TextView txtLeftTitle;
    @BindView(R.id.txt_main_title)
    TextView txtMainTitle;
    @BindView(R.id.txt_right_title)
    TextView txtRightTitle;
    @BindView(R.id.time_chip)
    Chip timeChip;
    @BindView(R.id.search_chip)
    ChipGroup searchChip;
    @BindView(R.id.top_linear)
    LinearLayout topLinear;
    @BindView(R.id.recycler_view)
    XRecyclerView recyclerView;
    @BindView(R.id.multiple_status_view)
    MultipleStatusView multipleStatusView;

    /**
     * Assigned only by setPresenter. refreshData and loadMore dereference it, and attaching the
     * view triggers a refresh, so it must be set before the view is attached.
     */
    private IPaymentListPresenter.Presenter mPresenter;

    /**
     * Offset of the first record to request; with the 15-record page it steps through 0, 15 and 30
     * as more pages load.
     */
    private int mStart = 0;
    private int mLength = 15;

    private Context mContext;
    private String mStartTime;
    private String mEndTime;
    private String mRecordType;
    // 1: refresh, 2: load more
    private int listCurrentState = Constants.LIST_LOAD_REFRESH;
    private boolean isActive;

    public PaymentListView(@NonNull Context context) {
        super(context);
        mContext = context;
        initView();
        // Built after initView, so any view method it calls already finds the bound widgets.
        new PaymentListPresenter(this);
    }


    public PaymentListView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
        new PaymentListPresenter(this);
    }

    private void initView() {
        // Passing this as root attaches the layout to this frame and returns this, so the bindings
        // are looked up inside it.
        View rootView = inflate(mContext, R.layout.view_payment_list, this);
        ButterKnife.bind(this, rootView);

        txtMainTitle.setText("支出明细");
        Drawable nav_up = getResources().getDrawable(R.mipmap.outline_search_white_24);
        nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
        txtRightTitle.setCompoundDrawables(null, null, nav_up, null);

        // 设置片尾属性
        recyclerView.getDefaultRefreshHeaderView().setRefreshTimeVisible(true);
        recyclerView.getDefaultFootView().setNoMoreHint("已加载全部数据");
        //设置item之间的间隔
        DividerItemDecoration divider = new DividerItemDecoration(mContext, 1);
        recyclerView.addItemDecoration(divider);
        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Both callbacks record the kind of load before starting it, so getListState
                // reports which kind is in flight when its result arrives.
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
        recyclerView.setLimitNumberToCallLoadMore(2);
    }

    @Override
    public XRecyclerView getRecyclerView() {
        return recyclerView;
    }

    private void loadMore() {
        // The offset advances before the request: from 15 it becomes 30, which asks for records 30
        // to 44.
        mStart += mLength;
        mPresenter.loadPaymentListData(String.valueOf(mStart), String.valueOf(mLength), mStartTime, mEndTime, mRecordType);
    }

    public boolean isActive() {
        return isActive;
    }


    @Override
    public void showEmpty() {
        multipleStatusView.showEmpty();
    }

    @Override
    public void hideLoading() {
        // Ends the pull-to-refresh indicator.
        recyclerView.refreshComplete();
    }

    @Override
    public void refreshData() {
        // Restarts at offset 0 with the same page size and filter, so a refresh always fetches the
        // first page.
        mStart = 0;
        mPresenter.loadPaymentListData(String.valueOf(mStart), String.valueOf(mLength), mStartTime, mEndTime, mRecordType);
    }

    @Override
    public void showContent() {
        multipleStatusView.showContent();
    }

    @Override
    public void destroyView() {
        // The guard makes a second call do nothing; after this the list field is null.
        if (recyclerView != null) {
            recyclerView.destroy();
            recyclerView = null;
        }
    }

    @Override
    public void go2SearchActivity() {
        // The extra keys match the search screen's autowired fields, so that screen opens showing
        // the current filter. The context is cast to Activity, so the view must be created from an
        // Activity; 8 is passed as the request code for the result.
        ARouter.getInstance().build("/cactus/aty/payment_list_search").withString("start_time", mStartTime).withString("end_time", mEndTime).navigation((Activity) mContext, 8);
    }

    @Override
    public void toggleSearchChip(String startTime, String endTime) {
        // The bar is hidden only when both ends are empty. The time chip and the stored filter
        // need both ends; otherwise the filter is cleared. Either way the list reloads.
        if (StringUtils.isEmpty(startTime) && StringUtils.isEmpty(endTime)) {
            topLinear.setVisibility(GONE);
        } else {
            topLinear.setVisibility(VISIBLE);
        }
        if (!StringUtils.isEmpty(startTime) && !StringUtils.isEmpty(endTime)) {
            timeChip.setVisibility(VISIBLE);
            // Closing the chip clears the filter and hides the bar; refresh then reloads from
            // offset 0 with no date range.
            timeChip.setOnCloseIconClickListener(v -> {
                timeChip.setVisibility(GONE);
                topLinear.setVisibility(GONE);
                mStartTime = "";
                mEndTime = "";
                recyclerView.refresh();
            });

            String _endTime = "";
            String _startTime = "";
            // Converts both "yyyy-MM-dd HH:mm:ss" strings to the day pattern for the chip label.
            // If either fails to parse, the label keeps its previous text, but the filter below is
            // still stored.
            try {
                SimpleDateFormat orgFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                SimpleDateFormat transFormat = new SimpleDateFormat("yyyy年MM月dd日");
                _endTime = transFormat.format(orgFormat.parse(endTime));
                _startTime = transFormat.format(orgFormat.parse(startTime));
                timeChip.setText(String.format("时间:%s", _startTime + " 至 " + _endTime));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            mStartTime = startTime;
            mEndTime = endTime;
            // refresh goes through onRefresh, so the state becomes refresh and the offset resets
            // to 0 before the filtered load.
            recyclerView.refresh();
        } else {
            timeChip.setVisibility(GONE);
            mStartTime = "";
            mEndTime = "";
            recyclerView.refresh();
        }
    }

    @Override
    public int getListState() {
        return listCurrentState;
    }


    @Override
    public void setPresenter(IPaymentListPresenter.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void setPaymentListView(List<Info> data) {

    }

    @Override
    public void showError(String error) {
        // Rolls back the offset that loadMore advanced, so the next load-more asks for the same
        // page again: a failed request at 30 returns mStart to 15. The >= check keeps the offset
        // from going below 0, and refresh failures leave it at 0.
        if (listCurrentState == Constants.LIST_LOAD_MORE && mStart >= mLength) {
            mStart -= mLength;
        }
        ToastUtils.showShortToast(error);
    }

    @Override
    public void needReLogin() {

    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // isActive follows window attachment. Each attach also refreshes, so coming back to the
        // window reloads the first page.
        isActive = true;
        recyclerView.refresh();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        isActive = false;
    }

    @OnClick({R.id.txt_left_title, R.id.txt_right_title})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.txt_left_title:
                ((Activity)mContext).finish();
                break;
            case R.id.txt_right_title:
                go2SearchActivity();
                break;
            default:
                break;
        }
    }

}
