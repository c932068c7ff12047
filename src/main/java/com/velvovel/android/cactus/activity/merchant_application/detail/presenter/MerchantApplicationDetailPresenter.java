/*
 * Drives the merchant application detail screen: it loads a merchant's application records and
 * binds a POS device, showing a loading state around each request. Each result from the data
 * source is checked for the success code and turned into view calls, so the view only handles
 * lists, blank states, errors and closing the dialog. The presenter is wired to its view in the
 * constructor and creates its own data source.
 */
package com.velvovel.android.cactus.activity.merchant_application.detail.presenter;

import com.velvovel.android.cactus.activity.merchant_application.detail.data.LoadMerchantApplicationDetail;
import com.velvovel.android.cactus.activity.merchant_application.detail.data.bean.bind.Bind;
import com.velvovel.android.cactus.activity.merchant_application.detail.data.bean.detail.MerchantApplication;
import com.velvovel.android.cactus.activity.merchant_application.detail.data.inter.ILoadMerchantApplicationDetail;
import com.velvovel.android.cactus.activity.merchant_application.detail.presenter.inter.IMerchantApplicationDetailPresenter;
import com.velvovel.android.cactus.app.MyApplication;

public class MerchantApplicationDetailPresenter implements IMerchantApplicationDetailPresenter.Presenter {

    private IMerchantApplicationDetailPresenter.View mView;
    private ILoadMerchantApplicationDetail mDataSource;

    public MerchantApplicationDetailPresenter(IMerchantApplicationDetailPresenter.View view) {
        this.mView = view;
        // The view receives its presenter here, so it can start making calls as soon as
        // construction ends.
        view.setPresenter(this);
        mDataSource = new LoadMerchantApplicationDetail();
    }

    @Override
    public void loadMerchantApplicationByMid(String mid) {
        mView.showLoading();
        // Requests records with start 0 and length 1.
        mDataSource.loadRemoteMerchantDetail(MyApplication.getUserToken(), "0", "1", mid, MyApplication.getAppSecret(), new ILoadMerchantApplicationDetail.LoadMerchantApplicationDetailCallback() {
            @Override
            public void loadMerchantFinish(MerchantApplication data) {
                // Only respcd 0000 counts as success; any other code shows the server's respmsg.
                if (data.respcd.equals("0000")) {
                    if(data.data.info != null && data.data.info.size() > 0){
                        // Old entries are removed in both branches before new content is added, so
                        // repeated loads do not stack views.
                        mView.removeHistoryViews();
                        mView.addHistoryView(data.data.info);
                    }else{
                        mView.removeHistoryViews();
                        mView.addBlankView();
                    }
                } else {
                    mView.showError(data.respmsg);
                }
                mView.hideLoading();
            }

            @Override
            public void loadMerchantNotAvailable() {
                mView.hideLoading();
                mView.showError("加载入件历史记录失败，请检查网络");
            }
        });
    }

    @Override
    public void bindPos(String posSn, String mid, String productId) {
        mView.showLoading();
        // The mid argument goes into the applicationId position, so it becomes the id parameter of
        // the bind request.
        mDataSource.bindRemotePosByUser(MyApplication.getUserToken(), posSn, mid, productId, MyApplication.getAppSecret(), new ILoadMerchantApplicationDetail.BindRemotePosDataCallback() {
            @Override
            public void bindPosDataFinish(Bind data) {
                if(data.respcd.equals("0000")){
                    mView.posBindSuccess();
                } else {
                    mView.showError(data.respmsg);
                }
                // The bind dialog closes whatever the result, and the failure path below closes it
                // too.
                mView.dismissBindDialog();
                mView.hideLoading();
            }

            @Override
            public void bindPosDataNotAvailable() {
                mView.showError("绑定机器失败，请检查网络");
                mView.dismissBindDialog();
                mView.hideLoading();
            }
        });
    }

    @Override
    public void start() {

    }
}
