/*
 * Inner Gson body of the bank list reply, holding the bank names as a list of strings.
 */
package com.velvovel.android.cactus.activity.wallet.bank_card.edit.data.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data {

    @SerializedName("data")
    @Expose
    public List<String> data = null;

}
