/*
 * Top-level Gson model for the partner reply: respcd and respmsg strings plus the two-level data
 * wrapper leading to Data_.
 */
package com.velvovel.android.cactus.activity.home.data.bean.partner_static;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PartnerStatic {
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
