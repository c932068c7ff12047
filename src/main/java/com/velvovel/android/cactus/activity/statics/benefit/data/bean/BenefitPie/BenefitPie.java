/*
 * Top-level Gson envelope of the pie statistics response: response code, response message and a
 * nested data wrapper.
 */
package com.velvovel.android.cactus.activity.statics.benefit.data.bean.BenefitPie;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BenefitPie {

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
