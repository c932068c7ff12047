/*
 * Holds the nested "data" object of the response, which contains the Data_ page.
 */
package com.velvovel.android.cactus.activity.wallet.payment.list.data.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data {

    @SerializedName("data")
    @Expose
    public Data_ data;

}
