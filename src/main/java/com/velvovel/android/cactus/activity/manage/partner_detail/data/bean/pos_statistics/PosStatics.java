/*
 * Top-level Gson response for activation statistics. The presenter treats respcd "0000" as success
 * and reads the counts from data.data.
 */
package com.velvovel.android.cactus.activity.manage.partner_detail.data.bean.pos_statistics;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * 下级pos及激活统计文档类
 */

public class PosStatics {
    @SerializedName("respcd")
    @Expose
    public String respcd;
    @SerializedName("respmsg")
    @Expose
    public String respmsg;
    @SerializedName("data")
    @Expose
    public Data data;
}
