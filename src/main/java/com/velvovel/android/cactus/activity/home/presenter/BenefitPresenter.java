/*
 * Fetches a user's product level list and monthly benefit figures and hands the results to a view.
 * Each public load method first checks that the view is active. It then passes the token and
 * secret to a data source, whose callback branches on the response code: "0000" feeds data to the
 * view, "300" asks the view for a new login, and any other code shows the response's own message.
 * A failed request shows a fixed error text instead.
 */
package com.velvovel.android.cactus.activity.home.presenter;

import com.velvovel.android.cactus.activity.home.data.RemoteBenefitDataSource;
import com.velvovel.android.cactus.activity.home.data.RemoteVipLevelData;
import com.velvovel.android.cactus.activity.home.data.bean.benefit.Benefit;
import com.velvovel.android.cactus.activity.home.data.bean.vip_list.VipList;
import com.velvovel.android.cactus.activity.home.data.source.IRemoteBenefitDataSource;
import com.velvovel.android.cactus.activity.home.data.source.IRemoteVipLevelData;
import com.velvovel.android.cactus.activity.home.presenter.inter.IBenefitPresenter;

public class BenefitPresenter implements IBenefitPresenter.Presenter {
    private IBenefitPresenter.View                mView;
    private IRemoteBenefitDataSource mBenefitDataSource;
    private IRemoteVipLevelData   mRemoteVipDataSource;

    /**
     * Registers this presenter with the view before creating the two data sources, so the view
     * holds a reference it can call back into; each presenter builds its own data source
     * instances.
     */
    public BenefitPresenter(IBenefitPresenter.View orderView) {
        this.mView = orderView;
        mView.setPresenter(this);
        mBenefitDataSource = new RemoteBenefitDataSource();
        mRemoteVipDataSource = new RemoteVipLevelData();
    }

    @Override
    public void loadVipLevelData(String userToken, String appSecret) {
        if (!mView.isActive()) {
            return;
        }

        // Paired with hideVipViewLoading, which runs first in the finish callback whatever the
        // response code turns out to be.
        mView.showVipViewLoading();

        mRemoteVipDataSource.loadRemoteVipLevelData(userToken, appSecret, new IRemoteVipLevelData.LoadRemoteVipLevelCallback() {
            @Override
            public void loadVipLevelFinish(VipList result) {
                mView.hideVipViewLoading();
                switch (result.respcd) {
                    case "0000":
                        // For code "0000", an empty list takes the empty-list view path instead of
                        // passing zero items to setVipView.
                        if (result.data.data.size() > 0) {
                            mView.setVipView(result.data.data);
                        } else {
                            mView.showVipListEmpty();
                        }
                        break;

                    case "300":
                        mView.needReLogin();
                        break;
                    default:
                        mView.showError(result.respmsg);
                        break;
                }
            }

            @Override
            public void loadVipLevelNotAvailable() {
                mView.showError("获取产品等级信息失败,请检查网络");
            }
        });
    }

    @Override
    public void loadBenefitMonthData(String userToken, String appSecret) {
        if (!mView.isActive()) {
            return;
        }

        // Unlike the level request, this one shows and hides no loading indicator around the call.
        mBenefitDataSource.loadRemoteBenefitDataByMonth(userToken, appSecret, new IRemoteBenefitDataSource.IBenefitModelCallback() {
            @Override
            public void onBenefitLoaded(Benefit benefit) {
                switch (benefit.respcd) {
                    case "0000":
                        // Only the inner list benefit.data.data reaches the view, not the whole
                        // Benefit response.
                        mView.setBenefitView(benefit.data.data);
                        break;

                    case "300":
                        mView.needReLogin();
                        break;
                    default:
                        mView.showError(benefit.respmsg);
                        break;
                }
            }

            @Override
            public void onDataNotAvailable() {
                mView.showError("获取产品等级信息失败,请检查网络");
            }
        });
    }

    /**
     * Does nothing; data loads only when the view calls one of the load methods.
     */
    @Override
    public void start() {

    }
}
