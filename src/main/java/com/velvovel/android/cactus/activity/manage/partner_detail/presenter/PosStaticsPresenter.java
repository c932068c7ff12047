/*
 * Drives the activation-statistics view. The constructor registers itself with the view and
 * creates the remote source. A load shows the loading indicator, fetches the statistics, and hides
 * the indicator on either outcome. It then routes the reply to empty, chart or error display.
 */
package com.velvovel.android.cactus.activity.manage.partner_detail.presenter;

import com.velvovel.android.cactus.activity.manage.partner_detail.data.RemoteLoadPosStaticsData;
import com.velvovel.android.cactus.activity.manage.partner_detail.data.bean.pos_statistics.PosStatics;
import com.velvovel.android.cactus.activity.manage.partner_detail.data.inter.IRemoteLoadPosStaticsData;
import com.velvovel.android.cactus.activity.manage.partner_detail.presenter.inter.IPosStaticsPresenter;

/**
 * Retrieves the data for the UI ({@link PosStaticsView}) and updates the
 * UI as required.<p />
 */
public class PosStaticsPresenter implements IPosStaticsPresenter.Presenter {

    private IPosStaticsPresenter.View mView;
    private IRemoteLoadPosStaticsData mDataSource;

    public PosStaticsPresenter(IPosStaticsPresenter.View posStaticsView) {
        mView = posStaticsView;
        // Registration happens inside the view's own constructor, so the view holds this presenter
        // before its onAttachedToWindow can trigger a load.
        mView.setPresenter(this);
        mDataSource = new RemoteLoadPosStaticsData();
    }

    @Override
    public void start() {
    }

    @Override
    public void loadRemotePosStaticsData(String userToken, String sonAgencyId, String appSecret) {
        // No spinner or request for a detached view.
        if (!mView.isActive()) return;

        mView.showLoading();

        mDataSource.loadRemotePosStaticsData(
                userToken,
                sonAgencyId,
                appSecret,
                new IRemoteLoadPosStaticsData.LoadPosStaticsDataCallback() {
                    @Override
                    public void loadPosStaticsFinish(PosStatics morePosStatics) {
                        // Hidden first on both paths so the spinner never stays over the result or
                        // the error.
                        mView.hideLoading();
                        if (morePosStatics.respcd.equals("0000")) {
                            // A total of "0" shows the empty text without building the chart. Only
                            // a non-zero total reaches setViewData, which parses and subtracts the
                            // counts.
                            if (morePosStatics.data.data.total.equals("0")) {
                                mView.showEmpty();
                            } else {
                                mView.setViewData(morePosStatics);
                                // The empty or error text from an earlier load is hidden once the
                                // chart is filled.
                                mView.showContent();
                            }
                        } else {
                            mView.showError("加载激活统计失败");
                        }
                    }

                    @Override
                    public void loadPosStaticsNotAvailable() {
                        mView.hideLoading();
                        mView.showError("加载激活统计失败，请检查网络");
                    }
                }
        );
    }
}
