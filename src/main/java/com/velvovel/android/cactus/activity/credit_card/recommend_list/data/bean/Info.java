package com.velvovel.android.cactus.activity.credit_card.recommend_list.data.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One recommend record, parsed by Gson from the JSON keys named in each annotation; every field is
 * a string. The adapter shows the text fields, picks the status colour from status, and passes the
 * two links to the button clicks.
 */
public class Info {

    @SerializedName("account_name")
    @Expose
    public String accountName;
    @SerializedName("mobile")
    @Expose
    public String mobile;
    @SerializedName("bank_name")
    @Expose
    public String bankName;
    @SerializedName("status")
    @Expose
    public String status;
    @SerializedName("status_desc")
    @Expose
    public String statusDesc;
    @SerializedName("apply_reward")
    @Expose
    public String applyReward;
    @SerializedName("active_reward")
    @Expose
    public String activeReward;
    @SerializedName("create_time")
    @Expose
    public String createTime;
    @SerializedName("query_link")
    @Expose
    public String queryLink;
    @SerializedName("active_query_link")
    @Expose
    public String activeQueryLink;
}
