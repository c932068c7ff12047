/*
 * Holds a statistics payload: own, son and total amounts kept as display strings, plus the product
 * rows, each field filled by Gson from its snake_case JSON key.
 */
package com.velvovel.android.cactus.activity.statics.trade.detail.data.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data_ {

    @SerializedName("own_amt")
    @Expose
    public String ownAmt;
    @SerializedName("son_amt")
    @Expose
    public String sonAmt;
    @SerializedName("total_amt")
    @Expose
    public String totalAmt;
    @SerializedName("product")
    @Expose
    public List<Product> product = null;
}
