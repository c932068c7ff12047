/*
 * Middle wrapper of the property response; its data holds income and payment.
 */
package com.velvovel.android.cactus.activity.wallet.main.data.bean.property;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data {

    @SerializedName("data")
    @Expose
    public Data_ data;

}
