/*
 * Loads the wallet's figures for a view. Each loader checks that the view is active, then starts a
 * request through its data source with the application's token and secret. On a reply it either
 * passes the unwrapped data to the view when respcd is "0000" or shows respmsg. The day and total
 * loaders show the shared loading dialog, and every outcome of all three loaders dismisses it.
 */
package com.velvovel.android.cactus.activity.wallet.main.presenter;

import com.velvovel.android.cactus.activity.wallet.main.data.RemoteLoadAmountDataSource;
import com.velvovel.android.cactus.activity.wallet.main.data.RemoteLoadPropertyDataSource;
import com.velvovel.android.cactus.activity.wallet.main.data.bean.amount.Amount;
import com.velvovel.android.cactus.activity.wallet.main.data.bean.property.Property;
import com.velvovel.android.cactus.activity.wallet.main.data.inter.IRemoteLoadAmountDataSource;
import com.velvovel.android.cactus.activity.wallet.main.data.inter.IRemoteLoadPropertyDataSource;
import com.velvovel.android.cactus.activity.wallet.main.presenter.inter.IWalletPresenter;
import com.velvovel.android.cactus.app.MyApplication;

public class WalletPresenter implements IWalletPresenter.Presenter {


    private IWalletPresenter.View mView;

    private IRemoteLoadAmountDataSource remoteLoadAmountDataSource;
    private IRemoteLoadPropertyDataSource remoteLoadPropertyDataSource;

    /**
     * Creates its own remote data sources and registers itself with the view, so the view has its
     * presenter as soon as this constructor runs.
     */
    public WalletPresenter(IWalletPresenter.View mView) {
        this.mView = mView;
        remoteLoadAmountDataSource=new RemoteLoadAmountDataSource();
        remoteLoadPropertyDataSource=new RemoteLoadPropertyDataSource();
        mView.setPresenter(this);
    }

    @Override
    public void start() {

    }

    /**
     * Unlike the day and total loaders, this one does not call showDialog, yet both of its
     * outcomes dismiss the loading dialog.
     */
    @Override
    public void loadMonthPropertyData() {
        // When the view is inactive, no request is made and no callback, dialog or error follows.
        if (mView.isActive()){
            remoteLoadPropertyDataSource.loadMonthPropertyData(MyApplication.getUserToken(), MyApplication.getAppSecret(), new IRemoteLoadPropertyDataSource.LoadPropertyDataCallback() {
                @Override
                public void loadPropertyFinish(Property property) {
                    if (property.respcd.equals("0000")){
                        mView.setMonthAmtView(property.data.data);
                    }else {
                        mView.showError(property.respmsg);
                    }
                    mView.getLoadingDialog().dismiss();
                }

                @Override
                public void loadPropertyNotAvailable() {
                    mView.getLoadingDialog().dismiss();
                    mView.showError("获取月统计失败，请检查网络");
                }
            });
        }

    }

    @Override
    public void loadViewData() {
        // Starts the day, month and then total requests. Each callback dismisses the same loading
        // dialog independently of the others.
        loadDayPropertyData();
        loadMonthPropertyData();
        loadUserTotalAmount();
    }

    @Override
    public void loadDayPropertyData() {
        if (mView.isActive()){
            mView.getLoadingDialog().showDialog();
            remoteLoadPropertyDataSource.loadDayPropertyData(MyApplication.getUserToken(), MyApplication.getAppSecret(), new IRemoteLoadPropertyDataSource.LoadPropertyDataCallback() {
                @Override
                public void loadPropertyFinish(Property property) {
                    // property.data.data unwraps the Data_ holding income and payment. On a code
                    // other than "0000", the server's respmsg is shown instead.
                    if (property.respcd.equals("0000")){
                        mView.setTodayAmtView(property.data.data);
                    }else {
                        mView.showError(property.respmsg);
                    }
                    mView.getLoadingDialog().dismiss();
                }

                @Override
                public void loadPropertyNotAvailable() {
                    // On a network or server failure the dialog is closed first, then a fixed
                    // message about the daily statistics is shown.
                    mView.getLoadingDialog().dismiss();
                    mView.showError("获取日统计失败，请检查网络");
                }
            });
        }
    }

    @Override
    public void loadUserTotalAmount() {
        if (mView.isActive()){
            mView.getLoadingDialog().showDialog();
            remoteLoadAmountDataSource.loadTotalAmtData(MyApplication.getUserToken(),
                    MyApplication.getAppSecret(), new IRemoteLoadAmountDataSource.LoadRemoteTotalAmtCallback() {
                        @Override
                        public void loadRemoteTotalAmtFinish(Amount amount) {
                            if (amount.respcd.equals("0000")){
                                mView.setTotalAmtView(amount.data.data);
                            }else {
                                mView.showError(amount.respmsg);
                            }
                            mView.getLoadingDialog().dismiss();
                        }

                        @Override
                        public void loadRemoteTotalAmtNotAvailable() {
                            // This fixed message refers to the user balance, which separates this
                            // failure from the day and month ones.
                            mView.getLoadingDialog().dismiss();
                            mView.showError("获取用户余额失败，请检查网络");
                        }
                    });
        }
    }
}
