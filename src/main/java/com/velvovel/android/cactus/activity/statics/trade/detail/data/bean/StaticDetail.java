/*
 * Top-level statistics response carrying a response code and message beside the data wrapper,
 * whose payload the presenter reads as data.data.
 */
package com.velvovel.android.cactus.activity.statics.trade.detail.data.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StaticDetail {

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
