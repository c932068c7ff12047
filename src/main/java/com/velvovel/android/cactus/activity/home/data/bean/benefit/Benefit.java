/*
 * Top-level Gson model for the benefit response: respcd and respmsg strings plus a data wrapper
 * leading to Data_.
 */
package com.velvovel.android.cactus.activity.home.data.bean.benefit;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Benefit {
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
