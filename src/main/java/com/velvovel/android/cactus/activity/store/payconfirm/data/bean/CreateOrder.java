/*
 * Gson model of the order-creation reply; the presenter treats a respcd of "0000" as success and
 * otherwise shows respmsg.
 */
package com.velvovel.android.cactus.activity.store.payconfirm.data.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CreateOrder {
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
