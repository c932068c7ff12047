/*
 * Gson model of the statistics response, mapping the JSON keys data, respcd and respmsg onto
 * public fields.
 */
package com.velvovel.android.cactus.activity.credit_card.main.data.bean.credit_static;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CreditStatics {
    @SerializedName("data")
    @Expose
    public Data data;
    @SerializedName("respcd")
    @Expose
    public String respcd;
    @SerializedName("respmsg")
    @Expose
    public String respmsg;
}
