/*
 * Drives the partner list much as the merchant presenter does. It loads pages from
 * RemotePartnerDataSource into a list shared with PartnerRecyclerViewAdapter, clearing it on
 * refresh or appending on load-more as the view's state says. It also registers itself as the
 * adapter's row click listener and routes a tapped partner to its detail screen. totalCnt, taken
 * from each successful response, lets load-more stop early once the list holds that many rows.
 */
package com.velvovel.android.cactus.activity.manage.manage_list.presenter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.velvovel.android.cactus.activity.manage.manage_list.adapter.PartnerRecyclerViewAdapter;
import com.velvovel.android.cactus.activity.manage.manage_list.adapter.inter.PartnerOnClickListener;
import com.velvovel.android.cactus.activity.manage.manage_list.data.RemotePartnerDataSource;
import com.velvovel.android.cactus.activity.manage.manage_list.data.bean.partner.Info;
import com.velvovel.android.cactus.activity.manage.manage_list.data.bean.partner.Partner;
import com.velvovel.android.cactus.activity.manage.manage_list.data.inter.IRemotePartnerDataSource;
import com.velvovel.android.cactus.activity.manage.manage_list.presenter.inter.IPartnerListPresenter;
import com.velvovel.android.common.constants.Constants;

import java.util.ArrayList;
import java.util.List;

public class PartnerListPresenter implements IPartnerListPresenter.Presenter, PartnerOnClickListener {

    private IPartnerListPresenter.View mView;
    private RemotePartnerDataSource mDataSource;
    private PartnerRecyclerViewAdapter mAdapter;
    /**
     * Handed to the adapter in start(); the callbacks change it and then notify the adapter.
     */
    private List<Info> mList;
    private int totalCnt;

    public PartnerListPresenter(IPartnerListPresenter.View partnerView) {
        mView = partnerView;
        // Gives the view its presenter reference, so the view's refresh and load-more calls reach
        // this object.
        partnerView.setPresenter(this);
        mDataSource = new RemotePartnerDataSource();
    }

    @Override
    public void start() {
        mAdapter = new PartnerRecyclerViewAdapter();
        mList = new ArrayList<>();
        mAdapter.setValues(mList);
        // Row taps reach onClickListener below through this registration.
        mAdapter.setPartnerOnClickListener(this);
        mView.getRecyclerView().setAdapter(mAdapter);
    }

    @Override
    public void loadRemotePartnerDataList(String userToken, String start, String length, String searchMobile, String searchName, String appSecret) {
        if (mView.isActive()) {
            mView.showContent();
            //加载更多时若已全部加载则不再请求
            if (mView.getListState() == Constants.LIST_LOAD_MORE && totalCnt == mList.size()) {
                mView.getRecyclerView().setNoMore(true);
                return;
            }
            mDataSource.loadPartnerListData(userToken, start, length, searchMobile, searchName, appSecret, new IRemotePartnerDataSource.LoadPartnerDataCallback() {

                @Override
                public void loadPartnerListSuccess(Partner partner) {
                    // Any other response code is reported with the server's message, and on
                    // load-more the offset is rolled back.
                    if (partner.respcd.equals("0000")) {
                        totalCnt = Integer.parseInt(partner.data.data.cnt);
                        // Refresh replaces the rows; load-more keeps them and appends the new
                        // page.
                        if (mView.getListState() == Constants.LIST_LOAD_REFRESH) {//下拉刷新,清空旧数据
                            mList.clear();
                            if (totalCnt == 0) {
                                mView.hideLoading();
                                mView.showEmpty();
                            }
                        }
                        mList.addAll(partner.data.data.info);
                        mAdapter.notifyDataSetChanged();
                    } else {
                        if (mView.getListState() == Constants.LIST_LOAD_MORE) {
                            mView.rollBackListStart();
                        }
                        mView.showError(partner.respmsg);
                    }
                    mView.hideLoading();
                }

                @Override
                public void loadPartnerListNotAvailable() {
                    if (mView.getListState() == Constants.LIST_LOAD_MORE) {
                        mView.rollBackListStart();
                    }
                    mView.showError("获取创客列表失败, 请检查网络");
                    mView.hideLoading();
                }
            });
        }
    }

    @Override
    public void onClickListener(Info info) {
        ARouter.getInstance().build("/cactus/aty/partner_detail")
                .withParcelable("partner", info)
                .navigation();
    }

}
