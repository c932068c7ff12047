/*
 * One income record as Gson reads it from the snake_case keys named in each SerializedName, with
 * every field kept as a string, plus a Parcelable form. The adapter shows bizTypeDesc, createTime,
 * recordTypeDesc and recordAmt, and parses the last one as a decimal amount. Writing and reading
 * walk the nine fields in the same fixed order, so a new field must go at the same position in
 * both writeToParcel and the parcel constructor.
 */
package com.velvovel.android.cactus.activity.wallet.income.list.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Info implements Parcelable {

    @SerializedName("biz_info_desc")
    @Expose
    public String bizInfoDesc;
    @SerializedName("record_type")
    @Expose
    public String recordType;
    @SerializedName("create_time")
    @Expose
    public String createTime;
    @SerializedName("biz_type_desc")
    @Expose
    public String bizTypeDesc;
    @SerializedName("record_fee")
    @Expose
    public String recordFee;
    @SerializedName("record_type_desc")
    @Expose
    public String recordTypeDesc;
    @SerializedName("biz_id_desc")
    @Expose
    public String bizIdDesc;
    /**
     * Kept as text. IncomeListAdapter turns it into a BigDecimal for display, so it must hold a
     * number BigDecimal can parse, such as "12.5".
     */
    @SerializedName("record_amt")
    @Expose
    public String recordAmt;
    @SerializedName("biz_sn")
    @Expose
    public String bizSn;

    /**
     * Each readValue call takes the next value from the parcel, so this sequence matches
     * writeToParcel position by position. A field written as null reads back as null.
     */
    protected Info(Parcel in) {
        bizInfoDesc = (String) in.readValue(String.class.getClassLoader());
        recordType = (String) in.readValue(String.class.getClassLoader());
        createTime = (String) in.readValue(String.class.getClassLoader());
        bizTypeDesc = (String) in.readValue(String.class.getClassLoader());
        recordFee = (String) in.readValue(String.class.getClassLoader());
        recordTypeDesc = (String) in.readValue(String.class.getClassLoader());
        bizIdDesc = (String) in.readValue(String.class.getClassLoader());
        recordAmt = (String) in.readValue(String.class.getClassLoader());
        bizSn = (String) in.readValue(String.class.getClassLoader());
    }

    /**
     * No args constructor for use in serialization
     *
     */
    public Info() {
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors, which holds because every field is a
        // string.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(bizInfoDesc);
        dest.writeValue(recordType);
        dest.writeValue(createTime);
        dest.writeValue(bizTypeDesc);
        dest.writeValue(recordFee);
        dest.writeValue(recordTypeDesc);
        dest.writeValue(bizIdDesc);
        dest.writeValue(recordAmt);
        dest.writeValue(bizSn);
    }

    /**
     * Android looks this up by name to turn a parcel back into an Info or to make an Info array of
     * the requested size.
     */
    @SuppressWarnings("unused")
    public static final Parcelable.Creator<Info> CREATOR = new Parcelable.Creator<Info>() {
        @Override
        public Info createFromParcel(Parcel source) {
            return new Info(source);
        }

        @Override
        public Info[] newArray(int size) {
            return new Info[size];
        }
    };
}
