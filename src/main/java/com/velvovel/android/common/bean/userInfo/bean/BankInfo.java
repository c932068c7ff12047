/*
 * Describes one bank card record for a user. Gson deserializes it from snake_case JSON keys into
 * public string fields, and it is Serializable so it can be stored or passed as a whole; Data_
 * holds a list of these.
 */
package com.velvovel.android.common.bean.userInfo.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * des：银行卡相关信息
 */
public class BankInfo implements Serializable {
    /**
     * This value is fixed so that serialized instances stay readable after the class is
     * recompiled. Changing it makes previously serialized BankInfo objects fail to deserialize.
     */
    private static final long serialVersionUID = 3190711606378401576L;

    @Expose
    @SerializedName("account_name")
   public String accountName;
    @Expose
    @SerializedName("bank_branch")
   public String bankBranch;
    @Expose
    @SerializedName("bank_city")
   public String bankCity;
    @Expose
    @SerializedName("bank_name")
   public String bankName;
    @Expose
    @SerializedName("bank_prov")
   public String bankProv;
    @Expose
    @SerializedName("card_back_url")
   public String cardBackUrl;
    /**
     * Every value, including status fields such as card_enable, is kept as the string received
     * from the response.
     */
    @Expose
    @SerializedName("card_enable")
   public String cardEnable;
    @Expose
    @SerializedName("card_enable_desc")
   public String cardEnableDesc;
    @Expose
    @SerializedName("card_front_url")
   public String cardFrontUrl;
    @Expose
    @SerializedName("card_id")
   public String cardId;
    @Expose
    @SerializedName("card_no")
   public String cardNo;
    @Expose
    @SerializedName("card_type")
   public String cardType;
    @Expose
    @SerializedName("card_type_desc")
   public String cardTypeDesc;
    @Expose
    @SerializedName("create_time")
   public String createTime;
    @Expose
    @SerializedName("mobile")
   public String mobile;

}
