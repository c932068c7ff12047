/*
 * Describes one bank card read from JSON, with every value kept as a string, default_flag
 * included, and no parsing done here. It is Serializable, so it can travel inside a serialized
 * BankCard.
 */
package com.velvovel.android.cactus.model.bankCard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Info implements Serializable {

    /**
     * A fixed value lets Java serialization keep accepting streams as long as the fields stay
     * compatible.
     */
    private final static long serialVersionUID = -1015615868425313301L;

    @Expose
    @SerializedName("card_no")
    public String cardNo;
    @Expose
    @SerializedName("card_type")
    public String cardType;
    @Expose
    @SerializedName("account_name")
    public String accountName;
    @Expose
    @SerializedName("bank_name")
    public String bankName;
    @Expose
    @SerializedName("bank_branch")
    public String bankBranch;
    @Expose
    @SerializedName("card_id")
    public String cardId;
    @Expose
    @SerializedName("card_type_desc")
    public String cardTypeDesc;
    @Expose
    @SerializedName("default_flag")
    public String defaultFlag;

}
