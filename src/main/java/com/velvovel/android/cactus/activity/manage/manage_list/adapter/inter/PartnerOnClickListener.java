/*
 * Hands a tapped partner entry's Info to whoever handles the click.
 */
package com.velvovel.android.cactus.activity.manage.manage_list.adapter.inter;

import com.velvovel.android.cactus.activity.manage.manage_list.data.bean.partner.Info;

public interface PartnerOnClickListener {
    void onClickListener(Info info);
}
