/*
 * Callback the list adapter invokes with the Info of a tapped row.
 */
package com.velvovel.android.cactus.activity.merchant_application.list.callback;

import com.velvovel.android.cactus.activity.merchant_application.list.data.bean.merchat_list.Info;

public interface MerchantApplicationItemListener {
    void setMerchantApplicationItemListener(Info item);
}
