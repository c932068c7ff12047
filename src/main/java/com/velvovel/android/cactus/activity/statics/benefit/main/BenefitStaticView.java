/*
 * Shows a benefit statistics screen: a bar chart of a monthly trend on top and two pie-chart pages
 * below, one loaded by type and one by product, switched through a tab strip and a ViewPager. The
 * constructor inflates and binds the layout, configures the chart, builds both pie views with
 * their own presenters, then creates the trend presenter. Attaching to the window starts the first
 * loads, and the trend presenter answers through setBenefitTrendData. A year-month picker stores
 * mStartTime and mEndTime, which page switches and both pie reloads then share.
 */
package com.velvovel.android.cactus.activity.statics.benefit.main;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.google.android.material.tabs.TabLayout;
import com.velvovel.android.cactus.R;
import com.velvovel.android.cactus.activity.statics.benefit.adapter.BenefitStaticsViewPagerAdapter;
import com.velvovel.android.cactus.activity.statics.benefit.data.bean.BenefitTrend.Data;
import com.velvovel.android.cactus.activity.statics.benefit.data.bean.BenefitTrend.Datum;
import com.velvovel.android.cactus.activity.statics.benefit.presenter.BenefitStaticPiePresenter;
import com.velvovel.android.cactus.activity.statics.benefit.presenter.BenefitStaticPresenter;
import com.velvovel.android.cactus.activity.statics.benefit.presenter.inter.IBenefitStaticPiePresenter;
import com.velvovel.android.cactus.activity.statics.benefit.presenter.inter.IBenefitStaticPresenter;
import com.velvovel.android.cactus.activity.statics.benefit.util.ValueFormatter;
import com.velvovel.android.cactus.app.MyApplication;
import com.velvovel.android.cactus.view.LoadingDialog;
import com.velvovel.android.cactus.view.NoScrollViewPager;
import com.velvovel.android.common.utils.CommonUtil;
import com.velvovel.android.common.utils.DateUtil;
import com.velvovel.android.common.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class BenefitStaticView extends FrameLayout implements IBenefitStaticPresenter.View {

    @BindView(R.id.txt_left_title) TextView txtLeftTitle;
    @BindView(R.id.txt_main_title) TextView txtMainTitle;
    @BindView(R.id.txt_right_title) TextView txtRightTitle; // 不可见
    @BindView(R.id.month_pick_text) TextView monthPickText;
    @BindView(R.id.month_linear) LinearLayout monthLinear;

    @BindView(R.id.tb_layout_month) TabLayout tbLayoutMonth;
    @BindView(R.id.view_pager) NoScrollViewPager viewPager;
    @BindView(R.id.chart_bar) BarChart chartBar;
    @BindView(R.id.container) CoordinatorLayout container;

    private Context mContext;
    private IBenefitStaticPresenter.Presenter mPresenter;
    private IBenefitStaticPiePresenter.Presenter mPiePresenterByProduct;
    private IBenefitStaticPiePresenter.Presenter mPiePresenterByType;

    /**
     * Labels for bar x positions 0 to 5. setBenefitTrendData fills it and the x-axis formatter
     * reads it.
     */
    private String[] mMonths = new String[6];
    /**
     * The chart's single bar data set, built on the first trend update and reused on later ones.
     */
    private BarDataSet set1;
    private LoadingDialog mLoadingDialog;

    private BenefitStaticPieView benefitStaticPieViewByProduct;
    private BenefitStaticPieView benefitStaticPieViewByType;

    private BenefitStaticsViewPagerAdapter adatper;
    private String[] titles = {"收益类型", "产品类型"};

    /**
     * Month bounds chosen in the time picker, shared by both pie reloads. Both stay null until a
     * month is picked, so page switches before that pass null bounds.
     */
    private String mStartTime;
    private String mEndTime;


    /**
     * True only between onAttachedToWindow and onDetachedFromWindow, and reported through
     * isActive().
     */
    private boolean isActive;

	/**
	 * Order matters here. initView binds the views and builds the pie presenters that
	 * onAttachedToWindow uses later. The trend presenter is created afterwards, and setPresenter
	 * simply stores it in mPresenter a second time.
	 */
	public BenefitStaticView(@NonNull Context context) {
        super(context);
        this.mContext = context;
        initView();
        mPresenter = new BenefitStaticPresenter(this);
        setPresenter(mPresenter);
    }

    /**
     * Used when inflating from XML. It runs the same setup sequence as the single-argument
     * constructor.
     */
    public BenefitStaticView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initView();
        mPresenter = new BenefitStaticPresenter(this);
        setPresenter(mPresenter);
    }

    private void initView(){
        // Inflates into this FrameLayout and binds the annotated fields. Binding must come before
        // initBarView and any other field access, because the fields are null until then.
        View v = inflate(mContext, R.layout.view_benefit_static,this);
        ButterKnife.bind(this,v);
        initBarView();

        // The label starts at the current month, but mStartTime and mEndTime stay unset until a
        // month is actually picked.
        String nowMonth = DateUtil.getMonthDisplayTimeFormat(new Date(System.currentTimeMillis()));
        setTimePickerText(nowMonth);
        txtMainTitle.setText("历史收益");
        txtRightTitle.setVisibility(View.GONE);
        viewPager.setOffscreenPageLimit(0);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if(position == 0){
                    mPiePresenterByType.loadMonthBenefitDataByType(MyApplication.getUserToken(),
                            mStartTime,
                            mEndTime,
                            MyApplication.getAppSecret());
                }else if(position == 1){
                    mPiePresenterByProduct.loadMonthBenefitDataByProduct(MyApplication.getUserToken(),
                            mStartTime,
                            mEndTime,
                            MyApplication.getAppSecret());
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        viewPager.setCurrentItem(0);

        // Builds both pages, their presenters and the adapter. Until this runs, the pie presenters
        // used by the page listener and by onAttachedToWindow are null.
        addPieView();
	}


	@Override
    public boolean isActive() {
        return isActive;
    }

    @Override
    public void initBarView(){
        chartBar.setDrawBarShadow(false);
        chartBar.setDrawValueAboveBar(true);
        chartBar.setTouchEnabled(true);
        chartBar.setScaleEnabled(false);
        chartBar.setDrawGridBackground(true);
        chartBar.setFitBars(true);

        chartBar.getDescription().setEnabled(false);
        chartBar.setNoDataText("暂无任何交易");
        chartBar.setMaxVisibleValueCount(60);
        chartBar.setPinchZoom(false);

        chartBar.setDrawGridBackground(false);

        XAxis xAxis = chartBar.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        // Granularity 1 keeps x labels on whole-number positions, so the formatter below only
        // receives the integer indices assigned to bars.
        xAxis.setGranularity(1f);
        xAxis.setValueFormatter(new IAxisValueFormatter() {
			@Override
			public String getFormattedValue(float value, AxisBase axis) {
                // Casts the x value to an index into mMonths. For example, the bar at x 2 shows
                // mMonths[2], the month of the third trend item.
                return mMonths[(int)value];
			}
		});


        chartBar.getAxisLeft().setEnabled(false);

        chartBar.getAxisRight().setEnabled(false);

        Legend legend = chartBar.getLegend();
        legend.setEnabled(false);
    }

    @Override
    public View getTabViewLeft(String content){
        View view = LayoutInflater.from(mContext).inflate(R.layout.tab_item_left_view,null);
        TextView tab_text_left = view.findViewById(R.id.tab_text_left);
        tab_text_left.setText(content);
        ImageView tab_icon_left = view.findViewById(R.id.tab_icon_left);
        tab_icon_left.setVisibility(GONE);
        return view;
    }

    @Override
    public View getTabViewRight(String content){
        View view = LayoutInflater.from(mContext).inflate(R.layout.tab_item_right_view,null);
        TextView tab_text_right = view.findViewById(R.id.tab_text_right);
        tab_text_right.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
        tab_text_right.setText(content);
        ImageView tab_icon_right = view.findViewById(R.id.tab_icon_right);
        tab_icon_right.setVisibility(GONE);
        return view;
    }

    @Override
    public void setBenefitTrendData(Data data) {
        ArrayList<BarEntry> values = new ArrayList<>();
        List<Datum> datas = data.data;
        for(int i=(int) 0f; i<datas.size(); i++){
            Datum datum = datas.get(i);
            float val = (float) datum.amt.floatValue();
            mMonths[i] = datum.month;
            values.add(new BarEntry(i, val));
        }

        // When the chart already has a data set, its values are swapped in place so the styling
        // and value formatter set up below are kept. The notify calls make the chart recompute its
        // ranges from the new entries.
        if (chartBar.getData() != null &&
                chartBar.getData().getDataSetCount() > 0) {
            set1 = (BarDataSet) chartBar.getData().getDataSetByIndex(0);
            set1.setValues(values);
            chartBar.invalidate();
            chartBar.getData().notifyDataChanged();
            chartBar.notifyDataSetChanged();
        } else {
            // First load: builds the data set with its colors, a value formatter that labels each
            // bar through getYDisplayValue, and a bar width of 0.4 of one x unit.
            set1 = new BarDataSet(values, "交易金额");
            set1.setDrawIcons(false);
            int startColor = ContextCompat.getColor(mContext, R.color.colorPrimary);
            int endColor1 = ContextCompat.getColor(mContext, R.color.bar_color_end);
            set1.setHighLightColor(startColor);
            set1.setColor(endColor1);
            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);
            BarData barData = new BarData(dataSets);
            barData.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    return getYDisplayValue(value);
                }
            });
            barData.setDrawValues(true);
            barData.setBarWidth(0.4f);
            barData.setValueTextSize(10);
            chartBar.setData(barData);
            chartBar.invalidate();
            chartBar.getData().notifyDataChanged();
            chartBar.notifyDataSetChanged();
        }
    }

    @Override
    public void setTimePickerText(String text){
        monthPickText.setText(text);
    }

    @Override
    public void addPieView(){
        // Pages are added by type first, then by product, so adapter position 0 is by type and
        // position 1 is by product, matching the order of titles.
        List<View> mViewList = new ArrayList<>();
        benefitStaticPieViewByType = new BenefitStaticPieView(mContext);
        benefitStaticPieViewByType.setLoadType(BenefitStaticPieView.LOAD_BY_TYPE);
        // Each pie view gets its own presenter. The presenter is also kept here so this view can
        // trigger its loads.
        mPiePresenterByType = new BenefitStaticPiePresenter(benefitStaticPieViewByType);
        benefitStaticPieViewByType.setPresenter(mPiePresenterByType);
        mViewList.add(benefitStaticPieViewByType);

        benefitStaticPieViewByProduct = new BenefitStaticPieView(mContext);
        benefitStaticPieViewByProduct.setLoadType(BenefitStaticPieView.LOAD_BY_PRODUCT);
        mPiePresenterByProduct = new BenefitStaticPiePresenter(benefitStaticPieViewByProduct);
        benefitStaticPieViewByProduct.setPresenter(mPiePresenterByProduct);
        mViewList.add(benefitStaticPieViewByProduct);

        adatper = new BenefitStaticsViewPagerAdapter(mViewList, titles);

        viewPager.setAdapter(adatper);

        tbLayoutMonth.setTabMode(TabLayout.MODE_SCROLLABLE);
        // setupWithViewPager creates one tab per adapter page from its titles, and the custom
        // views set below then replace the default tab content.
        tbLayoutMonth.setupWithViewPager(viewPager);
        tbLayoutMonth.addOnTabSelectedListener(new TabLayout.BaseOnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The flag only picks the color: selected tabs get white text and unselected tabs
                // get the primary color.
                changeColor(tab,true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                changeColor(tab,false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // getTabAt can return null when there are fewer tabs than expected, hence the null checks.
        TabLayout.Tab tab = tbLayoutMonth.getTabAt(0);
        if(tab != null){
            tab.setCustomView(getTabViewLeft(titles[0]));
        }

        TabLayout.Tab tabRight = tbLayoutMonth.getTabAt(1);
        if(tabRight != null){
            tabRight.setCustomView(getTabViewRight(titles[1]));
        }
    }

    /**
     * Creates the dialog on first use and reuses it afterwards. Touches outside the dialog do not
     * dismiss it.
     */
    private LoadingDialog getLoadingDialog(){
        if(mLoadingDialog == null){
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

    private TimePickerView pvTime;
    @Override
    public void initTimePicker() {
        if(pvTime == null){

            Calendar selectedDate = Calendar.getInstance();
            Calendar startDate = Calendar.getInstance();
            // The selectable range runs from this fixed start day up to the current date.
            startDate.set(2017, 8, 23);
            Calendar endDate = Calendar.getInstance();

            // On selection, updates the label and stores the first and last day of the picked
            // month as mStartTime and mEndTime. It then reloads both pies, whichever page is
            // visible.
            TimePickerBuilder mTimePickerBuilder = new TimePickerBuilder(mContext, (date, v) -> {//选中事件回调
                monthPickText.setText(DateUtil.getMonthDisplayTimeFormat(date));
                mStartTime = DateUtil.getFirstDayDateOfMonth(date);
                mEndTime = DateUtil.getLastDayOfMonth(date);
                mPiePresenterByType.loadMonthBenefitDataByType(MyApplication.getUserToken(),
                        mStartTime,
                        mEndTime,
                        MyApplication.getAppSecret());

                mPiePresenterByProduct.loadMonthBenefitDataByProduct(MyApplication.getUserToken(),
                        mStartTime,
                        mEndTime,
                        MyApplication.getAppSecret());
            }).setLayoutRes(R.layout.pickerview_custom_time, v -> {
                TextView tvSubmit = v.findViewById(R.id.tv_finish);
                TextView ivCancel = v.findViewById(R.id.tv_cancel);
                // The finish button calls returnData, which passes the current wheel value to the
                // select callback above, and then dismisses the picker.
                tvSubmit.setOnClickListener(vl -> {
                    pvTime.returnData();
                    pvTime.dismiss();
                });
                ivCancel.setOnClickListener(vl -> {
                    pvTime.dismiss();
                });
            });

            mTimePickerBuilder.setRangDate(startDate, endDate);
            mTimePickerBuilder
                    .setDividerColor(Color.DKGRAY)
                    .setContentTextSize(18)
                    .setDate(selectedDate)
                    .setOutSideCancelable(true);
            // Only the year and month wheels are shown; the day, hour, minute and second wheels
            // are hidden.
            mTimePickerBuilder.setType(new boolean[]{true, true, false, false, false, false});
            mTimePickerBuilder.setLabel("年", "月", "", "", "", "");
            pvTime = mTimePickerBuilder.build();
            // The back key does not close the picker, but outside taps and the cancel button do.
            pvTime.setKeyBackCancelable(false);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        isActive = true;
        mPiePresenterByType.loadMonthBenefitDataByType(MyApplication.getUserToken(),
                "",
                "",
                MyApplication.getAppSecret());
        mPresenter.loadMonthBenefitDataByTrend(MyApplication.getUserToken(),MyApplication.getAppSecret());
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        isActive = false;
    }

    @Override
    public void setPresenter(IBenefitStaticPresenter.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void showError(String error) {
        ToastUtils.showShortToast(error);
    }

    @SuppressLint("InvalidR2Usage")
    @OnClick({R.id.txt_left_title, R.id.month_pick_text})
    public void onViewClick(View view){
		switch(view.getId()){
            case R.id.txt_left_title:
                ((Activity) mContext).finish();
                break;
            case R.id.month_pick_text:
                initTimePicker();
                pvTime.show();
                break;
		}
	}
	
	@Override
	public void needReLogin() {
	}

    /**
     * Looks for the custom tab's text view in the left layout first, then in the right layout.
     * Whatever its name suggests, isLeft set to true gives white text and false gives the primary
     * color. Tabs without a custom view are left unchanged.
     */
    private void changeColor(TabLayout.Tab tab,boolean isLeft){
        View view = tab.getCustomView();
        if(view != null){
            TextView tv = view.findViewById(R.id.tab_text_left);
            if(tv != null){
                if(isLeft){
                    tv.setTextColor(mContext.getResources().getColor(R.color.white));
                }else{
                    tv.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                }
            }else{
                TextView tv_right = view.findViewById(R.id.tab_text_right);
                if(isLeft){
                    tv_right.setTextColor(mContext.getResources().getColor(R.color.white));
                }else{
                    tv_right.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                }
            }
        }
    }

    /**
     * Formats a bar value with CommonUtil.formatPrice and appends a fixed unit suffix. The bar
     * chart's value formatter calls it for each bar.
     */
    public String getYDisplayValue(float val){
        return String.format("%s元",CommonUtil.formatPrice(val,false));
    }
}
