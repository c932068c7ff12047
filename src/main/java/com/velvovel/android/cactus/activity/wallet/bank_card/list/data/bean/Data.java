/*
 * Gson model of the data object in an add-card reply; it holds one string.
 */
package com.velvovel.android.cactus.activity.wallet.bank_card.list.data.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data {

    @SerializedName("data")
    @Expose
    public String data;
}
