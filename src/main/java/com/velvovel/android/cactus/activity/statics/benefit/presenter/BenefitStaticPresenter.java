/*
 * Loads the monthly benefit trend for a date range and drives the view's loading indicator around
 * the request. The constructor registers itself with the view through setPresenter.
 * loadMonthBenefitDataByTrend does nothing unless the view reports itself active at call time.
 */
package com.velvovel.android.cactus.activity.statics.benefit.presenter;

import com.velvovel.android.cactus.activity.statics.benefit.data.RemoteBenefitDataSource;
import com.velvovel.android.cactus.activity.statics.benefit.data.bean.BenefitTrend.BenefitTrend;
import com.velvovel.android.cactus.activity.statics.benefit.data.inter.IRemoteBenefitDataSource;
import com.velvovel.android.cactus.activity.statics.benefit.presenter.inter.IBenefitStaticPresenter;

public class BenefitStaticPresenter implements IBenefitStaticPresenter.Presenter {

    private IBenefitStaticPresenter.View mView;
    private IRemoteBenefitDataSource mDataSource;

    public BenefitStaticPresenter(IBenefitStaticPresenter.View view){
        mView = view;
        mDataSource = new RemoteBenefitDataSource();
        // Registering in the constructor lets the view call back into this presenter as soon as
        // construction ends.
        mView.setPresenter(this);
    }

    @Override
    public void start() {

    }

    @Override
    public void loadMonthBenefitDataByTrend(String start_dt, String end_dt) {
        // When the view is inactive the whole call is skipped, so no loading indicator appears and
        // no request is sent.
        if (mView.isActive()) {
            mView.showLoading();
            mDataSource.loadBenefitStaticDataByTrend(start_dt, end_dt,
                    new IRemoteBenefitDataSource.LoadBenefitDataByTrendCallback() {
                        @Override
                        public void loadBenefitSuccess(BenefitTrend benefitTrend) {
                            if (benefitTrend.respcd.equals("0000")) {
                                mView.setBenefitTrendData(benefitTrend.data);
                            }else{
                                mView.showError(benefitTrend.respmsg);
                            }
                            // hideLoading follows both the success and the error branch, so the
                            // indicator shown before the request is cleared once a response
                            // arrives.
                            mView.hideLoading();
                        }

                        @Override
                        public void loadBenefitDataByTrendNotAvailable() {
                            mView.showError("加载统计失败");
                            // The failure path also clears the indicator, after the error is
                            // shown.
                            mView.hideLoading();
                        }
            });
        }
    }
}
