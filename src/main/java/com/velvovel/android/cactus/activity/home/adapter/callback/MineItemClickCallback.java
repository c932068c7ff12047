/*
 * Receives the Setting of a tapped row in the mine list.
 */
package com.velvovel.android.cactus.activity.home.adapter.callback;

import com.velvovel.android.cactus.activity.home.data.bean.setting.Setting;

public interface MineItemClickCallback {
    void onItemClick(Setting item);
}
