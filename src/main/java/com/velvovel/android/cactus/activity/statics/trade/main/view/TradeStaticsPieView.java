/*
 * Shows one pie chart of trade statistics whose slices come from percentage strings supplied by a
 * presenter. The constructor inflates the layout, binds the child views and configures the chart
 * and legend once. Attaching to a window marks the view active and asks the presenter for data
 * with this view's statistic type. The presenter then drives the view through showLoadingView,
 * hideLoadingView, showError and setData, and setData replaces the chart's data on each call.
 */
package com.velvovel.android.cactus.activity.statics.trade.main.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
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
import com.github.mikephil.charting.utils.MPPointF;
import com.velvovel.android.cactus.R;
import com.velvovel.android.cactus.activity.statics.trade.main.data.bean.pie.Info;
import com.velvovel.android.cactus.activity.statics.trade.main.presenter.inter.ITradeStaticsPiePresenter;
import com.velvovel.android.cactus.activity.statics.trade.main.presenter.inter.ITradeStaticsPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:饼状统计图
 */
public class TradeStaticsPieView extends FrameLayout implements ITradeStaticsPiePresenter.View {

    /**
     * The constructors cast the given context to Activity, so building this view from a
     * non-Activity context throws ClassCastException.
     */
    private Activity mContext;
    private ITradeStaticsPresenter.Presenter mPresenter;
    /**
     * True only between onAttachedToWindow and onDetachedFromWindow, and reported through
     * isActive().
     */
    private boolean isActive;
    /**
     * Fixed at construction and sent with every load request made in onAttachedToWindow.
     */
    private int mStaticType;

    @BindView(R.id.chart_pie)
    PieChart chart;
    //加载progress.
    @BindView(R.id.progress_bar)
    ProgressBar mProcessBar;
    //数据状态view
    @BindView(R.id.status_view)
    LinearLayout mStatusView;
    //错误提示
    @BindView(R.id.error_text)
    TextView mErrorText;

    private String[] titles = {"类型", "月份"};

    public TradeStaticsPieView(@NonNull Context context, int staticType) {
        super(context);
        this.mContext = (Activity) context;
        this.mStaticType = staticType;
        initView();
    }

    public TradeStaticsPieView(@NonNull Context context, @Nullable AttributeSet attrs, int staticType) {
        super(context, attrs);
        this.mContext = (Activity) context;
        this.mStaticType = staticType;
        initView();
    }

    /**
     * Runs once from each constructor; binding must come before any chart call because chart is
     * null until ButterKnife fills it.
     */
    private void initView() {
        View parent = inflate(mContext, R.layout.view_statics_pie, this);
        ButterKnife.bind(this, parent);

        // Slice angles follow each entry's share of the total, so rates that do not add up to 100
        // still fill the whole circle.
        chart.setUsePercentValues(true);
        chart.getDescription().setEnabled(false);
        chart.setExtraOffsets(5, 20, 5, 10);
        // Shown until setData installs chart data, including while the first load is still
        // running.
        chart.setNoDataText("暂无任何交易");
        chart.setNoDataTextColor(getResources().getColor(R.color.textColorDark));

        chart.setDragDecelerationFrictionCoef(0.95f);

        chart.setDrawHoleEnabled(true);
        chart.setHoleColor(Color.WHITE);

        chart.setTransparentCircleColor(Color.WHITE);
        chart.setTransparentCircleAlpha(110);

        // Both radii are percentages of the pie radius; with equal values the translucent ring
        // lies exactly on the hole's edge.
        chart.setHoleRadius(38f);
        chart.setTransparentCircleRadius(38f);

        chart.setDrawCenterText(true);

        chart.setRotationAngle(0);
        // enable rotation of the chart by touch
        chart.setRotationEnabled(true);
        chart.setHighlightPerTapEnabled(true);

        // The 1400 ms Y animation starts here at construction, before any data is present.
        chart.animateY(1400, Easing.EaseInOutQuad);

        // The legend sits below the chart, left-aligned and wrapping horizontally; it is the only
        // place slice labels appear, because entry labels are turned off at the end of this
        // method.
        Legend l = chart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setTextSize(11f);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        l.setWordWrapEnabled(true);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);
        l.setXEntrySpace(12);
        l.setDirection(Legend.LegendDirection.LEFT_TO_RIGHT);
        l.setYEntrySpace(5);
        l.setXOffset(0);
        l.setYOffset(10);


        // entry label styling
        chart.setEntryLabelColor(Color.WHITE);

        chart.setDrawEntryLabels(false);
    }

    @Override
    public void setPresenter(ITradeStaticsPresenter.Presenter mPresenter) {
        this.mPresenter = mPresenter;
    }


    //**********************************************生命周期***************************************************************************//

    @Override
    protected void onAttachedToWindow() {
        // setPresenter must be called before the view is attached, otherwise mPresenter is null
        // here and this line throws. Each attach sends a new load request, so a view that is
        // detached and attached again reloads its data.
        super.onAttachedToWindow();
        isActive = true;
        mPresenter.loadDataByType(2, mStaticType);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        isActive = false;
    }


    //**********************************************生命周期end***************************************************************************//

    @Override
    public void showError(String error) {
        // The status container and the error text both become visible, and the progress bar is
        // hidden.
        mStatusView.setVisibility(VISIBLE);
        mProcessBar.setVisibility(GONE);
        mErrorText.setText(error);
        mErrorText.setVisibility(VISIBLE);
    }

    @Override
    public void needReLogin() {

    }

    @Override
    public boolean isActive() {
        return isActive;
    }


    @Override
    public void setData(List<Info> list) {
        // Each Info whose rate contains "%" becomes one slice. For example, rate "30%" becomes
        // "30", then 30.0f, with the label "productName 30.0%". An empty list, or one with no "%"
        // rates, yields an empty data set.
        ArrayList<PieEntry> entries = new ArrayList<>();
        for (Info info : list) {
            String rate = info.rate;
            // Rates without a percent sign are skipped silently rather than treated as zero.
            if (rate.contains("%")) {
                String realNumber = rate.replaceAll("%", "");
                // Float.valueOf throws NumberFormatException if anything other than a number is
                // left after the "%" signs are removed.
                float value = Float.valueOf(realNumber);
                PieEntry entry = new PieEntry(value, String.format("%s %s", info.productName, value + "%"));
                entries.add(entry);
            }
        }

        PieDataSet dataSet = new PieDataSet(entries, "");
        dataSet.setDrawIcons(false);
        dataSet.setSliceSpace(5f);
        dataSet.setIconsOffset(new MPPointF(0, 40));
        dataSet.setSelectionShift(5f);
        //饼状图颜色
        int[] array = getResources().getIntArray(R.array.customizedColors);
        dataSet.setColors(array);
        PieData data = new PieData(dataSet);
        // Values are hidden on the slices, so the percentage appears only through each entry's
        // legend label.
        data.setDrawValues(false);
        chart.setData(data);

        // The new data is installed first, then the data and the chart are told it changed, so
        // that sums and the legend are recomputed for the new entries.
        chart.invalidate();
        chart.getData().notifyDataChanged();
        chart.notifyDataSetChanged();
    }

    @Override
    public void showLoadingView() {
        // The progress bar shows inside the status container, and any earlier error message is
        // cleared and hidden.
        mStatusView.setVisibility(VISIBLE);
        mProcessBar.setVisibility(VISIBLE);
        mErrorText.setText("");
        mErrorText.setVisibility(GONE);
    }

    @Override
    public void hideLoadingView() {
        // Hides the whole status area and clears the error text, leaving only the chart visible.
        mStatusView.setVisibility(GONE);
        mProcessBar.setVisibility(GONE);
        mErrorText.setText("");
        mErrorText.setVisibility(GONE);
    }
}
