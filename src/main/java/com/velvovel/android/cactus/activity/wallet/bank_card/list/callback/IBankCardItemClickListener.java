/*
 * Receives taps on a bank card item and requests to set or clear a card as the default.
 */
package com.velvovel.android.cactus.activity.wallet.bank_card.list.callback;

import com.velvovel.android.cactus.activity.cashdraw.main.data.bean.bank_card.Info;

public interface IBankCardItemClickListener {

    void onBankCardClick(Info info);

    void onBankCardDefault(Info info, boolean isSetDefault);

}
