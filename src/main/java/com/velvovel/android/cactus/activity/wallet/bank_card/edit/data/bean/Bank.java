/*
 * Gson model for the bank list reply: a response code, a message and a nested Data body.
 */
package com.velvovel.android.cactus.activity.wallet.bank_card.edit.data.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Bank {

    /**
     * The presenter treats "0000" as success and any other value as an error, which it shows using
     * respmsg.
     */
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
