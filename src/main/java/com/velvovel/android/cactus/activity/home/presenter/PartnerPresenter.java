/*
 * Loads monthly merchant and partner statistics together and shows each on the view.
 * loadStaticMonthData is the single entry point: after the view-active check it issues the
 * merchant request and then the partner request. Each request uses the token and secret read from
 * MyApplication rather than passed in. Each callback updates its own view slot on "0000", requests
 * re-login on "300", and otherwise shows the response message, while a failed request shows a
 * fixed error text. Because the two requests report separately, one may succeed while the other
 * shows an error, and needReLogin or showError can be called twice for one load.
 */
package com.velvovel.android.cactus.activity.home.presenter;

import com.velvovel.android.cactus.activity.home.data.RemoteStaticsData;
import com.velvovel.android.cactus.activity.home.data.bean.merchant_static.MerchantStatic;
import com.velvovel.android.cactus.activity.home.data.bean.partner_static.PartnerStatic;
import com.velvovel.android.cactus.activity.home.data.source.IRemoteStaticsData;
import com.velvovel.android.cactus.activity.home.presenter.inter.IPartnerPresenter;
import com.velvovel.android.cactus.app.MyApplication;

public class PartnerPresenter implements IPartnerPresenter.Presenter {
    private IPartnerPresenter.View mView;
    private IRemoteStaticsData     remoteStaticsData;

    /**
     * Registers itself on the view and creates the one statistics source that both requests share.
     */
    public PartnerPresenter(IPartnerPresenter.View orderView) {
        this.mView = orderView;
        mView.setPresenter(this);
        remoteStaticsData = new RemoteStaticsData();

    }

    /**
     * Private, so it runs only through loadStaticMonthData and relies on that method's view-active
     * check.
     */
    private void loadMerchantMonthData() {
        remoteStaticsData.loadMonthMerchantStaticData(MyApplication.getUserToken(), MyApplication.getAppSecret(),
                new IRemoteStaticsData.LoadMerchantStaticCallback() {
                    @Override
                    public void loadMerchantStaticFinish(MerchantStatic ms) {
                        switch (ms.respcd) {
                            case "0000":
                                mView.setMerchantMonthStaticView(ms.data.data);
                                break;
                            case "300":
                                mView.needReLogin();
                                break;
                            default:
                                mView.showError(ms.respmsg);
                                break;
                        }
                    }

                    @Override
                    public void loadMerchantStaticNotAvailable() {
                        mView.showError("获取用统计信息失败");
                    }
                });
    }

    /**
     * Same flow as the merchant request, but with a separate callback type and view setter.
     */
    private void loadPartnerMonthData() {
        remoteStaticsData.loadMonthPartnerStaticData(MyApplication.getUserToken(), MyApplication.getAppSecret(),
                new IRemoteStaticsData.LoadPartnerStaticCallback() {
                    @Override
                    public void loadPartnerStaticFinish(PartnerStatic ps) {
                        switch (ps.respcd) {
                            case "0000":
                                mView.setPartnerMonthStaticView(ps.data.data);
                                break;
                            case "300":
                                mView.needReLogin();
                                break;
                            default:
                                mView.showError(ps.respmsg);
                                break;
                        }
                    }

                    @Override
                    public void loadPartnerStaticNotAvailable() {
                        mView.showError("获取用统计信息失败");
                    }
                });
    }

    @Override
    public void loadStaticMonthData() {
        if (!mView.isActive()) {
            return;
        }
        // Both requests are always issued; nothing here makes the partner request depend on the
        // merchant result.
        loadMerchantMonthData();
        loadPartnerMonthData();
    }

    /**
     * Empty; loading starts only from loadStaticMonthData.
     */
    @Override
    public void start() {

    }
}
