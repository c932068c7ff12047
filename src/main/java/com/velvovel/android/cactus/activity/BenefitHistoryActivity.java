/*
 * Shows the current month's income breakdown as a percentage pie chart above a list of income-type
 * rows. onCreate styles the chart and renders the empty state; each onResume requests the "month"
 * income statistics. On success the returned details replace benefitList, and initData rebuilds
 * both the chart and the rows. Row labels come from the key/description pairs in the app's init
 * income data, so details whose type has no description are charted but not listed. With no
 * details, the chart is cleared and every known income type is listed with a no-data value.
 */
package com.velvovel.android.cactus.activity;

import android.graphics.Color;
import android.os.Bundle;
import androidx.appcompat.widget.LinearLayoutCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.utils.MPPointF;
import com.google.gson.reflect.TypeToken;
import com.okhttplib.HttpInfo;
import com.okhttplib.callback.Callback;
import com.velvovel.android.cactus.R;
import com.velvovel.android.cactus.app.MyApplication;
import com.velvovel.android.cactus.base.BaseActivity;
import com.velvovel.android.common.base.BaseData;
import com.velvovel.android.cactus.model.benefitHistory.BenefitHistory;
import com.velvovel.android.cactus.model.benefitHistory.Detail;
import com.velvovel.android.cactus.util.OakLog;
import com.velvovel.android.common.bean.init.bean.Income;
import com.velvovel.android.common.utils.SignUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BenefitHistoryActivity extends BaseActivity {

    @BindView(R.id.txt_left_title)
    TextView txtLeftTitle;

    @BindView(R.id.txt_main_title)
    TextView txtMainTitle;

    @BindView(R.id.txt_right_title)
    TextView txtRightTitle;

    @BindView(R.id.container)
    LinearLayoutCompat container;

    @BindView(R.id.chart)
    PieChart chart;

    /**
     * Holds the last successful response's details; it stays empty until a request succeeds, so
     * the first initData shows the empty state.
     */
    private List<Detail> benefitList = new ArrayList<>();

    @Override
    protected int initLayout() {
        return R.layout.activity_benefit_history;
    }

    @Override
    protected void initData() {

        // Removes rows from the end until none are left, so each rebuild starts empty instead of
        // appending to the previous rows.
        while (container.getChildCount() > 0) {
            container.removeView(container.getChildAt(container.getChildCount() - 1));
        }

        // Maps income key to description; if a key repeats, the later description wins.
        List<Income> tempList = MyApplication.getInitBean().data.data.income;
        Map<String, String> map = new HashMap<>();
        if(tempList != null) {
            for (Income income : tempList) {
                map.put(income.key, income.desc);
            }
        }

        // 显示收益的数据
        if(benefitList.size() > 0) {
            ArrayList<PieEntry> entries = new ArrayList<PieEntry>();
            for (Detail detail: benefitList) {
                String value = detail.recordAmtProportion;
                // Only proportions containing "%" become slices. For example, "12.5%" becomes
                // 12.5f labelled with recordTypeDesc, while "12.5" is skipped. Float.valueOf
                // throws if the text left after removing "%" is not a number.
                if(value.contains("%")) {
                    Float pecent =Float.valueOf(value.replaceAll("%", ""));
                    entries.add(new PieEntry(pecent, detail.recordTypeDesc));
                }

                // A row is added only for record types known to the init income list, showing the
                // amount followed by the yuan unit.
                if(map.containsKey(detail.recordType)) {
                    String desc = map.get(detail.recordType);
                    addBenefitListView(desc, String.format("%s 元", detail.recordAmt));
                }
            }

            PieDataSet dataSet = new PieDataSet(entries, "本月收益分析");
            dataSet.setDrawIcons(false);
            dataSet.setSliceSpace(3f);
            dataSet.setIconsOffset(new MPPointF(0, 40));
            dataSet.setSelectionShift(5f);
            // Slices take colors from the customizedColors array in order, cycling when there are
            // more slices than colors.
            dataSet.setColors(getResources().getIntArray(R.array.customizedColors));

            PieData pieData = new PieData(dataSet);
            // Together with setUsePercentValues(true), each slice shows its share of the total.
            // For example, entries of 30 and 10 display as 75% and 25%.
            pieData.setValueFormatter(new PercentFormatter());
            pieData.setValueTextSize(11f);
            pieData.setValueTextColor(Color.WHITE);

            chart.setData(pieData);
            // Drops any slice highlighted before this rebuild.
            chart.highlightValues(null);
            chart.invalidate();

        } else {
            // With no data, clear() makes the chart show its no-data text set in initChart.
            chart.clear();
            if(tempList != null) {
                for (Income income : tempList) {
                    addBenefitListView(income.desc, "暂无");
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        txtLeftTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        txtMainTitle.setText("历史收益");
        txtRightTitle.setVisibility(View.GONE);

        // The chart is styled before initData so the first clear() already shows the configured
        // no-data text and color.
        initChart();
        initData();
    }

    private void initChart() {
        chart.setUsePercentValues(true);
        chart.getDescription().setEnabled(false);
        chart.setExtraOffsets(5, 10, 5, 5);

        chart.setNoDataText("暂无任何历史收益");
        chart.setNoDataTextColor(getResources().getColor(R.color.textColorDark));
        chart.setDragDecelerationFrictionCoef(0.95f);

        chart.setDrawHoleEnabled(true);
        chart.setHoleColor(Color.WHITE);

        chart.setTransparentCircleColor(Color.WHITE);
        chart.setTransparentCircleAlpha(110);

        // The transparent ring is drawn between 58% and 61% of the radius, just outside the white
        // hole.
        chart.setHoleRadius(58f);
        chart.setTransparentCircleRadius(61f);

        chart.setDrawCenterText(true);

        chart.setRotationAngle(0);
        chart.setRotationEnabled(true);
        chart.setHighlightPerTapEnabled(true);
        chart.animateY(1400, Easing.EaseInOutQuad);

        Legend l = chart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setOrientation(Legend.LegendOrientation.VERTICAL);
        l.setDrawInside(false);
        l.setXEntrySpace(7f);
        l.setYEntrySpace(0f);
        l.setYOffset(0f);

        chart.setEntryLabelColor(Color.WHITE);
        // Slice labels are hidden on the chart, so the type names appear only in the legend.
        chart.setDrawEntryLabels(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads each time the screen comes to the foreground.
        getBenefitListStatics("month");
    }

    private void getBenefitListStatics(String day_type) {
        Map<String, String> map = new HashMap<>();
        map.put("token", MyApplication.getUserToken());
        map.put("day_type", day_type);

        // Signed with the key the init data issued (MyApplication's secret); the sign is added
        // after the other params.
        String sign = SignUtil.make_sign(map, MyApplication.getAppSecret());
        map.put("sign", sign);

        // 请求类型 2 为 GET
        HttpInfo info = HttpInfo.Builder().setRequestType(2).setUrl("https://api.service.example/agency/income/by/days").addParams(map).build();
        doHttpAsync(info, new Callback() {
            @Override
            public void onSuccess(HttpInfo info) throws IOException {
                BaseData<BenefitHistory> baseData = info.getRetDetail(new TypeToken<BaseData<BenefitHistory>>(){}.getType());
                // Only a "0000" response replaces the details and triggers a rebuild; otherwise
                // the current chart and rows stay.
                if(baseData.respcd.equals("0000")) {

                    benefitList.clear();
                    benefitList.addAll(baseData.data.data.detail);
                    initData();

                    OakLog.d(info.getRetDetail());
                }
            }

            @Override
            public void onFailure(HttpInfo info) throws IOException {

            }
        });
    }

    private void addBenefitListView(String desc, String value) {
        // Inflated against the container for its layout params but not attached there; addView
        // attaches it once.
        View view = getLayoutInflater().inflate(R.layout.item_benefit_history, container, false);
        TextView incomeText = view.findViewById(R.id.income_desc_text);
        TextView activityText = view.findViewById(R.id.activity_text);

        incomeText.setText(desc);
        activityText.setText(value);
        container.addView(view);
        container.invalidate();
    }
}
