/*
 * Top-level Gson model for the list reply: respcd and respmsg strings plus a data wrapper holding
 * the Datum list.
 */
package com.velvovel.android.cactus.activity.home.data.bean.vip_list;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VipList {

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
