/*
 * Callback that hands the clicked goods Info entry to its handler.
 */
package com.velvovel.android.cactus.activity.store.storelist.callback;

import com.velvovel.android.cactus.activity.store.storelist.data.bean.Info;

public interface StoreItemClickListener {
    public void onStoreItemClick(Info info);
}
