/*
 * Holds the status string from a PayCheck reply's nested data object.
 */
package com.velvovel.android.cactus.activity.pay.wap.data.bean.pay_check;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data {

    @SerializedName("data")
    @Expose
    public String data;
}
