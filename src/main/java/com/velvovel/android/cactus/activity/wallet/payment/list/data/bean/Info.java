/*
 * Maps one payment record from JSON into string fields through Gson names. The adapter reads only
 * accountName, createTime, recordTotalAmt and recordTypeDesc, and it shows createTime exactly as
 * received.
 */
package com.velvovel.android.cactus.activity.wallet.payment.list.data.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Info {

    @SerializedName("biz_sn")
    @Expose
    public String bizSn;
    @SerializedName("create_time")
    @Expose
    public String createTime;
    @SerializedName("account_name")
    @Expose
    public String accountName;
    /**
     * The adapter parses this string with BigDecimal, so it must be numeric.
     */
    @SerializedName("record_total_amt")
    @Expose
    public String recordTotalAmt;
    @SerializedName("record_fee")
    @Expose
    public String recordFee;
    @SerializedName("record_type")
    @Expose
    public String recordType;
    @SerializedName("record_amt")
    @Expose
    public String recordAmt;
    @SerializedName("record_type_desc")
    @Expose
    public String recordTypeDesc;

}
