/*
 * One product row of the statistics payload; the presenter turns productName and successAmt into
 * one line of the view's product list.
 */
package com.velvovel.android.cactus.activity.statics.trade.detail.data.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Product {

    @SerializedName("success_amt")
    @Expose
    public String successAmt;
    @SerializedName("product_name")
    @Expose
    public String productName;
    @SerializedName("product_id")
    @Expose
    public String productId;

}
