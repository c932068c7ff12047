/*
 * Nested body of a payment reply; WapPayView opens payRet as a URL and checks the prefix of
 * payType to choose what to do.
 */
package com.velvovel.android.cactus.activity.pay.wap.data.bean.pay_result;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data {

    @SerializedName("pay_ret")
    @Expose
    public String payRet;
    @SerializedName("data")
    @Expose
    public String data;
    @SerializedName("pay_type")
    @Expose
    public String payType;

}
