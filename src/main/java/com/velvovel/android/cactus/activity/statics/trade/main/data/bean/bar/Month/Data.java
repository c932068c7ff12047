/*
 * Wrapper for the response's data object, whose own data field holds the list of monthly entries.
 */
package com.velvovel.android.cactus.activity.statics.trade.main.data.bean.bar.Month;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data {
    @SerializedName("data")
    @Expose
    public List<Datum> data = null;
}
