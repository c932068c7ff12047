/*
 * One daily bar entry, read by Gson from day and total_amt, with the amount kept as a string.
 */
package com.velvovel.android.cactus.activity.statics.trade.main.data.bean.bar.day;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Datum {
    @SerializedName("day")
    @Expose
    public String day;
    @SerializedName("total_amt")
    @Expose
    public String totalAmt;
}
