/*
 * Presenter for the credit-card list screen. It shows a loading dialog, asks
 * `RemoteCreditCardData` for the list and maps the callback onto the view. A success code hands
 * the groups to the view, and other codes or failures show the error in the dialog. Callbacks
 * arriving after the view reports itself inactive are dropped.
 */
package com.velvovel.android.cactus.activity.credit_card.application_card.presenter;

import com.velvovel.android.cactus.activity.credit_card.application_card.data.RemoteCreditCardData;
import com.velvovel.android.cactus.activity.credit_card.application_card.data.bean.CreditCard;
import com.velvovel.android.cactus.activity.credit_card.application_card.data.inter.IRemoteCreditCardData;
import com.velvovel.android.cactus.activity.credit_card.application_card.presenter.inter.IApplicationCardPresenter;

public class ApplicationCardPresenter implements IApplicationCardPresenter.Presenter {
    private RemoteCreditCardData mDataSource;
    private IApplicationCardPresenter.View mView;

    public ApplicationCardPresenter(IApplicationCardPresenter.View view) {
        mView = view;
        // The presenter registers itself on the view here, so callers may create it without
        // keeping the reference.
        mView.setPresenter(this);
        mDataSource = new RemoteCreditCardData();
    }

    @Override
    public void loadRemoteCreditCardListData(String appKey, String appSecret) {
        // The dialog shown here is closed by `dismiss()` or `failed(...)` in the callback branches
        // below.
        mView.getLoadingDialog().text("加载中...").showDialog();

        mDataSource.loadCreditCardListData(appKey, appSecret, new IRemoteCreditCardData.CreditCardListCallback() {
            @Override
            public void loadCardListNotAvailable() {
                // Results that arrive after the view has been detached are ignored.
                if (!mView.isActive()) {
                    return;
                }
                mView.getLoadingDialog().failed("加载信用卡列表失败,请检查网络是否正常");
            }

            @Override
            public void loadCardListDataSuccess(CreditCard creditCard) {
                if (!mView.isActive()) {
                    return;
                }
                // Only the response code "0000" counts as success. Any other code shows the
                // server's `respmsg` in the dialog.
                if (creditCard.respcd.equals("0000")) {
                    mView.getLoadingDialog().dismiss();

                    // A null or empty group list goes to the empty view instead of the list
                    // renderer.
                    if (creditCard.data != null && creditCard.data.size() > 0) {
                        mView.loadCreditCardListSuccess(creditCard.data);
                    } else {
                        mView.showEmptyView();
                    }

                } else {
                    mView.getLoadingDialog().failed(creditCard.respmsg);
                }
            }
        });
    }

    @Override
    public void start() {

    }
}
