/*
 * Drives a home screen by issuing three independent requests: daily benefit statistics, the user's
 * own profile, and performance statistics. Each load method returns at once when the view is
 * inactive, otherwise forwards token and secret to its data source and branches on the response
 * code in the callback. Code "0000" passes data to the view, "300" calls needReLogin, any other
 * code shows the server's message, and a transport failure shows one shared network error text.
 * Only the profile result is also saved through MyApplication.setUserInfo. The three calls share
 * no state besides the view, so they can be made in any order.
 */
package com.velvovel.android.cactus.activity.home.presenter;

import com.velvovel.android.cactus.activity.home.data.RemoteBenefitDataSource;
import com.velvovel.android.cactus.activity.home.data.RemotePerformanceDataSource;
import com.velvovel.android.cactus.activity.home.data.bean.benefit.Benefit;
import com.velvovel.android.cactus.activity.home.data.bean.performance.Performance;
import com.velvovel.android.cactus.activity.home.data.source.IRemoteBenefitDataSource;
import com.velvovel.android.cactus.activity.home.data.source.IRemotePerformanceDataSource;
import com.velvovel.android.cactus.activity.home.presenter.inter.IHomePresenter;
import com.velvovel.android.cactus.app.MyApplication;
import com.velvovel.android.common.base.InfoCallback;
import com.velvovel.android.common.bean.userInfo.RemoteUserInfoDataSource;
import com.velvovel.android.common.bean.userInfo.bean.UserInfo;

public class HomePresenter implements IHomePresenter.Presenter {

    private IHomePresenter.View          mView;
    private RemoteBenefitDataSource      remoteBenefitDataSource;
    private RemotePerformanceDataSource  remotePerformanceDataSource;
    private RemoteUserInfoDataSource     remoteUserInfoDataSource;

    /**
     * Registers itself with the view and builds its own data sources; the fields hold the concrete
     * classes, not the source interfaces.
     */
    public HomePresenter(IHomePresenter.View orderView) {
        this.mView = orderView;
        mView.setPresenter(this);

        remoteBenefitDataSource = new RemoteBenefitDataSource();
        remotePerformanceDataSource = new RemotePerformanceDataSource();
        remoteUserInfoDataSource = new RemoteUserInfoDataSource();

    }

    @Override
    public void loadBenefitStatic(String userToken, String appSecret) {
        if (!mView.isActive()) {
            return;
        }

        remoteBenefitDataSource.loadRemoteBenefitDataByDay(userToken, appSecret, new IRemoteBenefitDataSource.IBenefitModelCallback() {
            @Override
            public void onBenefitLoaded(Benefit benefit) {

                switch (benefit.respcd) {
                    case "0000":
                        // The whole Benefit response is handed to the view here, whereas
                        // BenefitPresenter passes only benefit.data.data for the monthly figures.
                        mView.setBenefitView(benefit);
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
                // Every transport failure in this class shows this same text, whatever the request
                // was.
                mView.showError("网络可能出了点问题，请稍后重试。");
            }
        });
    }

    @Override
    public void loadUserInfoData(String userToken, String appSecret) {
        if (!mView.isActive()) {
            return;
        }

        remoteUserInfoDataSource.getUserInfoData(userToken, appSecret, new InfoCallback<UserInfo>() {
            @Override
            public void onSuccess(UserInfo result) {
                switch (result.respcd) {
                    case "0000":
                        // The shared copy is set before the view is updated, so by the time the
                        // view's setUserInfo runs, MyApplication already holds the same object.
                        MyApplication.setUserInfo(result.data.data);
                        mView.setUserInfo(result.data.data);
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
            public void onError(int errorCode, String errorMessage) {
                mView.showError("网络可能出了点问题，请稍后重试。");
            }
        });
    }

    @Override
    public void loadPerformanceStatic(String userToken, String appSecret) {
        if (!mView.isActive()) {
            return;
        }

        remotePerformanceDataSource.getPerformanceData(userToken, appSecret, new IRemotePerformanceDataSource.IPerformanceModelCallback() {
            @Override
            public void onPerformanceLoaded(Performance performance) {
                switch (performance.respcd) {
                    case "0000":
                        // As with the daily benefit case, the whole Performance response goes to
                        // the view rather than an inner list.
                        mView.setPerformanceView(performance);
                        break;
                    case "300":
                        mView.needReLogin();
                        break;
                    default:
                        mView.showError(performance.respmsg);
                        break;
                }
            }

            @Override
            public void onDataNotAvailable() {
                mView.showError("网络可能出了点问题，请稍后重试。");
            }
        });
    }

    /**
     * Empty; nothing loads until the view calls a load method.
     */
    @Override
    public void start() {

    }
}
