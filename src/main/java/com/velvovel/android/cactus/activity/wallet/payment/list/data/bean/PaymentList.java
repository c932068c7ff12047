/*
 * Top-level response. The presenter treats a respcd of "0000" as success, shows respmsg otherwise,
 * and reads records from data.data.
 */
package com.velvovel.android.cactus.activity.wallet.payment.list.data.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentList {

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
