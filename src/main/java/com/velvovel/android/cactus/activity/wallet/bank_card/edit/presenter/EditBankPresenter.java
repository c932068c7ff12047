/*
 * Presenter that adds or modifies a bank card through RemoteBankCardDataSource, signing each
 * request with the user token and the app secret held by MyApplication. Each operation shows
 * loading first, then reports success, a server message or a fixed network error to the view, and
 * hides loading last.
 */
package com.velvovel.android.cactus.activity.wallet.bank_card.edit.presenter;

import com.velvovel.android.cactus.activity.wallet.bank_card.edit.presenter.inter.IEditBankPresenter;
import com.velvovel.android.cactus.activity.wallet.bank_card.list.data.RemoteBankCardDataSource;
import com.velvovel.android.cactus.activity.wallet.bank_card.list.data.bean.Edit;
import com.velvovel.android.cactus.activity.wallet.bank_card.list.data.bean.EditDefault.EditDefault;
import com.velvovel.android.cactus.activity.wallet.bank_card.list.data.inter.IRemoteBankCardDataSource;
import com.velvovel.android.cactus.app.MyApplication;

public class EditBankPresenter implements IEditBankPresenter.Presenter {
    private IEditBankPresenter.View mView;
    private IRemoteBankCardDataSource mDataSource;

    public EditBankPresenter(IEditBankPresenter.View view) {
        mView = view;
        // Registers itself before the data source exists. Calling back into the presenter from
        // setPresenter would therefore find mDataSource still null.
        view.setPresenter(this);
        mDataSource = new RemoteBankCardDataSource();
    }

    @Override
    public void start() {

    }

    @Override
    public void addRemoteBankCard(String acctHoldrName, String bankAcctNum, String bankName, String bankCde, String mbleNum) {
        mView.showLoading();
        // Null goes in the slot after the token. The modify call below passes an id there instead,
        // and its own null goes after the mobile number.
        mDataSource.doAddRemoteBankCard(
                MyApplication.getUserToken(), null, acctHoldrName, bankAcctNum, bankName,
                bankCde, mbleNum, MyApplication.getAppSecret(), new IRemoteBankCardDataSource.AddBankCardCallback() {
                    @Override
                    public void doAddBankCardFinish(Edit edit) {
                        // Only respcd "0000" counts as success. Any other code shows the server's
                        // respmsg instead.
                        if (edit.respcd.equals("0000")) {
                            mView.viewEditSuccess();
                        } else {
                            mView.showError(edit.respmsg);
                        }
                        // Loading is hidden after the result is shown here, the reverse of the
                        // order in ChooseBankViewPresenter.
                        mView.hideLoading();
                    }

                    @Override
                    public void doAddBankCardNotAvailable() {
                        mView.showError("添加银行卡失败，请检查网络");
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void modifyRemoteBankCard(String id, String acctHoldrName, String bankAcctNum, String bankName, String bankCde, String mbleNum) {
        mView.showLoading();
        mDataSource.doModifyRemoteBankCard(
                MyApplication.getUserToken(), id, acctHoldrName, bankAcctNum, bankName, bankCde,
                mbleNum, null, MyApplication.getAppSecret(), new IRemoteBankCardDataSource.ModifyBankCardCallback() {
                    @Override
                    public void doModifyBankCardFinish(EditDefault editDefault) {
                        // The reply is an EditDefault, not the Edit used by the add path, but the
                        // same "0000" success check applies.
                        if (editDefault.respcd.equals("0000")) {
                            mView.viewEditSuccess();
                        } else {
                            mView.showError(editDefault.respmsg);
                        }
                        mView.hideLoading();
                    }

                    @Override
                    public void doModifyBankCardNotAvailable() {
                        // A transport or HTTP failure shows this fixed message, and the error
                        // detail is dropped.
                        mView.showError("编辑银行卡失败，请检查网络");
                        mView.hideLoading();
                    }
                });
    }
}
