/*
 * Gson target for the data object inside the transfer response, holding one string.
 */
package com.velvovel.android.cactus.activity.pos.list.data.bean.bind_pos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data {
    @SerializedName("data")
    @Expose
    public String data;
}
