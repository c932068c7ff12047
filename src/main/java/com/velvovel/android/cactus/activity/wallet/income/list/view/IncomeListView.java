/*
 * A FrameLayout for the income list screen that inflates its layout, binds its views with
 * ButterKnife and creates its own IncomeListPresenter, then serves as that presenter's View.
 * Paging state lives here: mStart and mLength give the offset and page size, and listCurrentState
 * records whether the pending request is a refresh or a load-more. The time and type filters
 * travel with every request. XRecyclerView callbacks set the state before asking the presenter for
 * data, and attaching to a window starts the first refresh. toggleSearchChip applies new filters,
 * shows removable chips for them and reloads.
 */
package com.velvovel.android.cactus.activity.wallet.income.list.view;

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
import com.velvovel.android.cactus.activity.wallet.income.list.data.bean.Info;
import com.velvovel.android.cactus.activity.wallet.income.list.presenter.IncomeListPresenter;
import com.velvovel.android.cactus.activity.wallet.income.list.presenter.inter.IIncomeListPresenter;
import com.velvovel.android.cactus.view.DividerItemDecoration;
import com.velvovel.android.common.constants.Constants;
import com.velvovel.android.common.utils.StringUtils;
import com.velvovel.android.common.utils.ToastUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;

public class IncomeListView extends FrameLayout implements IIncomeListPresenter.View {
    @BindView(R.id.txt_left_title)
    TextView txtLeftTitle;
    @BindView(R.id.txt_main_title)
    TextView txtMainTitle;
    @BindView(R.id.txt_right_title)
    TextView txtRightTitle;
    @BindView(R.id.name_chip)
    Chip nameChip;
    @BindView(R.id.time_chip)
    Chip timeChip;
    @BindView(R.id.type_chip)
    Chip typeChip;
    @BindView(R.id.search_chip)
    ChipGroup searchChip;
    @BindView(R.id.top_linear)
    LinearLayout topLinear;
    @BindView(R.id.recycler_view)
    XRecyclerView recyclerView;
    @BindView(R.id.multiple_status_view)
    MultipleStatusView multipleStatusView;

    private Context mContext;
    private IIncomeListPresenter.Presenter mPresenter;

    /**
     * True only while the view is attached to a window; the presenter skips requests while it is
     * false.
     */
    private boolean isActive;
    /**
     * Starts as refresh so the first load replaces the list; the loading listener overwrites it
     * before each request.
     */
    private int listCurrentState = Constants.LIST_LOAD_REFRESH;
    /**
     * Row offset of the last requested page; refreshData resets it to 0 and loadMore advances it
     * by mLength.
     */
    private int mStart = 0;
    private int mLength = 15;

    /**
     * Filter bounds in the yyyy-MM-dd HH:mm:ss form that toggleSearchChip parses. Null or empty
     * means no time filter.
     */
    private String mStartTime;
    private String mEndTime;

    /**
     * Record-type filter, sent to the presenter as its status argument, together with the label
     * shown on the type chip.
     */
    private String mZBRecordType;
    private String mZBRecordDesc;

    public IncomeListView(@NonNull Context context) {
        super(context);
        this.mContext = context;
        initView();
        // The presenter stores itself through setPresenter in its own constructor, so mPresenter
        // is set once this returns. initView has to run first because the presenter attaches its
        // adapter to recyclerView.
        new IncomeListPresenter(this);
    }

    public IncomeListView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initView();
        new IncomeListPresenter(this);
    }

    private void initView() {
        // Inflates the layout into this view and binds the annotated fields from it; every later
        // use of those fields depends on this step.
        ButterKnife.bind(this,inflate(mContext,R.layout.view_income_list,this));
        txtMainTitle.setText("收入明细");
        Drawable drawable = getResources().getDrawable(R.mipmap.outline_search_white_24);
        // setCompoundDrawables draws nothing when no bounds are set, so the bounds are set to the
        // drawable's minimum size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        txtRightTitle.setCompoundDrawables(null, null, drawable, null);

        recyclerView.getDefaultRefreshHeaderView().setRefreshTimeVisible(true);
        recyclerView.getDefaultFootView().setNoMoreHint("已加载全部数据");
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(mContext, 1);
        recyclerView.addItemDecoration(dividerItemDecoration);
        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // The state is written before the request so the presenter's response handler
                // knows which mode it is serving.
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

    private void loadMore() {
        // Advances by one page before asking, so with mLength 15 the offset goes 0, 15, 30.
        // showError steps it back after a failure.
        mStart += mLength;
        mPresenter.loadIncomeListData(String.valueOf(mStart),String.valueOf(mLength),mStartTime,mEndTime,mZBRecordType);
    }

    @Override
    public boolean isActive() {
        return isActive;
    }

    @Override
    public void showEmpty() {
        multipleStatusView.showEmpty();
    }

    @Override
    public void setIncomeListView(List<Info> list) {

    }

    @Override
    public void hideLoading() {
        recyclerView.refreshComplete();
    }

    @Override
    public void refreshData() {
        // Going back to offset 0 matches the presenter clearing mLists when the state is
        // LIST_LOAD_REFRESH.
        mStart = 0;
        mPresenter.loadIncomeListData(String.valueOf(mStart),String.valueOf(mLength),mStartTime,mEndTime,mZBRecordType);
    }

    @Override
    public void showContent() {
        multipleStatusView.showContent();
    }

    @Override
    public void destroyView() {
        // Guards against a second call, since the field is set to null after destroy.
        if (null != recyclerView) {
            recyclerView.destroy();
            recyclerView = null;
        }
    }

    @Override
    public void go2SearchActivity() {
        // Opens the search screen with the current filters so it can start from them. The Activity
        // is started for a result with request code 9.
        ARouter.getInstance()
                .build("/cactus/aty/income_list_search")
                .withString("record_type",mZBRecordType)
                .withString("start_time",mStartTime)
                .withString("end_time",mEndTime)
                .withString("record_type_desc",mZBRecordDesc)
                .navigation((Activity)mContext,9);
    }

    @Override
    public XRecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public void toggleSearchChip(String mStartTime, String mEndTime, String mZBRecordType, String mZBRecordDesc) {
        // The filter bar is hidden only when the start time, end time and type are all empty.
        if (StringUtils.isEmpty(mEndTime) && StringUtils.isEmpty(mStartTime) && StringUtils.isEmpty(mZBRecordType)) {
            topLinear.setVisibility(GONE);
        } else {
            topLinear.setVisibility(VISIBLE);
        }
        // A time filter applies only when both bounds are given; a single bound clears both.
        if (!StringUtils.isEmpty(mEndTime) && !StringUtils.isEmpty(mStartTime)) {
            this.mStartTime = mStartTime;
            this.mEndTime = mEndTime;
            timeChip.setVisibility(VISIBLE);
            // Closing the chip drops the time filter, hides the bar if no other chip is visible
            // and triggers a refresh.
            timeChip.setOnCloseIconClickListener((v) -> {
                timeChip.setVisibility(GONE);
                this.mStartTime = "";
                this.mEndTime = "";
                if (typeChip.getVisibility() == GONE && nameChip.getVisibility() == GONE) {
                    topLinear.setVisibility(GONE);
                }
                recyclerView.refresh();
            });
            try {
                // Parses each bound with the full timestamp pattern and shows it as a date only.
                // If parsing fails, the filter stays set but the chip keeps its old text.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                String formatEndTime = new SimpleDateFormat("yyyy年MM月dd日").format(simpleDateFormat.parse(mEndTime));
                String formatStartTime = new SimpleDateFormat("yyyy年MM月dd日").format(simpleDateFormat.parse(mStartTime));
                timeChip.setText(String.format("时间:%s", formatStartTime + " 至 " + formatEndTime));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else {
            this.mStartTime = "";
            this.mEndTime = "";
            timeChip.setVisibility(GONE);
        }
        // A non-empty type sets both the type and its label; an empty type clears both, whatever
        // label was passed.
        if (!StringUtils.isEmpty(mZBRecordType)) {
            this.mZBRecordType = mZBRecordType;
            this.mZBRecordDesc = mZBRecordDesc;
            typeChip.setVisibility(VISIBLE);
            typeChip.setOnCloseIconClickListener((v) -> {
                typeChip.setVisibility(GONE);
                this.mZBRecordType = "";
                this.mZBRecordDesc = "";
                if (timeChip.getVisibility() == GONE && nameChip.getVisibility() == GONE) {
                    topLinear.setVisibility(GONE);
                }
                recyclerView.refresh();
            });
            typeChip.setText(String.format("类型:%s", this.mZBRecordDesc));
        } else {
            this.mZBRecordType = "";
            this.mZBRecordDesc = "";
            typeChip.setVisibility(GONE);
        }
        // Every call reloads from the first page with the new filters, even when nothing changed.
        recyclerView.refresh();
    }

    @Override
    public int getListState() {
        return listCurrentState;
    }

    @Override
    public void setPresenter(IIncomeListPresenter.Presenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public void showError(@NonNull String error) {
        // A refresh error leaves mStart alone, and the mStart >= mLength check keeps the offset
        // from going below 0. For example, a failed load from 15 goes back to 0, while an offset
        // of 0 stays at 0.
        if (listCurrentState == Constants.LIST_LOAD_MORE && mStart >= mLength) {
            // A failed load-more gives back its offset so the same page is asked for again.
            mStart -= mLength;
        }
        ToastUtils.showShortToast(error);
    }

    @Override
    public void needReLogin() {

    }

    @OnClick({R.id.txt_left_title, R.id.txt_right_title})
    public void onViewClick(View view) {
        switch (view.getId()) {
            // Closes the hosting Activity. The cast requires the view to have been built with an
            // Activity context.
            case R.id.txt_left_title:
                ((Activity)mContext).finish();
                break;
            case R.id.txt_right_title:
                go2SearchActivity();
                break;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The view is marked active before refreshing because the presenter ignores requests from
        // an inactive view. Each new attach reloads the first page.
        isActive = true;
        recyclerView.refresh();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Later loadIncomeListData calls return without sending a request until the view is
        // attached again.
        isActive = false;
    }
}
