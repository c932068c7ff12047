/*
 * Frame layout that shows benefit statistics as a donut pie chart with a total amount label,
 * acting as the view for a presenter it creates itself. initView inflates the layout and binds its
 * views before the chart is styled once. Data then arrives through setBenefitMonthDataByType or
 * setBenefitMonthDataByProduct, which turn each Info's percentage string into a slice. Both reuse
 * the chart's existing data set when there is one and build a new one otherwise. isActive follows
 * attachment to a window, and the load type is a plain int stored for getLoadType.
 */
package com.velvovel.android.cactus.activity.statics.benefit.main;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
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
import com.github.mikephil.charting.utils.MPPointF;
import com.velvovel.android.cactus.R;
import com.velvovel.android.cactus.activity.statics.benefit.data.bean.BenefitPie.Info;
import com.velvovel.android.cactus.activity.statics.benefit.presenter.BenefitStaticPiePresenter;
import com.velvovel.android.cactus.activity.statics.benefit.presenter.inter.IBenefitStaticPiePresenter;
import com.velvovel.android.common.utils.CommonUtil;
import com.velvovel.android.common.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 分润统计View
 */
public class BenefitStaticPieView extends FrameLayout implements IBenefitStaticPiePresenter.View {
    @BindView(R.id.chart_pie)
    PieChart chart;
    @BindView(R.id.no_data_text)
    TextView noDataText;
    @BindView(R.id.total_benefit_amt_text)
    TextView totalBenefitAmtText;
    /**
     * The data set currently in the chart, re-read from the chart on each update. The first build
     * on the product path uses a local data set and leaves this field unchanged.
     */
    private PieDataSet set1;
    private Context mContext;
    private boolean isActive;
    private IBenefitStaticPiePresenter.Presenter mPresenter;

    /**
     * Values for setLoadType, which stores them as given without checking.
     */
    public static  int LOAD_BY_TYPE = 0;
    public static  int LOAD_BY_PRODUCT = 1;

    private int mStaticType;
    private String totalAmt;

    public BenefitStaticPieView(@NonNull Context context) {
        super(context);
        mContext = context;
        // The presenter is created with this view, and setPresenter can replace it later.
        mPresenter = new BenefitStaticPiePresenter(this);
        initView();
    }

    public BenefitStaticPieView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        mPresenter = new BenefitStaticPiePresenter(this);
        initView();
    }

    private void initView() {
        // Inflating with this frame as the root attaches the layout to it and returns the frame,
        // so binding against subView finds the layout's children.
        View subView = inflate(mContext, R.layout.view_benefit_static_bar, this);
        ButterKnife.bind(this, subView);
        // Styling must come after binding, because chart is still null before ButterKnife.bind
        // runs.
        initPieView();
    }

    @Override
    public boolean isActive() {
        return isActive;
    }

    @Override
    public void showEmpty() {
        // If no data has ever been set, only noDataText changes.
        if (null != chart.getData() && chart.getData().getDataSetCount() > 0) {
            // The data set is emptied rather than removed, so it stays at index 0 and the next
            // data call refills it in place.
            set1 = (PieDataSet) chart.getData().getDataSetByIndex(0);
            set1.clear();
            chart.getData().notifyDataChanged();
            chart.notifyDataSetChanged();
        }
        noDataText.setVisibility(View.VISIBLE);
    }

    @Override
    public void initPieView() {
        // In percent mode, value text shows each slice's share of the sum. The data sets built
        // later turn value text off.
        chart.setUsePercentValues(true);
        chart.getDescription().setEnabled(false);
        // The offsets are left, top, right and bottom. The right margin of 40 leaves room for the
        // legend, which sits outside the chart on the right.
        chart.setExtraOffsets(0.f, 0.f, 40.f, 10.f);

        chart.setNoDataTextColor(getResources().getColor(R.color.textColorDark));
        chart.setDragDecelerationFrictionCoef(0.95f);

        chart.setDrawHoleEnabled(true);
        chart.setHoleColor(Color.WHITE);

        chart.setTransparentCircleColor(Color.WHITE);
        chart.setTransparentCircleAlpha(110);

        // The hole and the translucent circle share a radius of 38, so no translucent ring shows
        // beyond the hole.
        chart.setHoleRadius(38f);
        chart.setTransparentCircleRadius(38f);

        chart.setDrawCenterText(true);

        chart.setRotationAngle(0);
        // enable rotation of the chart by touch
        chart.setRotationEnabled(true);
        chart.setHighlightPerTapEnabled(true);

        // The entry animation is started only here at setup, so later data updates redraw without
        // it.
        chart.animateY(1400, Easing.EaseInOutQuad);
        Legend l = chart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setTextSize(11f);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setWordWrapEnabled(true);
        l.setOrientation(Legend.LegendOrientation.VERTICAL);
        l.setDrawInside(false);
        l.setXEntrySpace(3f);
        l.setYEntrySpace(3f);
        // The vertical legend starts 80 below the top of the chart, and wraps long labels.
        l.setYOffset(80f);

        // entry label styling
        chart.setEntryLabelColor(Color.WHITE);
        // Slice labels are not drawn on the slices. Each label ("description percent") appears
        // only as a legend entry.
        chart.setDrawEntryLabels(false);
    }

    @Override
    public void setLoadType(int type) {
        mStaticType = type;
    }

    @Override
    public int getLoadType() {
       return mStaticType;
    }

    @Override
    public void setTotalAmtText(String amt) {
        // amt must parse as a double, or parsing throws. For example, "1234.5" is formatted by
        // CommonUtil.formatPrice and wrapped as "¥ … 元".
        totalBenefitAmtText.setText(String.format("¥ %s元", CommonUtil.formatPrice(Double.parseDouble(amt), false)));
    }

    @Override
    public void setBenefitMonthDataByType(List<Info> info) {
        noDataText.setVisibility(View.GONE);
        float f;
        ArrayList<PieEntry> entries = new ArrayList<>();
        // Only rates containing "%" become slices. For example, "12%" becomes the value 12.0 with
        // the label "<typeDesc> 12.0%", while "0.12" is skipped. A null rate or a null info list
        // throws.
        for (Info value : info) {
            String rate = value.rate;
            if (rate.contains("%")) {
                f = Float.valueOf(rate.replaceAll("%", ""));
                String descNew = String.format("%s %s", value.typeDesc, f+"%");
                entries.add(new PieEntry(f, descNew));
            }
        }
        // When the chart already holds a data set, its entries are replaced in place, which keeps
        // the colors and styling set on the first build.
        if (null != chart.getData() && chart.getData().getDataSetCount() > 0) {
            set1 = (PieDataSet) chart.getData().getDataSetByIndex(0);
            set1.clear();
            set1.setValues(entries);
            chart.getData().notifyDataChanged();
            chart.notifyDataSetChanged();
            chart.invalidate();
        } else {
            // First build: slices are separated by 5 units, and a tapped slice shifts out by 5.
            // Colors come from the customizedColors resource and repeat when there are more slices
            // than colors.
            set1 = new PieDataSet(entries, "");
            set1.setDrawIcons(false);
            set1.setSliceSpace(5f);
            set1.setIconsOffset(new MPPointF(0, 40));
            set1.setSelectionShift(5f);
            int[] colors = getResources().getIntArray(R.array.customizedColors);
            set1.setColors(colors);
            PieData data = new PieData(set1);
            // Value text is off, so the legend labels are the only place percentages show.
            data.setDrawValues(false);
            chart.setData(data);
            chart.invalidate();
            chart.notifyDataSetChanged();
        }
    }

    @Override
    public void setBenefitMonthDataByProduct(List<Info> info) {
        // Parsing and the update logic match setBenefitMonthDataByType. Only the input source
        // differs.
        noDataText.setVisibility(View.GONE);
        float f;
        ArrayList<PieEntry> entries = new ArrayList<>();
        for (Info object : info) {
            String rate = object.rate;
            if (rate.contains("%")) {
                f = Float.valueOf(rate.replaceAll("%", ""));
                String descNew = String.format("%s %s", object.typeDesc, f+"%");
                entries.add(new PieEntry(f, descNew));
            }
        }
        if (null != chart.getData() && chart.getData().getDataSetCount() > 0) {
            set1 = (PieDataSet) chart.getData().getDataSetByIndex(0);
            set1.clear();
            set1.setValues(entries);
            chart.getData().notifyDataChanged();
            chart.notifyDataSetChanged();
            chart.invalidate();
        } else {
            // A local data set is built here, so set1 keeps its previous value after the first
            // product build.
            PieDataSet set = new PieDataSet(entries, "");
            set.setDrawIcons(false);
            set.setSliceSpace(5f);
            set.setIconsOffset(new MPPointF(0, 40));
            set.setSelectionShift(5f);
            int[] colors = getResources().getIntArray(R.array.customizedColors);
            set.setColors(colors);
            PieData data = new PieData(set);
            data.setDrawValues(false);
            chart.setData(data);
            chart.invalidate();
            chart.getData().notifyDataChanged();
            chart.notifyDataSetChanged();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // isActive reports true only while the view is attached to a window.
        isActive = true;
        // This text shows while the chart has no data, which covers the time before the first load
        // returns.
        chart.setNoDataText("数据加载中...");
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        isActive = false;
    }

    @Override
    public void setPresenter(IBenefitStaticPiePresenter.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showShortToast(msg);
    }

    @Override
    public void needReLogin() {

    }
}
