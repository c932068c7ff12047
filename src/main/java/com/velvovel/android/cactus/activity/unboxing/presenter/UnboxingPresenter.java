/*
 * Presenter that passes user info to the screen and turns the two statistics requests into view
 * calls. It builds its own RemoteShareDataSource and starts a request only while the view reports
 * itself active. Each callback routes the reply by its respcd: "0000" fills the day or month
 * panel, "300" asks the view to log in again, and anything else shows respmsg. A failed request
 * shows a fixed message for that request instead.
 */
package com.velvovel.android.cactus.activity.unboxing.presenter;

import com.velvovel.android.cactus.activity.unboxing.data.RemoteShareDataSource;
import com.velvovel.android.cactus.activity.unboxing.data.bean.Share;
import com.velvovel.android.cactus.activity.unboxing.data.source.ShareDataSource;
import com.velvovel.android.cactus.activity.unboxing.presenter.inter.IUnboxingPresenter;
import com.velvovel.android.common.bean.userInfo.bean.Data_;

/**
 * 晒单界面P
 */
public class UnboxingPresenter implements IUnboxingPresenter.Presenter {

    private IUnboxingPresenter.View mView;
    private RemoteShareDataSource mDataSource;
    private Data_ mUserInfo;

    /**
     * The view and user info are kept for the presenter's lifetime; start() relies on the userInfo
     * set here.
     */
    public UnboxingPresenter(IUnboxingPresenter.View view, Data_ userInfo) {
        this.mView = view;
        this.mUserInfo = userInfo;
        mDataSource = new RemoteShareDataSource();
    }

    @Override
    public void start() {
        mView.handleUserInfo(mUserInfo);
    }

    @Override
    public void loadStaticByDay(String userToken, String appSecret) {
        // The active check happens only when the request is issued; the callbacks below call the
        // view without checking again.
        if (mView.isActive()) {
            mDataSource.loadStaticByDay(userToken, appSecret, new ShareDataSource.IShareDataSourceCallback() {
                @Override
                public void loadShareDataSuccess(Share share) {
                    // Example: a reply with respcd "1001" and respmsg "x" falls to the default
                    // branch and shows "x".
                    switch (share.respcd) {
                        case "0000":
                            mView.setStaticByDay(share);
                            break;
                        case "300":
                            mView.needReLogin();
                            break;
                        default:
                            mView.showError(share.respmsg);
                            break;
                    }
                }

                @Override
                public void loadShareDataFail() {
                    mView.showError("获取日统计失败");
                }
            });
        }
    }

    @Override
    public void loadStaticByMonth(String userToken, String appSecret) {
        if (mView.isActive()) {
            mDataSource.loadStaticByMonth(userToken, appSecret, new ShareDataSource.IShareDataSourceCallback() {
                @Override
                public void loadShareDataSuccess(Share share) {
                    // Same routing as the day load, except that a "0000" reply fills the month
                    // panel.
                    switch (share.respcd) {
                        case "0000":
                            mView.setStaticByMonth(share);
                            break;
                        case "300":
                            mView.needReLogin();
                            break;
                        default:
                            mView.showError(share.respmsg);
                            break;
                    }
                }

                @Override
                public void loadShareDataFail() {
                    mView.showError("获取月统计失败");
                }
            });
        }
    }
}
