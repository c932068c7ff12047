/*
 * One entry of the list, read from the "data" array. It holds pay_chnl_id and pay_chnl_desc, the
 * three amounts own_amt, son_amt and all_amt, and the product id, level, level desc, type and
 * desc. Every field is a String, so Gson leaves any missing key null, and amounts need parsing
 * before arithmetic.
 */
package com.velvovel.android.cactus.activity.home.data.bean.vip_list;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Datum {
    @SerializedName("pay_chnl_id")
    @Expose
    public String payChnlId;
    @SerializedName("pay_chnl_desc")
    @Expose
    public String payChnlDesc;
    @SerializedName("own_amt")
    @Expose
    public String ownAmt;
    @SerializedName("son_amt")
    @Expose
    public String sonAmt;
    @SerializedName("all_amt")
    @Expose
    public String allAmt;
    @SerializedName("product_id")
    @Expose
    public String productId;
    @SerializedName("product_level")
    @Expose
    public String productLevel;
    @SerializedName("product_level_desc")
    @Expose
    public String productLevelDesc;
    @SerializedName("product_type")
    @Expose
    public String productType;
    @SerializedName("product_desc")
    @Expose
    public String productDesc;
}
