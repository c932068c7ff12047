/*
 * Holds one withdrawal record as plain strings, filled by Gson from the JSON keys named in the
 * annotations and passed between Android components as a Parcelable. Each field is written with
 * writeValue and read back with readValue, one field at a time. The write and read sequences must
 * therefore list the nine fields in the same order. CREATOR rebuilds an instance through the
 * protected Parcel constructor.
 */
package com.velvovel.android.cactus.model.withdrawdetail;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class Data implements Parcelable {

    @SerializedName("withdraw_basic_fee")
    @Expose
    public String withdrawBasicFee;
    @SerializedName("withdraw_tax_point_fee")
    @Expose
    public String withdrawTaxPointFee;
    @SerializedName("withdraw_fee")
    @Expose
    public String withdrawFee;
    @SerializedName("create_time")
    @Expose
    public String createTime;
    @SerializedName("withdraw_status_desc")
    @Expose
    public String withdrawStatusDesc;
    @SerializedName("card_no")
    @Expose
    public String cardNo;
    @SerializedName("withdraw_status")
    @Expose
    public String withdrawStatus;
    @SerializedName("withdraw_amt")
    @Expose
    public String withdrawAmt;
    @SerializedName("account_name")
    @Expose
    public String accountName;

    /**
     * Reads values in exactly the order writeToParcel writes them. Swapping two lines would
     * silently put one field's text into another. A null field stays null, because writeValue
     * records a null marker that readValue turns back into null.
     */
    protected Data(Parcel in) {
        withdrawBasicFee = (String) in.readValue(String.class.getClassLoader());
        withdrawTaxPointFee = (String) in.readValue(String.class.getClassLoader());
        withdrawFee = (String) in.readValue(String.class.getClassLoader());
        createTime = (String) in.readValue(String.class.getClassLoader());
        withdrawStatusDesc = (String) in.readValue(String.class.getClassLoader());
        cardNo = (String) in.readValue(String.class.getClassLoader());
        withdrawStatus = (String) in.readValue(String.class.getClassLoader());
        withdrawAmt = (String) in.readValue(String.class.getClassLoader());
        accountName = (String) in.readValue(String.class.getClassLoader());
    }

    /**
     * Leaves every field null until Gson or a caller assigns it.
     */
    public Data() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(withdrawBasicFee);
        dest.writeValue(withdrawTaxPointFee);
        dest.writeValue(withdrawFee);
        dest.writeValue(createTime);
        dest.writeValue(withdrawStatusDesc);
        dest.writeValue(cardNo);
        dest.writeValue(withdrawStatus);
        dest.writeValue(withdrawAmt);
        dest.writeValue(accountName);
    }

    @Override
    public int describeContents() {
        // No file descriptors are stored, so no special contents are reported.
        return 0;
    }

    /**
     * Lets Parcel and Intent extras rebuild Data objects and arrays of them by type.
     */
    public static final Parcelable.Creator<Data> CREATOR = new Parcelable.Creator<Data>() {
        @Override
        public Data createFromParcel(Parcel in) {
            return new Data(in);
        }

        @Override
        public Data[] newArray(int size) {
            return new Data[size];
        }
    };
}
