/*
 * Callbacks for POS list selection: a mode change at a position, a single click carrying the Info,
 * a multi-select toggle by position and POS id, and clearing the selection.
 */
package com.velvovel.android.cactus.activity.pos.list.callback;

import com.velvovel.android.cactus.activity.pos.list.adapter.EasyAdapter;
import com.velvovel.android.cactus.activity.pos.list.data.bean.pos_list.Info;

public interface PosListSelectListener {
    void onChangeItemStateCallback(EasyAdapter.SelectMode state, int postion);

    void onItemSingleClickCallback(Info info);

    void onItemMultiClickCallback(int postion, String posId, boolean isSelected);

    void selectedItemClear();
}
