/*
 * Paged list of one partner's orders, fetched ten at a time from the same signed endpoint as the
 * detail screen's preview. Pull-to-refresh, load-more and the request callbacks share mStart,
 * isLoadAll and partnerOrderList. The adapter holds that same list instance, so rows appear by
 * appending and calling notifyDataSetChanged. mRefreshGen tags each request so that responses to
 * requests sent before a refresh are dropped. onCreate sets up the listeners and the adapter
 * before initData sends the first request.
 */
package com.velvovel.android.cactus.activity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.classic.common.MultipleStatusView;
import com.google.gson.reflect.TypeToken;
import com.okhttplib.HttpInfo;
import com.okhttplib.OkHttpUtil;
import com.okhttplib.callback.Callback;
import com.velvovel.android.cactus.R;
import com.velvovel.android.cactus.adapter.PartnerOrderListAdapter;
import com.velvovel.android.cactus.base.BaseApplication;
import com.velvovel.android.cactus.base.BaseTabActivity;
import com.velvovel.android.cactus.model.BaseData;
import com.velvovel.android.cactus.model.buylist.Data;
import com.velvovel.android.cactus.model.buylist.Info;
import com.velvovel.android.cactus.util.OakLog;
import com.velvovel.android.cactus.util.RecyclerViewNoBugLinearLayoutManager;
import com.velvovel.android.cactus.util.SignUtil;
import com.velvovel.android.cactus.util.ToastUtil;
import com.velvovel.android.cactus.view.LoadRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PartnerOrderListActivity extends BaseTabActivity {

    @BindView(R.id.multiple_status_view)
    MultipleStatusView multipleStatusView;
    @BindView(R.id.list_view)
    LoadRecyclerView listView;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.txt_left_title)
    TextView txtLeftTitle;
    @BindView(R.id.txt_main_title)
    TextView txtMainTitle;
    @BindView(R.id.txt_right_title)
    TextView txtRightTitle;
    private PartnerOrderListAdapter mAdapter;
    private List<Info> partnerOrderList;
    /**
     * mStart is the offset of the most recently requested page, and mLength is the page size.
     */
    private int mStart = 0;
    private int mLength = 10;
    /**
     * Becomes true once the loaded count equals the server's cnt, which blocks load-more until a
     * refresh resets it.
     */
    private boolean isLoadAll = false;
    private String buyId = "";
    /**
     * Incremented on each refresh; every request captures it, and callbacks compare against it to
     * ignore stale responses.
     */
    private int mRefreshGen = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        txtMainTitle.setText("订货记录");
        txtRightTitle.setVisibility(View.GONE);
        partnerOrderList = new ArrayList<>();
        txtLeftTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh starts over from offset 0 with an empty list and load-more re-enabled,
                // then fetches the first page again.
                mStart = 0;
                mRefreshGen++;
                partnerOrderList.clear();
                isLoadAll = false;
                refreshLayout.setRefreshing(true);
                listView.setLoadingMoreEnabled(true);
                getBuyList(buyId, mStart + "", mLength + "");
            }
        });

        RecyclerViewNoBugLinearLayoutManager mLinearLayoutManager = new RecyclerViewNoBugLinearLayoutManager(this);
        listView.setLayoutManager(mLinearLayoutManager);
        // The adapter keeps this list object, so partnerOrderList must never be reassigned, only
        // cleared or appended.
        mAdapter = new PartnerOrderListAdapter(partnerOrderList);
        listView.setAdapter(mAdapter);
        listView.setLoadingListener(new LoadRecyclerView.LoadingListener() {
            @Override
            public void onLoadMore() {
                OakLog.d("onLoadMore");
                if (!isLoadAll) {
                    // The offset moves forward before the request. A failed request moves it
                    // back, so the next try asks for the same page.
                    mStart = mStart + mLength;
                    getBuyList(buyId, mStart + "", mLength + "");
                } else {
                    Toast.makeText(getApplicationContext(), "已加载全部", Toast.LENGTH_SHORT).show();
                }
            }
        });
        initData();
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_partner_order_list;
    }

    @Override
    protected void initData() {
        multipleStatusView.showLoading();
        // The id passed by PartnerDetailActivity; buyId is reused for every later refresh and page
        // request.
        this.buyId = getIntent().getStringExtra("partnerId");
        getBuyList(buyId, "" + mStart, "" + mLength);

    }

    private void getBuyList(String son_id, String start, String length) {
        Map<String, String> params = new HashMap<>();
        params.put("token", BaseApplication.getUserToken());
        params.put("son_id", son_id);
        params.put("start", start);
        params.put("length", length);
        params.put("sign", SignUtil.make_sign(params, BaseApplication.getInitData().data.newKey));
        // Example: a load-more is sent at generation 0, then a pull refresh raises mRefreshGen to
        // 1. When the old response arrives with gen 0, it returns at once without touching the
        // cleared list or mStart.
        final int gen = mRefreshGen;
        OkHttpUtil.getDefault(this).doGetAsync(HttpInfo.Builder().setUrl("https://api.shop.example/mall/son/order/list")
                        .setRequestType(2)
                        .addParams(params)
                        .build(),
                new Callback() {
                    @Override
                    public void onSuccess(HttpInfo info) {
                        if (gen != mRefreshGen) {
                            return;
                        }
                        BaseData<Data> baseData = info.getRetDetail(new TypeToken<BaseData<Data>>() {
                        }.getType());
                        if (baseData.respcd.equals("0000")) {

                            List<Info> mList = baseData.data.info;
                            int total = Integer.parseInt(baseData.data.cnt);
                            // A server total of 0 shows the empty state and stops both spinners,
                            // without changing the list.
                            if (total == 0) {
                                multipleStatusView.showEmpty();
                                listView.loadMoreComplete();
                                refreshLayout.setRefreshing(false);
                                return;
                            }
                            if (mList.size() > 0 && total > 0) {
                                partnerOrderList.addAll(mList);
                                mAdapter.notifyDataSetChanged();
                                multipleStatusView.showContent();
                            }
                            // Example with a total of 23: pages of 10, 10 and 3 make the list size
                            // 23 after the third response, which marks everything loaded and
                            // disables load-more.
                            if (total == partnerOrderList.size()) {
                                isLoadAll = true;
                                listView.setLoadingMoreEnabled(false);
                            }
                            refreshLayout.setRefreshing(false);
                            listView.loadMoreComplete();
                        } else {
                            ToastUtil.show(getApplicationContext(), baseData.respmsg);
                            // The guard keeps a failed first page (mStart 0) from going negative.
                            // The error view appears only when nothing has been loaded, so rows
                            // already shown stay visible.
                            if (mStart > 0) {
                                mStart -= mLength;
                            }
                            refreshLayout.setRefreshing(false);
                            listView.loadMoreComplete();
                            if (partnerOrderList.isEmpty()) {
                                multipleStatusView.showError();
                            }
                        }


                    }

                    @Override
                    public void onFailure(HttpInfo info) {
                        if (gen != mRefreshGen) {
                            return;
                        }
                        // On failure both spinners are stopped here.
                        if (mStart > 0) {
                            mStart -= mLength;
                        }
                        refreshLayout.setRefreshing(false);
                        listView.loadMoreComplete();
                        // getResponse can be null here, so the body is logged only when a response
                        // exists. Unlike a server error code, this path always shows the error
                        // view.
                        OakLog.d(info.getResponse() == null ? "" : info.getResponse().body() + "");
                        ToastUtil.show(getApplicationContext(), info.getRetDetail());
                        multipleStatusView.showError();
                    }
                });
    }
}
