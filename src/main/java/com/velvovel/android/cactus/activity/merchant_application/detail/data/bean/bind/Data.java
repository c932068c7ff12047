/*
 * Gson-mapped payload of the bind response, holding a single string field.
 */
package com.velvovel.android.cactus.activity.merchant_application.detail.data.bean.bind;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data {


    @SerializedName("data")
    @Expose
    public String data;

}
