/*
 * Wrapper for the trend points. data stays null when the JSON has no "data" array.
 */
package com.velvovel.android.cactus.activity.statics.benefit.data.bean.BenefitTrend;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data {

    @SerializedName("data")
    @Expose
    public List<Datum> data = null;

}
