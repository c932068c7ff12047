/*
 * Wraps the inner Data_ payload, which Gson reads from the nested JSON key data.
 */
package com.velvovel.android.cactus.activity.statics.trade.detail.data.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data {

    @SerializedName("data")
    @Expose
    public Data_ data;

}
