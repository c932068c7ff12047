/*
 * Shows a paged list of income records fetched by a signed HTTP GET, with optional time and
 * record-type filters. loadData builds its query from the startTime, endTime and recordType fields
 * and from the base class's start and length. On success it replaces the rows when start is 0 and
 * appends them otherwise. The search icon opens IncomeListSearchActivity with the current filters,
 * and onActivityResult stores the returned filters, shows a chip for each one and reloads from
 * start 0. Closing a chip clears its filter fields and reloads the same way.
 */
package com.velvovel.android.cactus.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.design.chip.Chip;
import android.support.design.widget.CoordinatorLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.okhttplib.HttpInfo;
import com.okhttplib.OkHttpUtil;
import com.okhttplib.callback.Callback;
import com.velvovel.android.cactus.R;
import com.velvovel.android.cactus.adapter.IncomeListAdapter;
import com.velvovel.android.cactus.base.BaseApplication;
import com.velvovel.android.cactus.base.BaseXRecyclerViewActivity;
import com.velvovel.android.cactus.constants.Constants;
import com.velvovel.android.cactus.model.BaseData;
import com.velvovel.android.cactus.model.income.Income;
import com.velvovel.android.cactus.model.income.Info;
import com.velvovel.android.cactus.util.SignUtil;
import com.velvovel.android.cactus.view.DividerItemDecoration;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class IncomeListActivity extends BaseXRecyclerViewActivity<Info> {

    /**
     * Request code passed to startActivityForResult when the search screen is opened.
     */
    private static final int SEARCH_INCOME = 1;
    private IncomeListAdapter mAdapter;
    @BindView(R.id.txt_left_title)
    TextView txtLeftTitle;
    @BindView(R.id.txt_main_title)
    TextView txtMainTitle;
    @BindView(R.id.txt_right_title)
    TextView txtRightTitle;
    @BindView(R.id.container)
    CoordinatorLayout container;
    @BindView(R.id.name_chip)
    Chip nameChip;
    @BindView(R.id.time_chip)
    Chip timeChip;
    @BindView(R.id.type_chip)
    Chip typeChip;
    @BindView(R.id.top_linear)
    LinearLayout topLinear;
    /**
     * Shared between loadData, the search intent and the chip handlers; an empty string means "no
     * filter".
     */
    private String startTime, endTime, typeDesc, recordType, merchantName;

    /**
     * Parses the filter times returned by the search screen so the time chip can show them in a
     * shorter date form.
     */
    SimpleDateFormat orgFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    public IncomeListActivity() {
        // Start as empty strings, so the isEmpty() checks in loadData are safe before any search
        // has run.
        startTime = "";
        endTime = "";
        typeDesc = "";
        recordType = "";
        merchantName = "";


    }

    @Override
    protected void init() {
        // The same list goes to the base class and to the adapter; loadData then edits the rows
        // through mAdapter.getmValues().
        ArrayList<Info> mValues = new ArrayList<>();
        setDataList(mValues);
        mAdapter = new IncomeListAdapter(mValues);
        setListAdapter(mAdapter);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, 1);
        getRecyclerView().addItemDecoration(dividerItemDecoration);
        txtMainTitle.setText("收入明细");
        Drawable drawable = getResources().getDrawable(R.drawable.outline_search_white_24);
        // setCompoundDrawables draws using the drawable's own bounds, so without this the icon
        // would have zero size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        txtRightTitle.setCompoundDrawables(null, null, drawable, null);
        txtLeftTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_income;
    }


    @Override
    public void loadData() {
        // start and length page the list; each filter is added only when it is non-empty, so unset
        // filters are never sent.
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("start", String.valueOf(getStart()));
        paramsMap.put("length", String.valueOf(getLength()));
        if (!startTime.isEmpty()) {
            paramsMap.put("start_time", startTime);
        }
        if (!endTime.isEmpty()) {
            paramsMap.put("end_time", endTime);
        }
        if (!recordType.isEmpty()) {
            paramsMap.put("record_type", recordType);
        }

        paramsMap.put("token", BaseApplication.getUserToken());
        // The sign is computed over every parameter already in the map, including the token, so it
        // must be the last entry added.
        paramsMap.put("sign", SignUtil.make_sign(paramsMap, Constants.APP_SECRET));

        OkHttpUtil.getDefault(this).doGetAsync(
                HttpInfo.Builder().setUrl("https://api.example/agency/income/list").
                        addParams(paramsMap)
                        .build(), new Callback() {
                    @Override
                    public void onSuccess(HttpInfo info) {
                        Type type = new TypeToken<BaseData<Income>>() {
                        }.getType();
                        BaseData<Income> baseData = info.getRetDetail(type);

                        // "0000" is the only response code treated as success; any other code
                        // takes the same rollback path as a network failure.
                        if (baseData.respcd.equals("0000")) {


                            List<Info> list = baseData.data.data.info;

                            // cnt is the total record count on the server, not the size of this
                            // page, and parseInt throws if it is not numeric.
                            int cnt = Integer.parseInt(baseData.data.data.cnt);
                            // Shows the empty state only when a first-page load returns zero
                            // records; a later page with zero total falls through.
                            if (cnt == 0 && getStart() == 0) {
                                getMultipleStatusView().showEmpty();
                                getRecyclerView().refreshComplete();
                                return;
                            }
                            getMultipleStatusView().showContent();
                            // start 0 means a fresh load, so old rows are removed before the new
                            // page is added.
                            if (getStart() == 0) {
                                mAdapter.getmValues().clear();
                            }
                            // Appends only while the total is larger than the rows held. For
                            // example, with cnt 25 and 20 rows held, a page of 5 brings the count
                            // to 25.
                            if (cnt > mAdapter.getmValues().size()) {
                                mAdapter.getmValues().addAll(list);
                                mAdapter.notifyDataSetChanged();

                                // 1: refresh, 2: load more
                                if (getLoadType() == 1) {
                                    getRecyclerView().setLoadingMoreEnabled(true);
                                    getRecyclerView().refreshComplete();

                                } else if (getLoadType() == 2) {
                                    getRecyclerView().loadMoreComplete();

                                }

                            }
                            // Reaching exactly the total, as in 25 of 25, disables further
                            // load-more requests.
                            if (cnt == mAdapter.getmValues().size()) {
                                getRecyclerView().setNoMore(true);
                            }
                        } else {
                            // A failed load-more steps start back one page, for example 30 with
                            // length 10 becomes 20, so the next attempt asks for the same page
                            // again.
                            if (getLoadType() == 2) {
                                setStart(getStart() - getLength());
                                getRecyclerView().loadMoreComplete();
                            } else
                                getRecyclerView().refreshComplete();
                        }
                    }

                    @Override
                    public void onFailure(HttpInfo info) {
                        // Uses the same rollback as the non-"0000" response, so a network error
                        // during load-more also keeps the paging position consistent.
                        if (getLoadType() == 2) {
                            setStart(getStart() - getLength());
                            getRecyclerView().loadMoreComplete();
                        } else
                            getRecyclerView().refreshComplete();
                    }
                }

        );

    }

    @OnClick(R.id.txt_right_title)
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.txt_right_title:
                // Passes the current filters so the search screen can open with them already
                // filled in.
                Intent intent = new Intent(this, IncomeListSearchActivity.class);

                intent.putExtra("recordType", recordType);
                intent.putExtra("startTime", startTime);
                intent.putExtra("endTime", endTime);
                intent.putExtra("typeDesc", typeDesc);

                startActivityForResult(intent, SEARCH_INCOME);

                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled search, or one that returns no data, leaves the filters and the list
        // unchanged.
        if (resultCode == RESULT_OK && null != data) {

            endTime = data.getStringExtra("endTime");
            startTime = data.getStringExtra("startTime");
            recordType = data.getStringExtra("recordType");
            typeDesc = data.getStringExtra("typeDesc");
            // Hides the whole filter bar when no time or record-type filter is set.
            if (endTime.isEmpty() && startTime.isEmpty() && recordType.isEmpty()) {
                topLinear.setVisibility(View.GONE);
            } else {
                topLinear.setVisibility(View.VISIBLE);
            }
            // The time chip needs both ends of the range; with only one end set it is hidden, but
            // that end is still sent by loadData.
            if ((!startTime.isEmpty()) && (!endTime.isEmpty())) {

                timeChip.setVisibility(View.VISIBLE);
                // Closing the chip clears both times, hides the bar if no other chip is showing,
                // and reloads from the first page.
                timeChip.setOnCloseIconClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        timeChip.setVisibility(View.GONE);
                        startTime = "";
                        endTime = "";
                        if (typeChip.getVisibility() == View.GONE && nameChip.getVisibility() == View.GONE) {
                            topLinear.setVisibility(View.GONE);

                        }
                        setStart(0);
                        getRecyclerView().setLoadingMoreEnabled(true);
                        getRecyclerView().refresh();
                    }
                });

                // Both times must match orgFormat; if either fails to parse, the chip stays
                // visible with whatever text it had before.
                try {
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日");
                    String format1 = simpleDateFormat.format(orgFormat.parse(endTime));
                    String format = simpleDateFormat.format(orgFormat.parse(startTime));
                    timeChip.setText(String.format("时间:%s", format + " 至 " + format1));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            } else {
                timeChip.setVisibility(View.GONE);
            }

            // The chip depends on typeDesc, the display label, while loadData sends recordType;
            // closing the chip clears both.
            if ((!typeDesc.isEmpty())) {
                typeChip.setVisibility(View.VISIBLE);
                typeChip.setOnCloseIconClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        typeChip.setVisibility(View.GONE);
                        recordType = "";
                        typeDesc = "";
                        if (timeChip.getVisibility() == View.GONE && nameChip.getVisibility() == View.GONE) {
                            topLinear.setVisibility(View.GONE);

                        }
                        setStart(0);
                        getRecyclerView().setLoadingMoreEnabled(true);
                        getRecyclerView().refresh();
                    }
                });
                typeChip.setText(String.format("类型:%s", typeDesc));
            } else {
                typeChip.setVisibility(View.GONE);
            }

            // Restarting at start 0 sends loadData down its first-page branch, so the old rows are
            // replaced under the new filters.
            setStart(0);
            getRecyclerView().setLoadingMoreEnabled(true);
            getRecyclerView().refresh();

        }
    }
}
