/*
 * Gson wrapper that holds the activation counts under a nested "data" key.
 */
package com.velvovel.android.cactus.activity.manage.partner_detail.data.bean.pos_statistics;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data {
    @SerializedName("data")
    @Expose
    public Data_ data;
}
