/*
 * Innermost merchant payload: strings mapped from new_merchant_cnt, pos_active_cnt and total_amt,
 * each left null by Gson when its key is absent.
 */
package com.velvovel.android.cactus.activity.home.data.bean.merchant_static;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data_ {
    @SerializedName("new_merchant_cnt")
    @Expose
    public String newMerchantCnt;
    @SerializedName("pos_active_cnt")
    @Expose
    public String posActiveCnt;
    @SerializedName("total_amt")
    @Expose
    public String totalAmt;
}
