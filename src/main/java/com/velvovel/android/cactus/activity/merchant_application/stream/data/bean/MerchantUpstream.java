/*
 * Top-level list response: respcd "0000" takes the presenter's success path, otherwise respmsg is
 * shown as the error, and data holds the page.
 */
package com.velvovel.android.cactus.activity.merchant_application.stream.data.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MerchantUpstream {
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
