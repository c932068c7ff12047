/*
 * One monthly bar entry, mapped by Gson from month and total_amt, with the amount kept as a string
 * as received.
 */
package com.velvovel.android.cactus.activity.statics.trade.main.data.bean.bar.Month;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Datum {
    @SerializedName("month")
    @Expose
    public String month;
    @SerializedName("total_amt")
    @Expose
    public String totalAmt;
}
