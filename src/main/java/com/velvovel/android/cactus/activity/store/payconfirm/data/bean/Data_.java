/*
 * Gson model of a created order, keeping its number, amount and time as strings read from
 * order_no, order_amt and order_time.
 */
package com.velvovel.android.cactus.activity.store.payconfirm.data.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data_  {

    @SerializedName("order_no")
    @Expose
    public String orderNo;
    @SerializedName("order_amt")
    @Expose
    public String orderAmt;
    @SerializedName("order_time")
    @Expose
    public String orderTime;

}
