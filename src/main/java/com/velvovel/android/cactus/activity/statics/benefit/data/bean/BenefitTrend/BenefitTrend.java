/*
 * Top-level Gson envelope of the trend response: response code, response message and a data
 * wrapper holding the points.
 */
package com.velvovel.android.cactus.activity.statics.benefit.data.bean.BenefitTrend;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BenefitTrend {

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
