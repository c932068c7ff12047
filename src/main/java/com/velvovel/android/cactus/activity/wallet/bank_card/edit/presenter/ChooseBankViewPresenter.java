/*
 * Presenter for choosing a bank. It creates its own remote data source and registers itself with
 * the view. loadRemoteBankData shows loading, then hides it and passes either the bank names or an
 * error message to the view.
 */
package com.velvovel.android.cactus.activity.wallet.bank_card.edit.presenter;

import com.velvovel.android.cactus.activity.wallet.bank_card.edit.data.RemoteBankDataSource;
import com.velvovel.android.cactus.activity.wallet.bank_card.edit.data.bean.Bank;
import com.velvovel.android.cactus.activity.wallet.bank_card.edit.data.inter.IRemoteBankDataSource;
import com.velvovel.android.cactus.activity.wallet.bank_card.edit.presenter.inter.IChooseBankViewPresenter;

public class ChooseBankViewPresenter implements IChooseBankViewPresenter.Presenter {

    private IChooseBankViewPresenter.View mView;
    private IRemoteBankDataSource mDataSource;

    public ChooseBankViewPresenter(IChooseBankViewPresenter.View view) {
        mView = view;
        mDataSource = new RemoteBankDataSource();
        // Registers with the view in the constructor, so the view has its presenter as soon as
        // construction returns.
        view.setPresenter(this);
    }

    @Override
    public void start() {

    }

    @Override
    public void loadRemoteBankData() {
        // The loading indicator is hidden again in both callback paths, so each call to show has a
        // matching hide.
        mView.showLoading();
        mDataSource.loadBankData(new IRemoteBankDataSource.LoadBankDataCallback() {
            @Override
            public void loadBankFinish(Bank value) {
                mView.hideLoading();
                if (value.respcd.equals("0000")) {
                    // value.data.data is the plain list of bank names from the nested Data body.
                    mView.setChooseBankView(value.data.data);
                } else {
                    mView.showError(value.respmsg);
                }
            }

            @Override
            public void loadBankNotAvailable() {
                mView.hideLoading();
                // Both HTTP error and network failure end up with this single fixed message.
                mView.showError("加载银行列表失败，请检查网络。");
            }
        });
    }
}
