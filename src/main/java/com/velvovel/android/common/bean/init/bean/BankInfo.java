/*
 * Holds one bank card record's JSON fields as public strings: card id and number, holder name,
 * phone, bank and branch, province and city, card type and enabled state with their descriptions,
 * and image URLs. It implements Serializable rather than Parcelable, so when Data_ parcels its
 * bankInfo list, Parcel falls back to Java serialization for each element.
 */
package com.velvovel.android.common.bean.init.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BankInfo implements Serializable {

    /**
     * Java serialization rejects a stream whose UID differs from this value, so changing it stops
     * previously serialized BankInfo data from being read back.
     */
    private static final long serialVersionUID = 2942949757541064192L;
    @SerializedName("card_id")
    @Expose
    public String cardId;
    @SerializedName("account_name")
    @Expose
    public String accountName;
    @SerializedName("card_no")
    @Expose
    public String cardNo;
    @SerializedName("mobile")
    @Expose
    public String mobile;
    @SerializedName("bank_name")
    @Expose
    public String bankName;
    @SerializedName("create_time")
    @Expose
    public String createTime;
    @SerializedName("card_front_url")
    @Expose
    public String cardFrontUrl;
    @SerializedName("card_back_url")
    @Expose
    public String cardBackUrl;
    @SerializedName("bank_city")
    @Expose
    public String bankCity;
    @SerializedName("bank_prov")
    @Expose
    public String bankProv;
    @SerializedName("card_enable")
    @Expose
    public String cardEnable;
    @SerializedName("card_type")
    @Expose
    public String cardType;
    @SerializedName("card_type_desc")
    @Expose
    public String cardTypeDesc;
    @SerializedName("bank_branch")
    @Expose
    public String bankBranch;
    @SerializedName("card_enable_desc")
    @Expose
    public String cardEnableDesc;


}
