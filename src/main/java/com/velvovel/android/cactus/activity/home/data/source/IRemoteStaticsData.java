/*
 * Contract with two date-range loads, one yielding PartnerStatic and the other MerchantStatic.
 * Each load reports through its own callback interface.
 */
package com.velvovel.android.cactus.activity.home.data.source;

import com.velvovel.android.cactus.activity.home.data.bean.merchant_static.MerchantStatic;
import com.velvovel.android.cactus.activity.home.data.bean.partner_static.PartnerStatic;

public interface IRemoteStaticsData {
    void loadMonthPartnerStaticData(String startDate, String endDate, LoadPartnerStaticCallback loadPartnerStaticCallback);
    void loadMonthMerchantStaticData(String startDate, String endDate, LoadMerchantStaticCallback loadMerchantStaticCallback);

    /**
     * Receives the parsed PartnerStatic on success, or the not-available call when there is no
     * usable result.
     */
    interface LoadPartnerStaticCallback {
        void loadPartnerStaticFinish(PartnerStatic partnerStatic);
        void loadPartnerStaticNotAvailable();
    }

    /**
     * Same two-outcome shape as the partner callback, carrying a MerchantStatic.
     */
    interface LoadMerchantStaticCallback {
        void loadMerchantStaticFinish(MerchantStatic merchantStatic);
        void loadMerchantStaticNotAvailable();
    }

}
