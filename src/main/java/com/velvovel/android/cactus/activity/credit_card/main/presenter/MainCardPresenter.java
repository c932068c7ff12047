/*
 * Drives the credit card main screen by chaining three remote loads and pushing their results into
 * the view. loadInitData shows the loading state and fetches the init data. Whenever a response
 * arrives, whatever its code, it calls loadCreditStaticData, which in both of its callbacks calls
 * loadHomeCardData, and the home card callbacks hide the loading state. A failed init request
 * stops the chain at the first step. Each step checks mView.isActive() before starting its
 * request.
 */
package com.velvovel.android.cactus.activity.credit_card.main.presenter;

import com.velvovel.android.cactus.activity.credit_card.main.data.RemoteLoadCreditInitData;
import com.velvovel.android.cactus.activity.credit_card.main.data.RemoteLoadCreditStaticData;
import com.velvovel.android.cactus.activity.credit_card.main.data.RemoteLoadHomeCreditData;
import com.velvovel.android.cactus.activity.credit_card.main.data.bean.credit_static.CreditStatics;
import com.velvovel.android.cactus.activity.credit_card.main.data.bean.home_credit.HomeCredit;
import com.velvovel.android.cactus.activity.credit_card.main.data.bean.init.CreditInit;
import com.velvovel.android.cactus.activity.credit_card.main.data.bean.init.CreditRecordStatus;
import com.velvovel.android.cactus.activity.credit_card.main.data.bean.init.ExchangeStatus;
import com.velvovel.android.cactus.activity.credit_card.main.data.bean.init.ProductType;
import com.velvovel.android.cactus.activity.credit_card.main.data.inter.IRemoteInitCreditData;
import com.velvovel.android.cactus.activity.credit_card.main.data.inter.IRemoteLoadCreditStaticData;
import com.velvovel.android.cactus.activity.credit_card.main.data.inter.IRemoteLoadHomeCreditData;
import com.velvovel.android.cactus.activity.credit_card.main.presenter.inter.IMainCardPresenter;
import com.velvovel.android.cactus.app.MyApplication;

import java.util.ArrayList;

import org.apache.commons.lang3.StringUtils;

public class MainCardPresenter implements IMainCardPresenter.Presenter {
    private IMainCardPresenter.View mView;
    private IRemoteLoadCreditStaticData mStaticDataSource;
    private IRemoteInitCreditData mInitDataSource;
    private IRemoteLoadHomeCreditData mHomeCreditDataSource;

    /**
     * Registers itself with the view through setPresenter, then creates the three remote data
     * sources it uses for every later load.
     */
    public MainCardPresenter(IMainCardPresenter.View view) {
        this.mView = view;
        view.setPresenter(this);

        mStaticDataSource = new RemoteLoadCreditStaticData();
        mInitDataSource = new RemoteLoadCreditInitData();
        mHomeCreditDataSource = new RemoteLoadHomeCreditData();
    }

    /**
     * Does nothing. Loads start when loadInitData or the other load methods are called directly.
     */
    @Override
    public void start() {
    }

    @Override
    public void loadCreditStaticData() {
        // When the view is inactive, no request is made, so the home card step is never reached
        // from here.
        if (mView.isActive()) {
            String userToken = MyApplication.getUserToken();
            String appSecret = MyApplication.getAppSecret();
            mStaticDataSource.loadCreditStatics(userToken, appSecret, new IRemoteLoadCreditStaticData.LoadCreditStaticCallback() {
                @Override
                public void loadCreditStaticDataFinish(CreditStatics creditStatic) {
                    // respcd "0000" marks success. Any other code shows the server's respmsg in
                    // place of the statistics.
                    if (creditStatic.respcd.equals("0000")) {

                        String presentAmt = creditStatic.data.presentAmt;
                        String presentCnt = creditStatic.data.presentCnt;
                        String lastCnt = creditStatic.data.lastCnt;
                        String totalAmt = creditStatic.data.totalAmt;
                        String totalCnt = creditStatic.data.totalCnt;

                        // Three of the parsed values reach the view: the total amount, the
                        // current-month card count and the total card count.
                        mView.setTotalAmt(totalAmt);
                        mView.setCurrentMonthCardNum(presentCnt);
                        mView.setTotalCardNum(totalCnt);

                    } else {
                        mView.showError(creditStatic.respmsg);
                    }

                    // Runs after both success and error codes, so the home cards still load when
                    // the statistics report an error. The loading state stays visible until that
                    // step hides it.
                    loadHomeCardData();
                }

                @Override
                public void loadDataNotAvailable() {
                    // A failed request shows a fixed message and still moves on to the home card
                    // load.
                    mView.showError("获取统计信息失败，请稍候重试");
                    loadHomeCardData();
                }
            });
        }
    }

    @Override
    public void loadInitData() {
        if (mView.isActive()) {
            // This loading state is hidden by the init error paths or by the home card callbacks
            // at the end of the chain.
            mView.showLoading();
            mInitDataSource.loadInitData(new IRemoteInitCreditData.LoadCreditInitCallback() {
                @Override
                public void loadInitDataFinish(CreditInit creditInit) {
                    if (creditInit.respcd.equals("0000")) {
                        // The banner and product types are set only when their lists are non-null
                        // and non-empty. An empty list leaves the current view content as it is.
                        if (creditInit.data.slideList != null && creditInit.data.slideList.size() > 0) {
                            mView.setBannerView(creditInit.data.slideList);
                        }
                        if (creditInit.data.productType != null && creditInit.data.productType.size() > 0) {
                            // The cast holds because Gson fills List fields with an ArrayList by
                            // default, and readArrayList returns one as well.
                            mView.setProductType((ArrayList<ProductType>) creditInit.data.productType);
                        }
                        // StringUtils.isEmpty is true for both null and "", so neither of them
                        // reaches setRecommendUrl.
                        if (!StringUtils.isEmpty(creditInit.data.recommendUrl)) {
                            mView.setRecommendUrl(creditInit.data.recommendUrl);
                        }
                        // Unlike the lists above, the exchange and record statuses are passed
                        // without a size check, so the view may receive null here.
                        mView.setExchangeStatus((ArrayList<ExchangeStatus>) creditInit.data.exchangeStatus);
                        mView.setCreditRecordStatuses((ArrayList<CreditRecordStatus>) creditInit.data.creditRecordStatus);
                    } else {
                        // An error code hides loading and shows the init error, yet execution
                        // still falls through to the statistics load below.
                        mView.hideLoading();
                        mView.initError();
                    }
                    // Starts the statistics step whatever the response code was. That step then
                    // starts the home card step.
                    loadCreditStaticData();
                }

                @Override
                public void loadDataNotAvailable() {
                    // A failed request ends the chain here, so neither the statistics nor the home
                    // cards are requested.
                    mView.hideLoading();
                    mView.initError();
                }
            });
        }
    }

    @Override
    public void loadHomeCardData() {
        if (mView.isActive()) {
            String userToken = MyApplication.getUserToken();
            String appSecret = MyApplication.getAppSecret();
            mHomeCreditDataSource.loadCreditStatics(userToken, appSecret, new IRemoteLoadHomeCreditData.LoadHomeCreditCallback() {
                @Override
                public void loadHomeCreditDataSuccess(HomeCredit homeCredit) {
                    // With code "0000", the groups go to the view only if the list is non-null and
                    // non-empty. Otherwise the server's message is shown.
                    if (homeCredit.respcd.equals("0000")) {
                        if (homeCredit.data != null && homeCredit.data.size() > 0) {
                            mView.addCardParentView(homeCredit.data);
                        }
                    } else {
                        mView.showError(homeCredit.respmsg);
                    }
                    // Last step of the chain, so loading is hidden here after both success and
                    // error codes.
                    mView.hideLoading();
                }

                @Override
                public void loadDataNotAvailable() {
                    // A failed request also ends the chain. It hides loading before it shows the
                    // fixed error message.
                    mView.hideLoading();
                    mView.showError("获取信息失败");
                }
            });
        }
    }
}
