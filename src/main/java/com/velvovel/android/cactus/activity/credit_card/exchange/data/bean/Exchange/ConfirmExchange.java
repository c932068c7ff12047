/*
 * Gson shape of the exchange confirmation reply: a response code, its message, and a plain data
 * string.
 */
package com.velvovel.android.cactus.activity.credit_card.exchange.data.bean.Exchange;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ConfirmExchange {

    @Expose
    @SerializedName("respcd")
    public String respcd;
    @Expose
    @SerializedName("respmsg")
    public String respmsg;
    @Expose
    @SerializedName("data")
    public String data;

}
