/*
 * Gson-mapped response of the POS bind call: a response code, a nested Data payload and a message.
 */
package com.velvovel.android.cactus.activity.merchant_application.detail.data.bean.bind;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Bind {


    @SerializedName("respcd")
    @Expose
    public String respcd;
    @SerializedName("data")
    @Expose
    public Data data;
    @SerializedName("respmsg")
    @Expose
    public String respmsg;

}
