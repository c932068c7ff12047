/*
 * Drives the income list. The constructor registers the presenter with its view, creates the
 * remote data source and attaches an adapter backed by mLists. loadIncomeListData then fetches a
 * page using the app's user token and secret. A successful response either replaces the rows on
 * refresh or appends them on load-more, and the server's total count decides when load-more stops.
 * The view's isActive and getListState steer every call.
 */
package com.velvovel.android.cactus.activity.wallet.income.list.presenter;

import com.velvovel.android.cactus.activity.wallet.income.list.adapter.IncomeListAdapter;
import com.velvovel.android.cactus.activity.wallet.income.list.data.IncomeRemoteDataSource;
import com.velvovel.android.cactus.activity.wallet.income.list.data.bean.IncomeList;
import com.velvovel.android.cactus.activity.wallet.income.list.data.bean.Info;
import com.velvovel.android.cactus.activity.wallet.income.list.data.inter.IIncomeRemoteDataSource;
import com.velvovel.android.cactus.activity.wallet.income.list.presenter.inter.IIncomeListPresenter;
import com.velvovel.android.cactus.app.MyApplication;
import com.velvovel.android.common.constants.Constants;

import java.util.ArrayList;
import java.util.List;

public class IncomeListPresenter implements IIncomeListPresenter.Presenter {
    private IIncomeListPresenter.View mView;
    private IIncomeRemoteDataSource mDataSource;

    private IncomeListAdapter mAdapter;
    private List<Info> mLists;
    /**
     * Holds the total record count from the latest successful response and starts at 0. It is
     * compared with mLists.size() to end paging.
     */
    private int totalCnt;

    public IncomeListPresenter(IIncomeListPresenter.View mView) {
        this.mView = mView;
        this.mView.setPresenter(this);
        mDataSource = new IncomeRemoteDataSource();
        // The view must already have bound its RecyclerView before this runs, because initAdapter
        // attaches the adapter to it.
        initAdapter();
    }

    @Override
    public void initAdapter() {
        mAdapter = new IncomeListAdapter();
        mLists = new ArrayList<>();
        // Later updates change mLists in place and then call notifyDataSetChanged, instead of
        // handing the adapter a new list.
        mAdapter.setIncomeList(mLists);
        mView.getRecyclerView().setAdapter(mAdapter);
    }

    @Override
    public void loadIncomeListData(String start, String length, String begin_time, String end_time, String status) {
        if (mView.isActive()) {
            mView.showContent();
            // On load-more, once every counted record is already held, no request is sent and the
            // footer shows its no-more hint. For example, with cnt 30 and 30 rows held, nothing is
            // fetched.
            if (mView.getListState() == Constants.LIST_LOAD_MORE && totalCnt == mLists.size()) {
                mView.getRecyclerView().setNoMore(true);
                return;
            }
            mDataSource.loadIncomeListData(MyApplication.getUserToken(),start,length,begin_time,end_time,status,MyApplication.getAppSecret(), new IIncomeRemoteDataSource.LoadIncomeDataCallback() {
                @Override
                public void loadIncomeDataFinish(IncomeList list) {
                    // Only a respcd of "0000" is taken as success; any other code shows respmsg as
                    // an error.
                    if (list.respcd.equals("0000")) {
                        // A non-numeric cnt makes parseInt throw NumberFormatException.
                        totalCnt = Integer.parseInt(list.data.data.cnt);
                        // A refresh discards the old rows before appending, so page 0 replaces the
                        // list instead of extending it.
                        if (mView.getListState() == Constants.LIST_LOAD_REFRESH) {
                            mLists.clear();
                            if (totalCnt == 0) {
                                mView.hideLoading();
                                mView.showEmpty();
                            }
                        }
                        mLists.addAll(list.data.data.info);
                        mAdapter.notifyDataSetChanged();
                    } else {
                        mView.showError(list.respmsg);
                    }
                    // Runs on both branches, so the refresh indicator is completed whatever the
                    // response code.
                    mView.hideLoading();
                }

                @Override
                public void loadIncomeDataNotAvailable() {
                    // Covers a request that produced no usable response.
                    mView.showError("获取收入列表失败, 请检查网络");
                    mView.hideLoading();
                }
            });
        }
    }

    @Override
    public void start() {

    }
}
