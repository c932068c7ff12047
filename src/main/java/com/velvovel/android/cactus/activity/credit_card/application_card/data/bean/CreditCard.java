/*
 * Gson model for the top-level credit-card list response: a response code, a message and a list of
 * `Datum` groups.
 */
package com.velvovel.android.cactus.activity.credit_card.application_card.data.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CreditCard {

    @SerializedName("respcd")
    @Expose
    public String respcd;
    @SerializedName("respmsg")
    @Expose
    public String respmsg;
    @SerializedName("data")
    @Expose
    public List<Datum> data = null;

}
