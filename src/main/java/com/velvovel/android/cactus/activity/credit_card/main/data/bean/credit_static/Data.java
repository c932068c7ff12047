/*
 * Statistics payload mapped by Gson from snake_case keys to camelCase fields; each count and
 * amount is held as a String, so callers must parse it before doing arithmetic.
 */
package com.velvovel.android.cactus.activity.credit_card.main.data.bean.credit_static;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data {
    @SerializedName("last_cnt")
    @Expose
    public String lastCnt;
    @SerializedName("present_amt")
    @Expose
    public String presentAmt;
    @SerializedName("present_cnt")
    @Expose
    public String presentCnt;
    @SerializedName("total_amt")
    @Expose
    public String totalAmt;
    @SerializedName("total_cnt")
    @Expose
    public String totalCnt;
}
