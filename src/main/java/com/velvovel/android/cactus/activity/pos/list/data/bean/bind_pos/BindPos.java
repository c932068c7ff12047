/*
 * Gson-mapped response of the POS transfer call: a response code, a message, and a nested Data
 * holding one string.
 */
package com.velvovel.android.cactus.activity.pos.list.data.bean.bind_pos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BindPos {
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
