/*
 * Gson-mapped response of the mobile-to-name lookup: a response code, a message and a nested Data
 * holding one string value.
 */
package com.velvovel.android.cactus.activity.pos.list.data.bean.partner;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Partner {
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
