/*
 * One pie slice as parsed by Gson. rate is kept as a string, and the pie view only makes a slice
 * from it when it contains a percent sign.
 */
package com.velvovel.android.cactus.activity.statics.benefit.data.bean.BenefitPie;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Info {

    @SerializedName("type_desc")
    @Expose
    public String typeDesc;
    @SerializedName("amt")
    @Expose
    public Double amt;
    @SerializedName("rate")
    @Expose
    public String rate;
    @SerializedName("type")
    @Expose
    public String type;

}
