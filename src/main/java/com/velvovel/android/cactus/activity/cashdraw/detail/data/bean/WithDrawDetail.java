/*
 * Top-level Gson model of the detail response. respcd and respmsg sit beside a "data" object that
 * itself nests another "data", so the record is reached as detail.data.data.
 */
package com.velvovel.android.cactus.activity.cashdraw.detail.data.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WithDrawDetail {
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
