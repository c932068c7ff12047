/*
 * Hands a tapped merchant entry's Info to whoever handles the click.
 */
package com.velvovel.android.cactus.activity.manage.manage_list.adapter.inter;

import com.velvovel.android.cactus.activity.manage.manage_list.data.bean.merchant.Info;

public interface MerchantOnClickListener {
    void onMerchantClickListener(Info info);
}
