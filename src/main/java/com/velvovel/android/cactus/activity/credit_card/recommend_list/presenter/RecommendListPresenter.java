/*
 * Drives the recommend list screen. It owns the list and adapter, requests pages from the remote
 * source and updates the view from the result. start must run before any load, since it creates
 * the list and adapter that the callback fills. Each load reads the view's list state: a refresh
 * clears the list before adding the response, and a load-more appends to it. A load-more is
 * skipped once the list already holds the total count the server reported.
 */
package com.velvovel.android.cactus.activity.credit_card.recommend_list.presenter;

import com.velvovel.android.cactus.activity.credit_card.recommend_list.adapter.RecommendRecyclerViewAdapter;
import com.velvovel.android.cactus.activity.credit_card.recommend_list.callback.RecommendItemClickListener;
import com.velvovel.android.cactus.activity.credit_card.recommend_list.data.RemoteLoadRecommendListData;
import com.velvovel.android.cactus.activity.credit_card.recommend_list.data.bean.Info;
import com.velvovel.android.cactus.activity.credit_card.recommend_list.data.bean.RecommendList;
import com.velvovel.android.cactus.activity.credit_card.recommend_list.data.inter.IRemoteLoadRecommendListData;
import com.velvovel.android.cactus.activity.credit_card.recommend_list.presenter.inter.IRecommendListPresenter;
import com.velvovel.android.cactus.app.MyApplication;
import com.velvovel.android.common.constants.Constants;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class RecommendListPresenter implements IRecommendListPresenter.Presenter, RecommendItemClickListener {

    private IRecommendListPresenter.View mView;
    private RecommendRecyclerViewAdapter mAdapter;
    private List<Info> mLists;
    private IRemoteLoadRecommendListData mDataSource;

    /**
     * Total records reported by the last successful response; 0 until then.
     */
    private int totalCnt;

    public RecommendListPresenter(IRecommendListPresenter.View view) {
        mView = view;
        mView.setPresenter(this);
        mDataSource = new RemoteLoadRecommendListData();
    }

    @Override
    public void start() {
        mAdapter = new RecommendRecyclerViewAdapter();
        mLists = new ArrayList<>();
        mAdapter.setValues(mLists);
        mAdapter.setItemClickListener(this);
        mView.getRecyclerView().setAdapter(mAdapter);
    }

    @Override
    public void loadRecommendListData(String name, String mobile, String startDate, String endDate, String start, String length,String status) {
        // An inactive view gets no update and no request is made.
        if (mView.isActive()) {

            mView.showContent();

            // list state 2: loading more pages
            if (mView.getListState() == Constants.LIST_LOAD_MORE) {
                // Example: with 25 total and 25 rows loaded, no request is sent and the list shows
                // no more. Before any successful response totalCnt is 0, so a load-more on an
                // empty list also stops here.
                if (totalCnt == mLists.size()) {
                    mView.getRecyclerView().setNoMore(true);
                    return;
                }
            }

            mDataSource.loadRecommendListData(MyApplication.getUserToken(), name, mobile, startDate, endDate, start, length, status, MyApplication.getAppSecret(), new IRemoteLoadRecommendListData.LoadRemoteDataCallback() {
                @Override
                public void loadRemoteDataSuccess(RecommendList data) {
                    if (data.respcd.equals("0000")) {
                        // cnt is stored on every success, so the load-more check above compares
                        // against the newest total.
                        totalCnt = data.data.cnt;
                        // list state 1: fresh load, replaces the current items
                        if (mView.getListState() == Constants.LIST_LOAD_REFRESH) {
                            mLists.clear();
                            // An empty refresh still notifies the adapter so the cleared rows
                            // disappear. It then hides loading, shows the empty state and returns
                            // early.
                            if (totalCnt == 0) {
                                mAdapter.notifyDataSetChanged();
                                mView.hideLoading();
                                mView.showEmpty();
                                return;
                            }
                        }
                        // In load-more state this appends the page after the existing rows; in
                        // refresh state the list was just cleared.
                        mLists.addAll(data.data.info);
                        mAdapter.notifyDataSetChanged();
                    } else {
                        // Only a failed load-more asks the view to roll back its list start; a
                        // failed refresh leaves it.
                        if (mView.getListState() == Constants.LIST_LOAD_MORE) {
                            mView.rollBackListStart();
                        }
                        mView.showError(data.respmsg);
                    }
                    mView.hideLoading();
                }

                @Override
                public void loadDataNotAvailable() {
                    if (mView.getListState() == Constants.LIST_LOAD_MORE) {
                        mView.rollBackListStart();
                    }
                    mView.showError("获取办卡列表失败, 请检查网络");
                    mView.hideLoading();
                }
            });
        }
    }

    @Override
    public void queryButtonClick(String btnText,String link) {
        // A null or empty link shows an error instead of opening the web page.
        if (!StringUtils.isEmpty(link)) {
            mView.goWebActivity(btnText,link);
        } else {
            mView.showError("暂无批卡查询链接");
        }
    }

    @Override
    public void activeButtonClick(String btnText,String link) {
        if (!StringUtils.isEmpty(link)) {
            mView.goWebActivity(btnText,link);
        } else {
            mView.showError("暂无激活查询链接");
        }
    }

}
