/*
 * Gson bean for the data object of a removal response, holding one string.
 */
package com.velvovel.android.cactus.activity.merchant_application.list.data.bean.delete;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data {

    @SerializedName("data")
    @Expose
    public String data;

}
