/*
 * Shows a paged list of payment records fetched from a remote service, with an optional date-range
 * filter. The search title button opens PaymentListSearchActivity with the current range. When
 * that screen returns OK, onActivityResult stores the new range, updates the filter bar and time
 * chip, resets the offset to 0 and refreshes the list. loadData sends the offset, page length,
 * range bounds and user token with a signature, then merges the returned page into the adapter and
 * updates the empty, loading and no-more states. startTime and endTime are shared by both paths,
 * and an empty string means that bound is unset.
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
import com.velvovel.android.cactus.adapter.PaymentListAdapter;
import com.velvovel.android.cactus.base.BaseApplication;
import com.velvovel.android.cactus.base.BaseXRecyclerViewActivity;
import com.velvovel.android.cactus.constants.Constants;
import com.velvovel.android.cactus.model.BaseData;
import com.velvovel.android.cactus.model.payment.Info;
import com.velvovel.android.cactus.model.payment.Payment;
import com.velvovel.android.cactus.util.SignUtil;
import com.velvovel.android.cactus.view.DividerItemDecoration;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PaymentListActivity extends BaseXRecyclerViewActivity<Info> {

    /**
     * Wraps the same list instance that init hands to setDataList, so both refer to one backing
     * list.
     */
    private PaymentListAdapter mAdapter;

    @BindView((R.id.txt_left_title))
    TextView txtLeftTitle;
    @BindView((R.id.txt_main_title))
    TextView txtMainTitle;
    @BindView((R.id.txt_right_title))
    TextView txtRightTitle;
    @BindView(R.id.container)
    CoordinatorLayout container;
    @BindView(R.id.top_linear)
    LinearLayout topLinear;

    /**
     * Kept in the "yyyy-MM-dd HH:mm:ss" form that orgFormat parses. An empty string leaves the
     * bound out of the request.
     */
    private String startTime = "";
    private String endTime = "";
    @BindView(R.id.time_chip)
    Chip timeChip;

    /**
     * Request code that links the search screen's result back to onActivityResult.
     */
    private static final int SEARCH_PAYMENT = 0;

    @OnClick({R.id.txt_right_title})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_right_title:

                Intent intent = new Intent(this, PaymentListSearchActivity.class);
                intent.putExtra("startTime", startTime);
                intent.putExtra("endTime", endTime);
                startActivityForResult(intent, SEARCH_PAYMENT);
                break;
            default:
        }

    }

    @Override
    protected int initLayout() {
        return R.layout.activity_payment_list;
    }

    private String getStartTime() {
        return startTime;
    }

    private String getEndiTime() {
        return endTime;
    }

    private void setStartTime(String start) {
        startTime = start;
    }

    private void setEndTime(String end) {
        endTime = end;
    }

    /**
     * Parses the range strings as they come back from the search screen, before they are
     * reformatted for the chip.
     */
    SimpleDateFormat orgFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result that is not OK leaves the current filter and list untouched.
        if (resultCode == RESULT_OK) {
            if (data != null) {
                endTime = data.getStringExtra("endTime");
                startTime = data.getStringExtra("startTime");


                // The filter bar appears when either bound is set, but the chip below is shown
                // only when both bounds are set.
                if (!endTime.isEmpty() || !startTime.isEmpty()) {
                    topLinear.setVisibility(View.VISIBLE);
                } else {
                    topLinear.setVisibility(View.GONE);
                }


                if (!startTime.isEmpty() && !endTime.isEmpty()) {

                    timeChip.setVisibility(View.VISIBLE);
                    // Closing the chip clears both bounds, hides the bar and reloads from offset
                    // 0. Load-more is re-enabled because an earlier load may have switched it off
                    // with setNoMore.
                    timeChip.setOnCloseIconClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            timeChip.setVisibility(View.GONE);
                            topLinear.setVisibility(View.GONE);
                            setStartTime("");
                            setEndTime("");
                            setStart(0);

                            getRecyclerView().setLoadingMoreEnabled(true);
                            getRecyclerView().refresh();
                        }
                    });

                    try {
                        // Each bound is reformatted to a date-only pattern that uses Chinese year,
                        // month and day characters, dropping the time. A parse failure is only
                        // logged, and the chip keeps its previous text.
                        SimpleDateFormat formatEnd = new SimpleDateFormat("yyyy年MM月dd日");
                        String endDate = formatEnd.format(orgFormat.parse(endTime));

                        SimpleDateFormat formatStart = new SimpleDateFormat("yyyy年MM月dd日");
                        String startDate = formatStart.format(orgFormat.parse(startTime));

                        timeChip.setText(String.format("时间:%s", startDate + " 至 " + endDate));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                } else {
                    timeChip.setVisibility(View.GONE);
                }

                // Any OK result that carries data restarts paging from the first page, even when
                // the range did not change.
                setStart(0);
                getRecyclerView().setLoadingMoreEnabled(true);
                getRecyclerView().refresh();
            }
        }
    }

    @Override
    protected void init() {
        // Starts empty; loadData fills it through the adapter's getmValues.
        List<Info> list = new ArrayList<>();
        setDataList(list);
        mAdapter = new PaymentListAdapter(list);
        setListAdapter(mAdapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, 1);
        getRecyclerView().addItemDecoration(dividerItemDecoration);

        txtMainTitle.setText("支出明细");

        Drawable drawable = getResources().getDrawable(R.drawable.outline_search_white_24);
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
    public void loadData() {
        // The offset and page length come from the base class, and the base class advances or
        // resets them between loads.
        HashMap<String, String> parms = new HashMap<>();
        parms.put("start", String.valueOf(getStart()));
        parms.put("length", String.valueOf(getLength()));

        // Unset bounds are left out entirely instead of being sent as empty values.
        if (!startTime.isEmpty()) {
            parms.put("start_time", startTime);
        }

        if (!endTime.isEmpty()) {
            parms.put("end_time", endTime);
        }
        parms.put("token", BaseApplication.getUserToken());
        // The sign is computed over the map after every other parameter, including the token, has
        // been added, and it is inserted last.
        parms.put("sign", SignUtil.make_sign(parms, Constants.APP_SECRET));
        HttpInfo info = HttpInfo.Builder().setUrl("https://service.example/agency/payment/list")
                .addParams(parms)
                .build();

        OkHttpUtil.getDefault(this).doGetAsync(info, new Callback() {

            @Override
            public void onSuccess(HttpInfo info) {
                BaseData<Payment> ret = info.getRetDetail(new TypeToken<BaseData<Payment>>() {
                }.getType());

                // "0000" is the only response code treated as success; anything else goes to the
                // rollback branch below.
                if (ret.respcd.equals("0000")) {
                    List<Info> dataList = ret.data.data.info;
                    // cnt is the total number of records across all pages, not the size of this
                    // page.
                    int total = Integer.parseInt(ret.data.data.cnt);

                    // An empty result counts as "no data" only on the first page.
                    if (total == 0 && getStart() == 0) {
                        getMultipleStatusView().showEmpty();
                        getRecyclerView().refreshComplete();
                        return;
                    }

                    getMultipleStatusView().showContent();

                    // A first-page load replaces the old contents instead of appending to them.
                    if (getStart() == 0) {
                        mAdapter.getmValues().clear();
                    }

                    // Pages are appended only while fewer records are held than the total. With a
                    // total of 25 and a length of 10, the pages at offsets 0, 10 and 20 bring the
                    // count to 10, 20 and 25. At 25 the no-more check below ends paging.
                    if (total > mAdapter.getmValues().size()) {
                        mAdapter.getmValues().addAll(dataList);
                        mAdapter.notifyDataSetChanged();

                        // Load type 1 finishes a pull-to-refresh and re-enables load-more. Load
                        // type 2 finishes a load-more.
                        if (getLoadType() == 1) {
                            getRecyclerView().setLoadingMoreEnabled(true);
                            getRecyclerView().refreshComplete();
                        } else if (getLoadType() == 2) {
                            getRecyclerView().loadMoreComplete();
                        }
                    }
                    if (total == mAdapter.getmValues().size()) {
                        getRecyclerView().setNoMore(true);
                    }
                } else {
                    // A failed load-more steps the offset back by one page length, so 20 with a
                    // length of 10 becomes 10. The offset then matches the rows actually held.
                    if (getLoadType() == 2) {
                        int start = getStart() - getLength();
                        setStart(start);
                        getRecyclerView().loadMoreComplete();
                    } else {
                        getRecyclerView().refreshComplete();
                    }
                }
            }

            @Override
            public void onFailure(HttpInfo info) {
                // A transport failure gets the same rollback as a server error code.
                if (getLoadType() == 2) {
                    int start = getStart() - getLength();
                    setStart(start);
                    getRecyclerView().loadMoreComplete();
                } else {
                    getRecyclerView().refreshComplete();
                }
            }
        });
    }

}
