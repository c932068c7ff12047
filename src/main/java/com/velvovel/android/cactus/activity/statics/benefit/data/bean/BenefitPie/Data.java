/*
 * Middle layer of the pie response. The JSON nests a second "data" object inside the first, and
 * Data_ holds it.
 */
package com.velvovel.android.cactus.activity.statics.benefit.data.bean.BenefitPie;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data {

    @SerializedName("data")
    @Expose
    public com.velvovel.android.cactus.activity.statics.benefit.data.bean.BenefitPie.Data_ data;

}
