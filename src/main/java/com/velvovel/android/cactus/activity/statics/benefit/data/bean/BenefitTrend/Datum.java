/*
 * One trend point: a month label exactly as the server sends it, and its amount.
 */
package com.velvovel.android.cactus.activity.statics.benefit.data.bean.BenefitTrend;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Datum {

    @SerializedName("month")
    @Expose
    public String month;
    @SerializedName("amt")
    @Expose
    public Double amt;

}
