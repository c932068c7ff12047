/*
 * One withdrawal record as Gson maps it from JSON, with every field kept as a string. withdrawId
 * is the value passed on to open the detail screen when a row is tapped.
 */
package com.velvovel.android.cactus.activity.cashdraw.list.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Info{

    @SerializedName("create_time")
    @Expose
    public String createTime;

    @SerializedName("withdraw_amt")
    @Expose
    public String withdrawAmt;

    @SerializedName("withdraw_id")
    @Expose
    public String withdrawId;

    @SerializedName("withdraw_status")
    @Expose
    public String withdrawStatus;

    @SerializedName("withdraw_status_desc")
    @Expose
    public String withdrawStatusDesc;
}
