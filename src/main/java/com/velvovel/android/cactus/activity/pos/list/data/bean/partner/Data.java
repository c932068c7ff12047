/*
 * Gson target for the data object inside the mobile-to-name response, holding one string.
 */
package com.velvovel.android.cactus.activity.pos.list.data.bean.partner;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data {
    @SerializedName("data")
    @Expose
    public String data;
}
