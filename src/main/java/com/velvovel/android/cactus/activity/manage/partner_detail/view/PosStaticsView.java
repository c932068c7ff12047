/*
 * A sub-agency's activation statistics, shown as a two-slice pie chart with a count summary above
 * it. The constructor creates the presenter and inflates and binds the layout. Every attach asks
 * the presenter to load data for the stored sub-agency id. The presenter then toggles the loading
 * indicator and calls setViewData, showEmpty or showError. The pie, legend and styling are set
 * once in initView, and setViewData only replaces the chart data and redraws it.
 */
package com.velvovel.android.cactus.activity.manage.partner_detail.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.utils.MPPointF;
import com.velvovel.android.cactus.R;
import com.velvovel.android.cactus.activity.manage.partner_detail.data.bean.pos_statistics.PosStatics;
import com.velvovel.android.cactus.activity.manage.partner_detail.presenter.PosStaticsPresenter;
import com.velvovel.android.cactus.activity.manage.partner_detail.presenter.inter.IPosStaticsPresenter;
import com.velvovel.android.cactus.app.MyApplication;

import java.util.ArrayList;

/**
 * Display a PosStatics to a user.<p />
 */
public class PosStaticsView extends FrameLayout implements IPosStaticsPresenter.View {
    private IPosStaticsPresenter.Presenter mPresenter;
    private Context mContext;
    /**
     * Null until setSonAgencyId is called. Each attach sends whatever value it holds at that time.
     */
    private String sonAgencyId;

    @BindView(R.id.chart) PieChart chart;
    @BindView(R.id.statics_desc_text) TextView staticsDescText;
    @BindView(R.id.empty_view) TextView emptyTextView;
    @BindView(R.id.loading_view) ProgressBar loadingView;

    private boolean isActive;

    public PosStaticsView(@NonNull Context context) {
        super(context);
        mContext = context;
        // Presenter creation comes before initView, so mPresenter is set before the chart fields
        // are bound.
        new PosStaticsPresenter(this);
        initView();
    }

    public PosStaticsView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        new PosStaticsPresenter(this);
        initView();
    }

    private void initView() {
        // Inflates view_pos_statics into this FrameLayout. ButterKnife then fills the four
        // @BindView fields from it.
        View view = inflate(mContext, R.layout.view_pos_statics, this);
        ButterKnife.bind(this, view);

        // Slices are drawn as shares of their sum, and values are labelled as percentages.
        chart.setUsePercentValues(true);
        chart.getDescription().setEnabled(false);
        chart.setExtraOffsets(5, 10, 5, 5);

        chart.setNoDataTextColor(getResources().getColor(R.color.textColorDark));
        chart.setDragDecelerationFrictionCoef(0.95f);

        chart.setDrawHoleEnabled(true);
        chart.setHoleColor(Color.WHITE);

        chart.setTransparentCircleColor(Color.WHITE);
        chart.setTransparentCircleAlpha(110);

        // The translucent ring extends 3 units past the hole, 61 against 58.
        chart.setHoleRadius(58f);
        chart.setTransparentCircleRadius(61f);

        chart.setDrawCenterText(true);

        chart.setRotationAngle(0);
        // enable rotation of the chart by touch
        chart.setRotationEnabled(true);
        chart.setHighlightPerTapEnabled(true);

        // A 1400 ms vertical ease-in-out animation set up once at construction.
        chart.animateY(1400, Easing.EaseInOutQuad);

        // The legend sits at the top right, outside the pie, with one entry per line.
        Legend l = chart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setOrientation(Legend.LegendOrientation.VERTICAL);
        l.setDrawInside(false);
        l.setXEntrySpace(7f);
        l.setYEntrySpace(0f);
        l.setYOffset(0f);

        // entry label styling
        chart.setEntryLabelColor(Color.WHITE);

        // Slice names appear only in the legend, not on the slices.
        chart.setDrawEntryLabels(false);

    }

    @Override
    public void setViewData(PosStatics posStatics) {
        ArrayList<PieEntry> entries = new ArrayList<>();
        String active = posStatics.data.data.active;
        String total = posStatics.data.data.total;
        // Strips "%" before parsing, so "62.5%" becomes 62.5.
        float activePercentage = Float.valueOf(posStatics.data.data.activePercentage.replaceAll("%", ""));
        // Counts must be integer strings. For example, total "8" and active "5" give 3 not active.
        int notActiveNumber = Integer.parseInt(total) - Integer.parseInt(active);
        staticsDescText.setVisibility(VISIBLE);
        // The summary line is shown only once data arrives, listing total, active and not-active
        // counts.
        staticsDescText.setText(String.format("共采购 %s 台, 已激活 %s 台, 未激活 %s 台", total, active, String.valueOf(notActiveNumber)));

        // Slice size comes from the server percentage, and the count is kept as the entry's data
        // object. With 62.5 active, the other slice is 37.5.
        entries.add(new PieEntry(activePercentage, "已激活", active));
        entries.add(new PieEntry(100- activePercentage, "未激活", notActiveNumber));

        PieDataSet dataSet = new PieDataSet(entries, "激活统计");

        dataSet.setDrawIcons(false);

        dataSet.setSliceSpace(3f);
        dataSet.setIconsOffset(new MPPointF(0, 40));
        dataSet.setSelectionShift(5f);

        // slice colors from resources
        int[] colors = getResources().getIntArray(R.array.customizedColors);
        // Slice colours come in order from the customizedColors resource array.
        dataSet.setColors(colors);

        PieData data = new PieData(dataSet);
        // PercentFormatter prints each slice value with a percent sign, which fits the percent
        // mode set in initView.
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(11f);
        data.setValueTextColor(Color.WHITE);
        chart.setData(data);

        // undo all highlights
        chart.highlightValues(null);

        // Forces a redraw so the new data appears without waiting for another layout pass.
        chart.invalidate();
    }

    @Override
    public void showError(String msg) {
        // Errors share the empty text view, so the latest call replaces any earlier message.
        emptyTextView.setVisibility(VISIBLE);
        emptyTextView.setText(msg);
    }

    @Override
    public void showEmpty() {
        emptyTextView.setText("暂无任何统计信息");
        emptyTextView.setVisibility(VISIBLE);
    }

    @Override
    public void showContent() {
        // Only hides the message. The chart and summary keep whatever they last showed.
        emptyTextView.setVisibility(GONE);
    }

    @Override
    public void setSonAgencyId(String sonAgencyId) {
        this.sonAgencyId = sonAgencyId;
    }

    @Override
    public boolean isActive() {
        return this.isActive;
    }

    @Override
    public void showLoading() {
        loadingView.setVisibility(VISIBLE);
    }

    @Override
    public void hideLoading() {
        loadingView.setVisibility(GONE);
    }

    @Override
    public void setPresenter(IPosStaticsPresenter.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void needReLogin() {

    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        isActive = true;
        // Loads again on every attach, using the id stored at that moment.
        mPresenter.loadRemotePosStaticsData(
                MyApplication.getUserToken(),
                sonAgencyId,
                MyApplication.getAppSecret()
        );
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        isActive = false;
    }
}
