/*
 * Gson model for one bank card entry. It holds the image URL, the apply link, the query link, the
 * bank name, one short description and an optional list of description lines. Each field maps from
 * the snake_case JSON key named in its annotation.
 */
package com.velvovel.android.cactus.activity.credit_card.application_card.data.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Info {

    @SerializedName("pic_url")
    @Expose
    public String picUrl;
    @SerializedName("link")
    @Expose
    public String link;
    @SerializedName("query_link")
    @Expose
    public String queryLink;
    @SerializedName("bank_name")
    @Expose
    public String bankName;
    @SerializedName("desc")
    @Expose
    public String desc;
    @SerializedName("desc_list")
    @Expose
    public List<String> desc_list;

}
