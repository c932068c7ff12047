/*
 * Top-level daily bar response, shaped like the monthly one: the data source treats respcd "0000"
 * as success and shows respmsg otherwise.
 */
package com.velvovel.android.cactus.activity.statics.trade.main.data.bean.bar.day;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Statics {
    @SerializedName("respcd")
    @Expose
    public String respcd;
    @SerializedName("respmsg")
    @Expose
    public String respmsg;
    @SerializedName("data")
    @Expose
    public Data data;
}
