/*
 * Payload of the list response: one page of sign-up records in info, and the total record count as
 * a string in cnt.
 */
package com.velvovel.android.cactus.activity.merchant_application.stream.data.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data {
    @SerializedName("info")
    @Expose
    public List<Info> info = null;
    @SerializedName("cnt")
    @Expose
    public String cnt;

}
