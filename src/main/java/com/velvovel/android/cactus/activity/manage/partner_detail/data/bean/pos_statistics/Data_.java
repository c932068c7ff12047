/*
 * Gson-mapped activation counts. All three values arrive as strings, and the view strips any "%"
 * from the percentage before parsing it.
 */
package com.velvovel.android.cactus.activity.manage.partner_detail.data.bean.pos_statistics;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data_ {
    @SerializedName("total")
    @Expose
    public String total;
    @SerializedName("active")
    @Expose
    public String active;
    @SerializedName("active_percentage")
    @Expose
    public String activePercentage;
}
