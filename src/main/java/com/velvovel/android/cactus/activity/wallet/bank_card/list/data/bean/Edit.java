/*
 * Gson model of the add-card reply: a response code, a message, and a Data wrapper holding one
 * string.
 */
package com.velvovel.android.cactus.activity.wallet.bank_card.list.data.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Edit {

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
