/*
 * Gson shape of the status-check reply: a response code, a message, and a nested Data that holds
 * the payment status; the presenter treats respcd "0000" as success.
 */
package com.velvovel.android.cactus.activity.pay.wap.data.bean.pay_check;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PayCheck {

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
