/*
 * Turns a remote benefit pie response into view updates for two breakdowns, one by type and one by
 * product, which run the same steps. The data source is asked for a date range with a token and
 * sign key. Its callback then does one of three things: it sends the total and slice list to the
 * view, shows the empty state, or shows an error. The two methods differ only in which data source
 * call they make and which view setter receives the Info slices.
 */
package com.velvovel.android.cactus.activity.statics.benefit.presenter;

import com.velvovel.android.cactus.activity.statics.benefit.data.RemoteBenefitDataSource;
import com.velvovel.android.cactus.activity.statics.benefit.data.bean.BenefitPie.BenefitPie;
import com.velvovel.android.cactus.activity.statics.benefit.data.inter.IRemoteBenefitDataSource;
import com.velvovel.android.cactus.activity.statics.benefit.presenter.inter.IBenefitStaticPiePresenter;

public class BenefitStaticPiePresenter implements IBenefitStaticPiePresenter.Presenter {

    private IBenefitStaticPiePresenter.View mView;
    private IRemoteBenefitDataSource mDataSource;

    public BenefitStaticPiePresenter(IBenefitStaticPiePresenter.View view){
        mView = view;
        // The data source is built here rather than passed in, so every instance of this presenter
        // works with a RemoteBenefitDataSource.
        mDataSource = new RemoteBenefitDataSource();
    }

    @Override
    public void start() {

    }

    @Override
    public void loadMonthBenefitDataByType(String token, String start_dt, String end_dt,String signKey) {
        mDataSource.loadBenefitStaticDataByType(token, start_dt, end_dt, signKey,
                new IRemoteBenefitDataSource.LoadBenefitDataByTypeCallback() {
                    @Override
                    public void loadBenefitSuccess(BenefitPie benefitPie) {
                        // Only a respcd of "0000" reaches the chart path; any other code shows the
                        // response's own respmsg instead.
                        if (benefitPie.respcd.equals("0000")) {
                            // The total is compared as a double, so a fractional total such as 0.5
                            // still counts as positive and shows the chart.
                            double total = benefitPie.data.data.total.doubleValue();
                            // The total text is set before the positive check, so the view shows
                            // the amount even when it is zero and the empty state follows.
                            mView.setTotalAmtText(String.valueOf(benefitPie.data.data.total));

                            // Example: a total of 0 or a negative total goes to showEmpty, and the
                            // info list is not passed to the view at all.
                            if (total > 0) {
                                mView.setBenefitMonthDataByType(benefitPie.data.data.info);
                            } else {
                                mView.showEmpty();
                            }

                        }else{
                            mView.showError(benefitPie.respmsg);
                        }
                    }

                    @Override
                    public void loadBenefitDataByTypeNotAvailable() {
                        // This callback carries no response body, so a fixed message is shown
                        // instead of a server message.
                        mView.showError("加载统计失败");
                    }
                });
    }

    @Override
    public void loadMonthBenefitDataByProduct(String token, String start_dt, String end_dt, String signKey) {
        mDataSource.loadBenefitStaticDataByProduct(token, start_dt, end_dt, signKey,
                new IRemoteBenefitDataSource.LoadBenefitDataByProductCallback() {
                    @Override
                    public void loadBenefitSuccess(BenefitPie benefitPie) {
                        // Same handling as the by-type callback; only the setter that receives
                        // info differs.
                        if (benefitPie.respcd.equals("0000")) {

                            double total = benefitPie.data.data.total.doubleValue();
                            mView.setTotalAmtText(String.valueOf(benefitPie.data.data.total));

                            if (total > 0) {
                                mView.setBenefitMonthDataByProduct(benefitPie.data.data.info);
                            } else {
                                mView.showEmpty();
                            }

                        }else{
                            mView.showError(benefitPie.respmsg);
                        }
                    }

                    @Override
                    public void loadBenefitDataByProductNotAvailable() {
                        // Same fixed message as the by-type failure path.
                        mView.showError("加载统计失败");
                    }
        });
    }
}
