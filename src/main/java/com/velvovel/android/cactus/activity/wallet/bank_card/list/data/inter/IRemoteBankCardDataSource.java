/*
 * Declares the remote bank card operations and one callback interface per reply type. Each
 * operation takes the user token and a sign value that is used to sign the request. Each reports
 * back through its callback instead of returning a value. In RemoteBankCardDataSource, a parsed
 * reply reaches the Finish method whatever its respcd, while server errors and transport failures
 * both reach NotAvailable. Callers must therefore check respcd to learn whether the operation
 * succeeded.
 */
package com.velvovel.android.cactus.activity.wallet.bank_card.list.data.inter;

import com.velvovel.android.cactus.activity.cashdraw.main.data.bean.bank_card.BankCard;
import com.velvovel.android.cactus.activity.wallet.bank_card.list.data.bean.Edit;
import com.velvovel.android.cactus.activity.wallet.bank_card.list.data.bean.EditDefault.EditDefault;

public interface IRemoteBankCardDataSource {

    interface LoadBankCardListCallback {

        void loadBankCardListFinish(BankCard data);

        void loadBankCardListNotAvailable();
    }

    /**
     * Used only by add, whose reply is parsed as Edit.
     */
    interface AddBankCardCallback {

        void doAddBankCardFinish(Edit edit);

        void doAddBankCardNotAvailable();
    }

    /**
     * Shared by modify, set-default and delete, which all receive the same EditDefault reply
     * shape.
     */
    interface ModifyBankCardCallback {

        void doModifyBankCardFinish(EditDefault ed);

        void doModifyBankCardNotAvailable();
    }

    /**
     * Takes no card fields; only the token is sent besides the signature.
     */
    void doLoadBankCardListData(String token,
                                String sign,
                                final LoadBankCardListCallback callback);

    void doModifyRemoteBankCard(String token,
                                String cardId,
                                String accountName,
                                String bankName,
                                String bankBranch,
                                String cardNo,
                                String defaultFlag,
                                String showFlag,
                                String sign,
                                ModifyBankCardCallback callback);

    void doAddRemoteBankCard(String token,
                             String cardId,
                             String accountName,
                             String bankName,
                             String bankBranch,
                             String cardNo,
                             String defaultFlag,
                             String sign,
                             AddBankCardCallback callback);

    void doDefaultBankCard(String token,
                           String cardId,
                           String defaultFlag,
                           String sign,
                           ModifyBankCardCallback cardCallback);

    void doDeleteBankCard(String token,
                          String cardId,
                          String defaultFlag,
                          String sign,
                          ModifyBankCardCallback cardCallback);
}
