/*
 * A frame layout that shows one bar chart of trade amounts, for today or for this month depending
 * on the type given at construction, with a status area for a spinner or an error. When attached
 * it marks itself active and asks the presenter to load bar data for its type. The presenter then
 * calls showLoadingView, then setDayData or setMonthData, then hideLoadingView or showError. Each
 * data call turns a list into bars at x positions 0, 1, 2 and so on, records matching x-axis
 * labels, and either updates the existing data set or builds the chart's first one.
 */
package com.velvovel.android.cactus.activity.statics.trade.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.velvovel.android.cactus.R;
import com.velvovel.android.cactus.activity.statics.benefit.util.ValueFormatter;
import com.velvovel.android.cactus.activity.statics.trade.main.data.bean.bar.Month.Datum;
import com.velvovel.android.cactus.activity.statics.trade.main.presenter.inter.ITradeStaticsBarPresenter;
import com.velvovel.android.cactus.activity.statics.trade.main.presenter.inter.ITradeStaticsPresenter;
import com.velvovel.android.common.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class TradeStaticsBarView extends FrameLayout implements ITradeStaticsBarPresenter.View{

    @BindView(R.id.chart_bar)
    BarChart chart;
    /**
     * True only between onAttachedToWindow and onDetachedFromWindow; the presenter skips bar loads
     * while it is false.
     */
    private boolean isActive;
    @BindView(R.id.progress_bar)
    ProgressBar mProcessBar;
    @BindView(R.id.error_text)
    TextView mErrorText;
    @BindView(R.id.status_view)
    LinearLayout mStatusView;

    /**
     * X-axis labels by bar index, five slots each; a sixth list entry would throw
     * ArrayIndexOutOfBoundsException in setMonthData or setDayData.
     */
    String[] mMonths = new String[5];
    String[] mDays = new String[5];
    private int mStaticType;//type为1为今日统计柱状图，type=2为本月统计柱状图
    private ITradeStaticsPresenter.Presenter mPresenter;
    private BarDataSet set1;


    public TradeStaticsBarView(@NonNull Context context, int type) {
        super(context);
        mStaticType = type;
        initView();
    }


    public TradeStaticsBarView(@NonNull Context context, @Nullable AttributeSet attrs, int type) {
        super(context, attrs);
        mStaticType = type;
        initView();
    }

    /**
     * Inflates the layout into this frame using the host activity as context and binds the chart
     * and status views, so those fields are usable only after this returns. The chart is touchable
     * but not zoomable, with both y axes, the legend and the description hidden.
     */
    private void initView() {
        View root = inflate(Utils.getActivity(this), R.layout.view_statics_bar, this);
        ButterKnife.bind(this, root);
        chart.setDrawBarShadow(false);
        chart.setDrawValueAboveBar(true);
        chart.setTouchEnabled(true);//是否可以触摸，如为false，则不能拖动，缩放等
        chart.setScaleEnabled(false);//是否可以缩放 x轴和y轴分别为setScaleXEnabled，setScaleYEnabled
        chart.setDrawGridBackground(true);
        chart.getDescription().setEnabled(false);
        chart.setNoDataText("暂无任何交易");
        chart.setMaxVisibleValueCount(60);//最大显示60个值
        chart.setPinchZoom(false);//如果禁用,x轴和y轴可以单独缩放
        chart.setDrawGridBackground(false);
        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setGranularity(1.0f); // only intervals of 1

        // x轴标签：有月份时显示月份，否则显示日期
        xAxis.setValueFormatter((value, axis) -> {
            // Granularity 1 keeps axis values on whole bar positions, so the cast gives a bar
            // index. The presenter gives a view only day or only month data, so one array stays
            // all null and the other supplies every label; for example, position 2 on a day chart
            // shows mDays[2].
            int index = (int) value;
            if (mMonths[index] != null) {
                return mMonths[index];
            } else {
                return mDays[index];
            }
        });

        chart.getAxisLeft().setEnabled(false);
        chart.getAxisRight().setEnabled(false);
        chart.getLegend().setEnabled(false);
    }


    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Set before the load call because the presenter's bar loaders check isActive() and would
        // otherwise skip; setPresenter must already have run or mPresenter is null here.
        isActive = true;
        mPresenter.loadDataByType(1, mStaticType);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        isActive = false;
    }

    @Override
    public void setPresenter(ITradeStaticsPresenter.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void showError(String error) {
        // Keeps the status area visible but swaps the spinner for the message text.
        mStatusView.setVisibility(VISIBLE);
        mProcessBar.setVisibility(GONE);
        mErrorText.setText(error);
        mErrorText.setVisibility(VISIBLE);
    }

    @Override
    public boolean isActive() {
        return isActive;
    }

    @Override
    public void setMonthData(List<Datum> data) {
        // Each totalAmt is parsed as a float, so a non-numeric amount throws
        // NumberFormatException. For example, amounts "1200" and "3500.5" give bars (0, 1200) and
        // (1, 3500.5), labelled by mMonths[0] and mMonths[1].
        ArrayList<BarEntry> entries = new ArrayList<>();
        for (int i = (int) 0; i < data.size(); i++) {
            Datum datum = data.get(i);
            float val = Float.parseFloat(datum.totalAmt);
            mMonths[i] = datum.month;
            entries.add(new BarEntry(i, val));
        }

        // Replacing the first data set's values and notifying both data and chart makes the chart
        // recompute its ranges while keeping the styling set on first load.
        if (chart.getData() != null && ((BarData) chart.getData()).getDataSetCount() > 0) {
            set1 = (BarDataSet) chart.getData().getDataSetByIndex(0);
            set1.setValues(entries);
            chart.getData().notifyDataChanged();
            chart.notifyDataSetChanged();
        } else {
            // On first load, builds the styled set; the value above each bar goes through
            // getYDisplayValue, and width 0.4 fills 40 percent of the one-unit gap between
            // positions.
            set1 = new BarDataSet(entries, "交易金额");
            set1.setDrawIcons(false);
            int startColor = ContextCompat.getColor(Utils.getContext(), R.color.colorPrimary);
            int endColor = ContextCompat.getColor(Utils.getContext(), R.color.bar_color_end);
            set1.setHighLightColor(startColor);
            set1.setColor(endColor);


            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);
            BarData dataNew = new BarData(dataSets);
            dataNew.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    return getYDisplayValue(value);
                }
            });
            dataNew.setDrawValues(true);
            dataNew.setBarWidth(0.4f);
            dataNew.setValueTextSize(12);
            chart.setData(dataNew);
            chart.invalidate();
            chart.getData().notifyDataChanged();
            chart.notifyDataSetChanged();
        }
    }

    @Override
    public void setDayData(List<com.velvovel.android.cactus.activity.statics.trade.main.data.bean.bar.day.Datum> data) {
        // Mirrors setMonthData with day labels in mDays and identical styling, so day and month
        // charts look alike.
        ArrayList<BarEntry> entries = new ArrayList<>();
        for (int i = (int) 0; i < data.size(); i++) {
            com.velvovel.android.cactus.activity.statics.trade.main.data.bean.bar.day.Datum datum = data.get(i);
            float val = Float.parseFloat(datum.totalAmt);
            mDays[i] = datum.day;
            entries.add(new BarEntry(i, val));
        }

        if (chart.getData() != null && chart.getData().getDataSetCount() > 0) {
            ((BarDataSet) chart.getData().getDataSetByIndex(0)).setValues(entries);
            chart.getData().notifyDataChanged();
            chart.notifyDataSetChanged();
        } else {
            BarDataSet set = new BarDataSet(entries, "交易金额");
            set.setDrawIcons(false);
            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(set);
            int startColor = ContextCompat.getColor(Utils.getContext(), R.color.colorPrimary);
            int endColor = ContextCompat.getColor(Utils.getContext(), R.color.bar_color_end);
            set.setHighLightColor(startColor);
            set.setColor(endColor);
            BarData data1 = new BarData(dataSets);
            data1.setDrawValues(true);
            data1.setBarWidth(0.4f);
            data1.setValueTextSize(12);
            data1.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    return getYDisplayValue(value);
                }
            });
            chart.setData(data1);
            chart.invalidate();
            chart.getData().notifyDataChanged();
            chart.notifyDataSetChanged();
        }
    }

    @Override
    public String getYDisplayValue(float value) {
        // Shows amounts in units of ten thousand with two decimals: 123456 becomes "12.35万" and
        // 800 becomes "0.08万"; the decimal separator follows the default locale.
        return String.format("%.2f万", value / 10000);
    }


    @Override
    public void showLoadingView() {
        // Shows the spinner in the status area and clears any earlier error text, so a retry does
        // not show a stale message.
        mStatusView.setVisibility(VISIBLE);
        mProcessBar.setVisibility(VISIBLE);
        mErrorText.setText("");
        mErrorText.setVisibility(GONE);
    }

    @Override
    public void needReLogin() {

    }

    @Override
    public void hideLoadingView() {
        // Hides the whole status area so the chart shows through; the presenter calls this after a
        // successful load even when the list was empty.
        mStatusView.setVisibility(GONE);
        mProcessBar.setVisibility(GONE);
        mErrorText.setText("");
        mErrorText.setVisibility(GONE);
    }
}
