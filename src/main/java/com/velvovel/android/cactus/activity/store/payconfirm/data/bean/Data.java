/*
 * Gson wrapper whose data field holds the created order's Data_ details.
 */
package com.velvovel.android.cactus.activity.store.payconfirm.data.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data {
    @SerializedName("data")
    @Expose
    public Data_ data;
}
