/*
 * Middle layer whose only field maps the nested JSON "data" object onto Data_.
 */
package com.velvovel.android.cactus.activity.home.data.bean.merchant_static;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data {
    @SerializedName("data")
    @Expose
    public Data_ data;
}
