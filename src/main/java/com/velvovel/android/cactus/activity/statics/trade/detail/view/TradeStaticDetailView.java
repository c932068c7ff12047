/*
 * Shows day or month statistics detail, with the mode fixed by the type given at construction (2
 * for month, anything else day). initView inflates and binds the layout, sets the title and
 * current-date label, and builds the time picker. Attaching to the window marks the view active
 * and asks the presenter for data; picking a date stores a new range and asks again. The presenter
 * then calls back into the amount setters, clearStaticView and addStaticProductView. setPresenter
 * must run before attachment, because onAttachedToWindow calls mPresenter directly.
 */
package com.velvovel.android.cactus.activity.statics.trade.detail.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.velvovel.android.cactus.R;
import com.velvovel.android.cactus.activity.statics.trade.detail.presenter.inter.ITradeDetailStaticPresenter;
import com.velvovel.android.cactus.app.MyApplication;
import com.velvovel.android.cactus.view.LoadingDialog;
import com.velvovel.android.common.utils.DateUtil;
import com.velvovel.android.common.utils.ToastUtils;

import java.util.Calendar;
import java.util.Date;

/**
 * @Description 收益统计详情主页面
 */
public class TradeStaticDetailView extends FrameLayout implements ITradeDetailStaticPresenter.View {

    @BindView(R.id.product_linear)
    LinearLayout productLinear;
    @BindView(R.id.date_time)
    TextView dateTime;
    @BindView(R.id.month_select_linear)
    LinearLayout monthSelectLinear;
    @BindView(R.id.static_desc_text)
    TextView staticsDescText;
    @BindView(R.id.total_amt_text)
    TextView totalAmtText;
    @BindView(R.id.no_data_text)
    TextView noDataText;
    @BindView(R.id.txt_left_title)
    TextView txtLeftTitle;
    @BindView(R.id.txt_main_title)
    TextView txtMainTitle;
    @BindView(R.id.txt_right_title)
    TextView txtRightTitle;
    @BindView(R.id.merchantAmtText)
    TextView merchantAmtText;
    @BindView(R.id.partnerAmtText)
    TextView partnerAmtText;

    /**
     * Built once in initTimePicker; the picker's own button listeners call back into this field.
     */
    private TimePickerView pvTime;
    /**
     * True only between attach and detach; the presenter drops loads while it is false.
     */
    private boolean isActive;
    private LoadingDialog mLoadingDialog;
    private ITradeDetailStaticPresenter.Presenter mPresenter;
    private Context mContext;
    /**
     * The current request range: initView seeds both, and each picker selection overwrites both
     * before reloading.
     */
    private String startTime, endTime;
    /**
     * 2 selects month mode and any other value day mode here, while the presenter loads only for
     * types 1 and 2.
     */
    private int mType;

    /**
     * Context and type are stored before initView, because initView reads both.
     */
    public TradeStaticDetailView(@NonNull Context context, int type) {
        super(context);
        this.mContext = context;
        this.mType = type;
        initView();
    }

    public TradeStaticDetailView(@NonNull Context context, @Nullable AttributeSet attrs, int type) {
        super(context, attrs);
        this.mContext = context;
        this.mType = type;
        initView();
    }

    private void initView() {
        // Inflates into this FrameLayout and binds the @BindView fields; every view field stays
        // null until this runs.
        View rootView = inflate(mContext, R.layout.view_trade_statics_detail, this);
        ButterKnife.bind(this, rootView);
        if (mType == 2) {
            txtMainTitle.setText("月统计详情");
        } else {
            txtMainTitle.setText("日统计详情");
        }
        txtRightTitle.setVisibility(GONE);
        startTime = DateUtil.getRequestTimeFormat(null);
        endTime = DateUtil.getRequestTimeFormat(null);
        Calendar calendar = Calendar.getInstance();
        Date date = calendar.getTime();
        // Month mode labels the date row with the month, day mode with the full day.
        if (mType == 2) {
            dateTime.setText(DateUtil.getMonthDisplayTimeFormat(date));
        } else {
            dateTime.setText(DateUtil.getDayDisplayTimeFormat(date));
        }
        // Built here so a tap on the date row can show the picker right away.
        initTimePicker();
    }

    @Override
    public boolean isActive() {
        return isActive;
    }

    @Override
    public void noDataStaticView(boolean isNoData) {
        if (isNoData) {
            noDataText.setVisibility(VISIBLE);
        } else {
            noDataText.setVisibility(GONE);
        }
    }

    @Override
    public void clearStaticView() {
        // Removes the last child repeatedly until the container is empty.
        while (productLinear.getChildCount() > 0) {
            productLinear.removeView(productLinear.getChildAt(productLinear.getChildCount() - 1));
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Later picker selections then reach the presenter but are dropped by its isActive check.
        this.isActive = false;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        isActive = true;
        // Each attach reloads. Month mode requests from the first day of the current month to
        // endTime, while day mode sends the stored start and end times.
        if (mType == 2) {
            mPresenter.loadMonthStaticData(MyApplication.getUserToken(),
                    DateUtil.getFirstDayDateOfMonth(Calendar.getInstance().getTime()),
                    endTime,
                    MyApplication.getAppSecret());
        } else {
            mPresenter.loadDayStaticData(MyApplication.getUserToken(), startTime, endTime,
                    MyApplication.getAppSecret());
        }
    }

    @Override
    public void setPresenter(ITradeDetailStaticPresenter.Presenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showShortToastSafe(msg);
    }

    @Override
    public void needReLogin() {// 需要重新登录

    }

    @Override
    public void addStaticProductView(String productName, String productAmt) {
        // The context is cast to Activity to reach its inflater. Inflating with attachToRoot false
        // gives the row productLinear's layout params without adding it, and addView below adds
        // it.
        View item = ((Activity) mContext).getLayoutInflater().inflate(R.layout.item_static_product, productLinear, false);
        TextView productNameText = item.findViewById(R.id.product_name_text);
        TextView productAmtText = item.findViewById(R.id.product_amt_text);
        productNameText.setText(productName);
        // An amount of 12.50 shows as "12.50 元".
        productAmtText.setText(String.format("%s 元", productAmt));
        productLinear.addView(item);
        productLinear.invalidate();
    }

    @Override
    public int getType() {
        return mType;
    }

    @Override
    public void setPartnerViewAmt(String sonAmt) {
        // A null amount leaves the previous text in place; the other two setters behave the same.
        if (sonAmt != null) {
            partnerAmtText.setText(String.format("%s 元", sonAmt));
        }
    }

    @Override
    public void setMerchantViewAmt(String ownAmt) {
        if (ownAmt != null) {
            merchantAmtText.setText(String.format("%s 元", ownAmt));
        }
    }

    @Override
    public void setTotalViewAmt(String totalAmt) {
        if (totalAmt != null) {
            // Unlike the other amounts, the total is prefixed, so 12.50 shows as "¥ 12.50".
            totalAmtText.setText(String.format("¥ %s", totalAmt));
        }
    }

    @OnClick({R.id.txt_left_title, R.id.month_select_linear})
    void onClickView(View view) {
        // The date row opens the picker; the left title finishes the hosting Activity.
        switch (view.getId()) {
            case R.id.month_select_linear:
                pvTime.show();
                break;
            case R.id.txt_left_title:
                ((Activity) mContext).finish();
                break;
        }
    }

    @Override
    public void initTimePicker() {
        // The picker opens on the current time, and its range runs from a fixed earliest date up
        // to now.
        final Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        startDate.set(2013, 0, 23);
        Calendar endDate = Calendar.getInstance();
        // Runs when the finish button calls returnData: it relabels the date row, stores the new
        // range and reloads.
        TimePickerBuilder builder = new TimePickerBuilder(mContext, (date, v) -> {//选中事件回调

            if (mType == 2) {
                dateTime.setText(DateUtil.getMonthDisplayTimeFormat(date));
            } else {
                dateTime.setText(DateUtil.getDayDisplayTimeFormat(date));
            }
            // Month mode sends the first and last day of the chosen month; day mode sends the
            // chosen day as both start and end.
            if (mType == 2) {
                startTime = DateUtil.getFirstDayDateOfMonth(date);
                endTime = DateUtil.getLastDayOfMonth(date);
                mPresenter.loadMonthStaticData(MyApplication.getUserToken(), startTime,
                        endTime, MyApplication.getAppSecret());
            } else {
                startTime = DateUtil.getRequestTimeFormat(date);
                endTime = DateUtil.getRequestTimeFormat(date);
                mPresenter.loadDayStaticData(MyApplication.getUserToken(), startTime, endTime,
                        MyApplication.getAppSecret());
            }
        })
                .setLayoutRes(R.layout.pickerview_custom_time, v -> {
                    // The custom layout supplies its own buttons: finish delivers the date to the
                    // callback above and closes, and cancel only closes.
                    final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                    final TextView ivCancel = (TextView) v.findViewById(R.id.tv_cancel);
                    tvSubmit.setOnClickListener(v1 -> {
                        pvTime.returnData();
                        pvTime.dismiss();
                    });
                    ivCancel.setOnClickListener(v12 -> pvTime.dismiss());
                })
                .setRangDate(startDate, endDate);
        builder.setDividerColor(Color.DKGRAY)
                .setContentTextSize(18)
                .setDate(selectedDate)
                .setOutSideCancelable(true);

        // The six flags pick the year, month, day, hour, minute and second columns, so month mode
        // shows year and month and day mode adds the day.
        if (mType == 2) {
            builder.setType(new boolean[]{true, true, false, false, false, false});
            builder.setLabel("年", "月", "", "", "", "");
        } else {
            builder.setType(new boolean[]{true, true, true, false, false, false});
            builder.setLabel("年", "月", "日", "", "", "");
        }
        pvTime = builder.build();
        // The back key does not close the picker; only the buttons or an outside tap do.
        pvTime.setKeyBackCancelable(false);//系统返回键监听屏蔽掉
    }

    private LoadingDialog getLoadingDialog() {
        // Created on the first showLoading or hideLoading call and reused afterwards.
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(mContext);
            mLoadingDialog.setCanceledOnTouchOutside(false);
        }
        return mLoadingDialog;
    }


    @Override
    public void showLoading() {
        getLoadingDialog().showDialog();
    }

    @Override
    public void hideLoading() {
        getLoadingDialog().dismiss();
    }
}
