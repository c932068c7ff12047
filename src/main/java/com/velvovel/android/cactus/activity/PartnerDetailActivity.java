/*
 * Shows one partner's profile, a preview of their recent orders and a pie chart of their device
 * activation. onCreate sets up the title bar and calls initChart before initData, so the chart is
 * already styled when any response gives it data. initData reads the "partner" Parcelable extra,
 * fills the profile views and starts two independent asynchronous requests. The order response
 * appends one row per order to the container, or a blank notice, and arms the more button to open
 * PartnerOrderListActivity. The statistics response passes its data to addChartData unless the
 * total is "0".
 */
package com.velvovel.android.cactus.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.button.MaterialButton;
import android.view.View;
import android.widget.LinearLayout;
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
import com.squareup.picasso.Picasso;
import com.velvovel.android.cactus.R;
import com.velvovel.android.cactus.base.BaseActivity;
import com.velvovel.android.cactus.base.BaseApplication;
import com.velvovel.android.cactus.constants.Constants;
import com.velvovel.android.cactus.model.BaseData;
import com.velvovel.android.cactus.model.buylist.Data;
import com.velvovel.android.cactus.model.group.Info;
import com.velvovel.android.cactus.model.posStatistics.PosStatistics;
import com.velvovel.android.cactus.util.OakLog;
import com.velvovel.android.cactus.util.SignUtil;
import com.velvovel.android.cactus.util.ToastUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class PartnerDetailActivity extends BaseActivity {

    /**
     * Taken from the partner extra in initData and read later by the more-button click to tell
     * PartnerOrderListActivity whose orders to list; it stays empty until initData runs.
     */
    private String partnerId = "";
    @BindView(R.id.profile_image)
    CircleImageView avatarImage;
    @BindView(R.id.statics_desc_text)
    TextView staticsDescText;
    @BindView(R.id.chart)
    PieChart chart;
    @BindView(R.id.order_list_container)
    LinearLayout container;
    @BindView(R.id.txt_left_title)
    TextView txtLeftTitle;
    @BindView(R.id.txt_main_title)
    TextView txtMainTitle;
    @BindView(R.id.txt_right_title)
    TextView txtRightTitle;
    @BindView(R.id.name_text)
    TextView nameText;
    @BindView(R.id.mobile_text)
    TextView mobileText;
    @BindView(R.id.create_time_text)
    TextView createTimeText;
    @BindView(R.id.auth_time_text)
    TextView authTimeText;
    @BindView(R.id.more_btn)
    MaterialButton moreBtn;

    private PosStatistics posStatistics;

    @Override
    protected int initLayout() {
        return R.layout.activity_partner_detail;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The left title acts as the back control, and the right title is hidden because this
        // screen has no action for it.
        txtLeftTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        txtMainTitle.setText("创客详情");
        txtRightTitle.setVisibility(View.GONE);
        initChart();
        initData();
    }

    @Override
    protected void initData() {
        // The caller must put an Info Parcelable under "partner", and its sonHeadUrl must be
        // non-null because isEmpty is called on it. Its text fields are shown as they arrive.
        Info partner = getIntent().getParcelableExtra("partner");
        nameText.setText(partner.sonName);
        mobileText.setText(partner.sonMobile);
        createTimeText.setText(partner.sonCreateTime);
        authTimeText.setText(partner.sonAuthTime);
        partnerId = partner.sonId;
        // An empty URL skips Picasso, so the avatar keeps whatever the layout gives it. For a
        // non-empty URL, the default avatar serves both while loading and on error.
        if (!partner.sonHeadUrl.isEmpty()) {
            Picasso.with(this).load(partner.sonHeadUrl)
                    .placeholder(R.mipmap.default_avatar_bg)
                    .error(R.mipmap.default_avatar_bg)
                    .into(avatarImage);
        }
        // Only the first page is fetched here: offset 0, ten rows. The two requests update
        // separate views, so the order in which they finish does not matter.
        getBuyList(partner.sonId, "0", "10");
        getPosStatics(partner.sonId);
    }

    /**
     * Builds a two-slice pie from the server's string fields. The active slice is activePercentage
     * with its percent sign stripped, and the inactive slice is the remainder to 100. For example,
     * total "10", active "4" and activePercentage "40%" give the text 10/4/6 and slices of 40 and
     * 60. A value that is not numeric throws NumberFormatException.
     */
    private void addChartData(PosStatistics posStatistics) {


        ArrayList<PieEntry> entries = new ArrayList<PieEntry>();
        String active = posStatistics.data.active;
        String total = posStatistics.data.total;
        float percent = Float.valueOf(posStatistics.data.activePercentage.replaceAll("%", ""));
        int num = Integer.parseInt(total) - Integer.parseInt(active);
        staticsDescText.setVisibility(View.VISIBLE);
        staticsDescText.setText(String.format("共采购 %s 台, 已激活 %s 台, 未激活 %s 台", total, active, String.valueOf(num)));
        entries.add(new PieEntry(percent, "已激活", active));
        entries.add(new PieEntry(100f - percent, "未激活", num));
        PieDataSet dataSet = new PieDataSet(entries, "激活统计");
        dataSet.setDrawIcons(false);
        dataSet.setSliceSpace(3f);
        dataSet.setIconsOffset(new MPPointF(0, 40));
        dataSet.setSelectionShift(5f);

        // Slice colours come from the customizedColors resource array, assigned in order.
        int[] customizedColors = getResources().getIntArray(R.array.customizedColors);

        dataSet.setColors(customizedColors);

        PieData data = new PieData(dataSet);
        // The chart was told in initChart to use percent values, so each slice is drawn as its
        // share of the slice sum, with a percent sign added by this formatter.
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(11f);
        data.setValueTextColor(Color.WHITE);
        chart.setData(data);

        // undo all highlights
        chart.highlightValues(null);

        chart.invalidate();

    }

    /**
     * Sets the chart's look once. Until data arrives it shows the no-data text. Entry labels are
     * turned off, so only the legend, placed at the top right outside the chart, names the two
     * slices.
     */
    private void initChart() {
        chart.setUsePercentValues(true);
        chart.getDescription().setEnabled(false);
        chart.setExtraOffsets(5, 10, 5, 5);
        chart.setNoDataText("暂无激活统计");
        chart.setNoDataTextColor(getResources().getColor(R.color.textColorDark));
        chart.setDragDecelerationFrictionCoef(0.95f);

        chart.setDrawHoleEnabled(true);
        chart.setHoleColor(Color.WHITE);

        chart.setTransparentCircleColor(Color.WHITE);
        chart.setTransparentCircleAlpha(110);

        chart.setHoleRadius(58f);
        chart.setTransparentCircleRadius(61f);

        chart.setDrawCenterText(true);

        chart.setRotationAngle(0);
        // enable rotation of the chart by touch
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

        // entry label styling
        chart.setEntryLabelColor(Color.WHITE);
        chart.setDrawEntryLabels(false);
    }

    /**
     * Sends a signed paging request for one partner's orders. The sign is computed over token,
     * son_id, start and length before "sign" itself is put in the map, using newKey from the
     * application's init data.
     */
    private void getBuyList(String son_id, String start, String length) {
        Map<String, String> params = new HashMap<>();
        params.put("token", BaseApplication.getUserToken());
        params.put("son_id", son_id);
        params.put("start", start);
        params.put("length", length);
        params.put("sign", SignUtil.make_sign(params, BaseApplication.getInitData().data.newKey));
        doHttpAsync(HttpInfo.Builder().setUrl("https://api.shop.example/mall/son/order/list")
                        .setRequestType(2)
                        .addParams(params)
                        .build(),
                new Callback() {
                    @Override
                    public void onSuccess(HttpInfo info) {
                        BaseData<Data> baseData = info.getRetDetail(new TypeToken<BaseData<Data>>() {
                        }.getType());
                        // "0000" is the success code. Any other code shows the server's respmsg in
                        // a toast and leaves the list and the button untouched.
                        if (baseData.respcd.equals("0000")) {
                            // cnt is the server's total number of orders. When it is positive, the
                            // returned rows are appended and the more button gets its listener.
                            // Otherwise the button is hidden and a blank notice is added instead.
                            if (Integer.parseInt(baseData.data.cnt) > 0) {
                                for (com.velvovel.android.cactus.model.buylist.Info order : baseData.data.info) {
                                    PartnerDetailActivity.this.addShipList(order);
                                }
                                moreBtn.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        Intent intent = new Intent(PartnerDetailActivity.this, PartnerOrderListActivity.class);
                                        intent.putExtra("partnerId", partnerId);
                                        startActivity(intent);
                                    }
                                });
                            } else {
                                moreBtn.setVisibility(View.GONE);
                                addBlankView();
                            }
                        } else {
                            ToastUtil.show(getApplicationContext(), baseData.respmsg);
                        }
                    }

                    @Override
                    public void onFailure(HttpInfo info) {
                        // A failed order request is logged and shown as a toast; the order area
                        // stays empty.
                        OakLog.d(info.getResponse().body() + "");
                        ToastUtil.show(getApplicationContext(), info.getRetDetail());
                    }
                });
    }

    /**
     * Inflates one order row with the container as its layout parent but unattached, then adds it
     * explicitly. Each call appends a new row, so repeated calls accumulate rows.
     */
    private void addShipList(com.velvovel.android.cactus.model.buylist.Info info) {
        View itemView = getLayoutInflater().inflate(R.layout.item_ship_recently, container, false);
        TextView productNameText = (TextView) itemView.findViewById(R.id.product_name_text);
        TextView productNumText = (TextView) itemView.findViewById(R.id.product_num_text);
        TextView createTimeText = (TextView) itemView.findViewById(R.id.create_time_text);
        productNameText.setText(String.format("产品名称:%s", info.goodsName));
        productNumText.setText(String.format("订货数量:%s台", info.goodsNum));
        createTimeText.setText(info.createTime);
        container.addView(itemView);
        container.requestLayout();
    }

    /**
     * Adds a plain grey notice in place of order rows when the partner has no orders.
     */
    private void addBlankView() {
        TextView textView = new TextView(this);
        textView.setText("暂无订货信息");
        textView.setTextColor(Color.parseColor("#999999"));
        textView.setTextSize(16f);
        container.addView(textView);
        container.requestLayout();
    }

    /**
     * Fetches activation statistics, signed with Constants.APP_SECRET rather than the newKey used
     * for the order list. Failures are ignored, so the chart keeps its no-data text.
     */
    private void getPosStatics(String son_agency_id) {
        Map<String, String> params = new HashMap<>();
        params.put("token", BaseApplication.getUserToken());
        params.put("son_agency_id", son_agency_id);
        params.put("sign", SignUtil.make_sign(params, Constants.APP_SECRET));
        doHttpAsync(HttpInfo.Builder()
                        .setRequestType(2)
                        .setUrl("https://api.shop.example/pos/statistics")
                        .addParams(params)
                        .build(),
                new Callback() {
                    @Override
                    public void onSuccess(HttpInfo info) {
                        BaseData<PosStatistics> baseData = info.getRetDetail(new TypeToken<BaseData<PosStatistics>>() {
                        }.getType());
                        if (baseData.respcd.equals("0000")) {
                            // A total of "0" skips the chart and leaves the no-data text in place
                            // of an empty pie.
                            if (!baseData.data.data.total.equals("0")) {
                                PartnerDetailActivity.this.addChartData(baseData.data);
                            }
                        }
                    }

                    @Override
                    public void onFailure(HttpInfo info) {
                    }
                });

    }
}
