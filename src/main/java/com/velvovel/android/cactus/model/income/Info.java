/*
 * Represents one record from JSON, with type, time, business descriptions, fee, amount and serial
 * all held as strings. Amounts such as record_fee and record_amt stay text, so any arithmetic on
 * them needs parsing first. Parcelling goes through writeToParcel and the protected constructor in
 * one shared field order, and CREATOR is the entry Android calls when unparcelling.
 */
package com.velvovel.android.cactus.model.income;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class Info implements Parcelable {

    /**
     * Android finds this creator by the field name CREATOR. createFromParcel defers to the Parcel
     * constructor, and newArray returns null-filled slots.
     */
    public final static Creator<Info> CREATOR = new Creator<Info>() {


        @SuppressWarnings({
                "unchecked"
        })
        public Info createFromParcel(Parcel in) {
            return new Info(in);
        }

        public Info[] newArray(int size) {
            return (new Info[size]);
        }

    };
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
    @SerializedName("record_amt")
    @Expose
    public String recordAmt;
    @SerializedName("biz_sn")
    @Expose
    public String bizSn;

    /**
     * Mirrors writeToParcel value for value, with recordType first and bizSn last. Moving a line
     * in only one of the two methods shifts every later field by one.
     */
    protected Info(Parcel in) {
        this.recordType = ((String) in.readValue((String.class.getClassLoader())));
        this.createTime = ((String) in.readValue((String.class.getClassLoader())));
        this.bizTypeDesc = ((String) in.readValue((String.class.getClassLoader())));
        this.recordFee = ((String) in.readValue((String.class.getClassLoader())));
        this.recordTypeDesc = ((String) in.readValue((String.class.getClassLoader())));
        this.bizIdDesc = ((String) in.readValue((String.class.getClassLoader())));
        this.recordAmt = ((String) in.readValue((String.class.getClassLoader())));
        this.bizSn = ((String) in.readValue((String.class.getClassLoader())));
    }

    public Info() {
    }

    public void writeToParcel(Parcel dest, int flags) {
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
     * Returns 0 because the written values are only strings, with no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

}
