/*
 * Gson model of the data object in a modify reply; it wraps a nested Data_.
 */
package com.velvovel.android.cactus.activity.wallet.bank_card.list.data.bean.EditDefault;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data {

    @SerializedName("data")
    @Expose
    public Data_ data;
}
