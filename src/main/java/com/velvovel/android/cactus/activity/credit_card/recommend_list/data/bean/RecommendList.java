package com.velvovel.android.cactus.activity.credit_card.recommend_list.data.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Top-level response. The presenter reads data only when respcd is "0000" and otherwise shows
 * respmsg as the error.
 */
public class RecommendList {

    @SerializedName("data")
    @Expose
    public Data data;
    @SerializedName("respcd")
    @Expose
    public String respcd;
    @SerializedName("respmsg")
    @Expose
    public String respmsg;

}
