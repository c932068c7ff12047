/*
 * Gson model of one merchant list entry. Each field is a raw string taken from the JSON key named
 * in its annotation, including the creation time. It is also the object MerchantOnClickListener
 * passes on a tap.
 */
package com.velvovel.android.cactus.activity.manage.manage_list.data.bean.merchant;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Info {
    @SerializedName("merchant_id")
    @Expose
    public String merchantId;
    @SerializedName("merchant_name")
    @Expose
    public String merchantName;
    @SerializedName("mobile")
    @Expose
    public String mobile;
    @SerializedName("create_time")
    @Expose
    public String createTime;
    @SerializedName("chnl_sn")
    @Expose
    public String chnlSn;
    @SerializedName("head_url")
    @Expose
    public String headUrl;
    @SerializedName("chnl_type")
    @Expose
    public String chnlType;
    @SerializedName("chnl_type_desc")
    @Expose
    public String chnlTypeDesc;

}
