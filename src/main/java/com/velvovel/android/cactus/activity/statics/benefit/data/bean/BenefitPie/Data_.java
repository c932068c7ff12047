/*
 * Innermost pie payload, with the overall total and one Info per slice. info stays null when the
 * JSON has no "info" field.
 */
package com.velvovel.android.cactus.activity.statics.benefit.data.bean.BenefitPie;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data_ {

    @SerializedName("total")
    @Expose
    public Double total;
    @SerializedName("info")
    @Expose
    public List<Info> info = null;

}
