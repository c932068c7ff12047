/*
 * Gson target for the order list response: the data payload plus respcd and respmsg, bound by the
 * serialized names shown.
 */
package com.velvovel.android.cactus.activity.manage.partner_detail.data.bean.but_list;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BuyList {
    @SerializedName("data")
    @Expose
    public Data data;
    @SerializedName("respcd")
    @Expose
    public String respcd;
    @SerializedName("respmsg")
    @Expose
    public String respmsg;
}
