package com.velvovel.android.cactus.activity.credit_card.recommend_list.data.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Payload of a list response: cnt is the total record count, info holds the current page's
 * records.
 */
public class Data {

    @SerializedName("cnt")
    @Expose
    public Integer cnt;
    @SerializedName("info")
    @Expose
    public List<Info> info = null;

}
