/*
 * Describes a bank card through eight string fields, filled by Gson from the server's snake_case
 * keys. The fields cover type, bank name and branch, default flag, type description, card number,
 * card id and account name. It can travel in Intents as a Parcelable; CashDrawActivity reads one
 * from the "bank_card" extra of a result.
 */
package com.velvovel.android.cactus.activity.cashdraw.main.data.bean.bank_card;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Info implements Parcelable {

    @SerializedName("card_type")
    @Expose
    public String cardType;
    @SerializedName("bank_name")
    @Expose
    public String bankName;
    @SerializedName("bank_branch")
    @Expose
    public String bankBranch;
    @SerializedName("default_flag")
    @Expose
    public String defaultFlag;
    @SerializedName("card_type_desc")
    @Expose
    public String cardTypeDesc;
    @SerializedName("card_no")
    @Expose
    public String cardNo;
    @SerializedName("card_id")
    @Expose
    public String cardId;
    @SerializedName("account_name")
    @Expose
    public String accountName;

    /**
     * The read order must match writeToParcel exactly. writeValue also records nulls, so a missing
     * field comes back as null instead of shifting the later ones.
     */
    protected Info(Parcel in) {
        cardType = (String) in.readValue(String.class.getClassLoader());
        bankName = (String) in.readValue(String.class.getClassLoader());
        bankBranch = (String) in.readValue(String.class.getClassLoader());
        defaultFlag = (String) in.readValue(String.class.getClassLoader());
        cardTypeDesc = (String) in.readValue(String.class.getClassLoader());
        cardNo = (String) in.readValue(String.class.getClassLoader());
        cardId = (String) in.readValue(String.class.getClassLoader());
        accountName = (String) in.readValue(String.class.getClassLoader());
    }

    /**
     * No-argument constructor, which Gson uses when present and which callers need to build a card
     * by hand.
     */
    public Info(){

    }

    /**
     * Writes all eight fields in the same order the Parcel constructor reads them. A new field
     * must be added at the same position in both methods.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(cardType);
        dest.writeValue(bankName);
        dest.writeValue(bankBranch);
        dest.writeValue(defaultFlag);
        dest.writeValue(cardTypeDesc);
        dest.writeValue(cardNo);
        dest.writeValue(cardId);
        dest.writeValue(accountName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static CREATOR field to rebuild an Info, for example when
     * getParcelableExtra reads the "bank_card" extra.
     */
    public static final Parcelable.Creator<Info> CREATOR = new Parcelable.Creator<Info>() {
        @Override
        public Info createFromParcel(Parcel in) {
            return new Info(in);
        }

        @Override
        public Info[] newArray(int size) {
            return new Info[size];
        }
    };
}
