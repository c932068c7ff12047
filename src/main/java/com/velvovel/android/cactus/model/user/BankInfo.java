/*
 * Holds one bank card record as string fields mapped by Gson. It is Serializable rather than
 * Parcelable, so it can travel inside the user package's Data, which keeps a list of these under
 * "bank_info".
 */
package com.velvovel.android.cactus.model.user;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BankInfo implements Serializable {

    /**
     * Java serialization checks this value on read; changing it makes previously serialized
     * BankInfo objects fail with InvalidClassException.
     */
    private static final long serialVersionUID = 2942949757541064192L;

    @SerializedName("account_name")
    @Expose
    public String accountName;
    @SerializedName("bank_prov")
    @Expose
    public String bankProv;
    @SerializedName("mobile")
    @Expose
    public String mobile;
    @SerializedName("bank_city")
    @Expose
    public String bankCity;
    @SerializedName("create_time")
    @Expose
    public String createTime;
    @SerializedName("card_id")
    @Expose
    public String cardId;
    @SerializedName("card_type_desc")
    @Expose
    public String cardTypeDesc;
    @SerializedName("card_enable")
    @Expose
    public String cardEnable;
    @SerializedName("card_type")
    @Expose
    public String cardType;
    @SerializedName("bank_branch")
    @Expose
    public String bankBranch;
    @SerializedName("card_enable_desc")
    @Expose
    public String cardEnableDesc;
    @SerializedName("bank_name")
    @Expose
    public String bankName;
    @SerializedName("card_no")
    @Expose
    public String cardNo;
    @SerializedName("card_front_url")
    @Expose
    public String cardFrontUrl;
    @SerializedName("card_back_url")
    @Expose
    public String cardBackUrl;

}
