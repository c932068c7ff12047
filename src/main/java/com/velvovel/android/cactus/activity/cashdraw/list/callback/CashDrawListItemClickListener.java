/*
 * Callback for a tap on one withdrawal row, which receives that row's Info.
 */
package com.velvovel.android.cactus.activity.cashdraw.list.callback;

import com.velvovel.android.cactus.activity.cashdraw.list.data.Info;

public interface CashDrawListItemClickListener {
    void onCashDrawListItemClick(Info currentItem);
}
