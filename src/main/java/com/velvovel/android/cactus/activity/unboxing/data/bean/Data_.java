/*
 * Gson model for the innermost statistics object; every amount and count arrives as a String, and
 * the view shows the ones it reads as received, without parsing.
 */
package com.velvovel.android.cactus.activity.unboxing.data.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data_ {

    @SerializedName("record_amt")
    @Expose
    public String recordAmt;
    @SerializedName("income_amt")
    @Expose
    public String incomeAmt;
    @SerializedName("withdraw_amt")
    @Expose
    public String withdrawAmt;
    @SerializedName("user_cnt")
    @Expose
    public String userCnt;

}
