/*
 * Declares four item-click callbacks, each handed a MallListRecyclerViewAdapter.ViewHolder, so the
 * implementer decides for each action what to do with the holder it receives.
 */
package com.velvovel.android.cactus.activity.shopping.list.callback;

import com.velvovel.android.cactus.activity.shopping.list.adapter.MallListRecyclerViewAdapter;

public interface MallListItemClickListener {
    void onOrderDetailClick(MallListRecyclerViewAdapter.ViewHolder holder);

    void onDeleteButtonClick(MallListRecyclerViewAdapter.ViewHolder holder);

    void onReOrderButtonClick(MallListRecyclerViewAdapter.ViewHolder holder);

    void onConfirmOrderClick(MallListRecyclerViewAdapter.ViewHolder holder);
}
