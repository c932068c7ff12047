/*
 * Gson model whose "data" key holds the Data_ object with the statistic strings.
 */
package com.velvovel.android.cactus.activity.unboxing.data.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data {

    @SerializedName("data")
    @Expose
    public Data_ data;
}
