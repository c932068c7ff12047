/*
 * Gson model for the nested "data" object of a Confirm reply, holding a single string.
 */
package com.velvovel.android.cactus.activity.shopping.list.data.bean.confirm_shopping;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data {
    @SerializedName("data")
    @Expose
    public String data;
}
