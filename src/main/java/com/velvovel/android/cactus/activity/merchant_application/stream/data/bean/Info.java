/*
 * Holds one merchant sign-up record as Gson maps it from the list response, with every field a
 * string under its snake_case JSON name.
 */
package com.velvovel.android.cactus.activity.merchant_application.stream.data.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Info {
    @SerializedName("id")
    @Expose
    public String id;
    @SerializedName("mid")
    @Expose
    public String mid;
    @SerializedName("pos_sn")
    @Expose
    public String posSn;
    @SerializedName("chnl_name")
    @Expose
    public String chnlName;
    @SerializedName("chnl_id")
    @Expose
    public String chnlId;
    @SerializedName("merchant_id")
    @Expose
    public String merchantId;
    @SerializedName("mobile")
    @Expose
    public String mobile;
    @SerializedName("name")
    @Expose
    public String name;
    /**
     * Compared with "1" by the adapter to choose the status color and whether binding is offered.
     */
    @SerializedName("verify_status")
    @Expose
    public String verifyStatus;
    @SerializedName("verify_status_desc")
    @Expose
    public String verifyStatusDesc;
    @SerializedName("verify_memo")
    @Expose
    public String verifyMemo;
    @SerializedName("create_time")
    @Expose
    public String createTime;
    @SerializedName("update_time")
    @Expose
    public String updateTime;
    @SerializedName("product_id")
    @Expose
    public String productId;
    @SerializedName("product_name")
    @Expose
    public String productName;
}
