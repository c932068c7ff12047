/*
 * Gson model of one partner list entry that can also travel through an Android Parcel, for example
 * between screens. writeToParcel writes its eight string fields in a fixed order. The Parcel
 * constructor reads them back in that same order, and CREATOR calls it when Android rebuilds the
 * object.
 */
package com.velvovel.android.cactus.activity.manage.manage_list.data.bean.partner;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Info implements Parcelable {

    @SerializedName("son_mobile")
    @Expose
    public String sonMobile;
    @SerializedName("son_auth_status_desc")
    @Expose
    public String sonAuthStatusDesc;
    @SerializedName("son_create_time")
    @Expose
    public String sonCreateTime;
    @SerializedName("son_id")
    @Expose
    public String sonId;
    @SerializedName("son_auth_time")
    @Expose
    public String sonAuthTime;
    @SerializedName("son_head_url")
    @Expose
    public String sonHeadUrl;
    @SerializedName("son_name")
    @Expose
    public String sonName;
    @SerializedName("son_auth_status")
    @Expose
    public String sonAuthStatus;

    /**
     * Reads must match writeToParcel field by field; swapping two lines would silently put each
     * value into the other's field, since all are strings.
     */
    protected Info(Parcel in) {
        sonMobile = (String) in.readValue(String.class.getClassLoader());
        sonAuthStatusDesc = (String) in.readValue(String.class.getClassLoader());
        sonCreateTime = (String) in.readValue(String.class.getClassLoader());
        sonId = (String) in.readValue(String.class.getClassLoader());
        sonAuthTime = (String) in.readValue(String.class.getClassLoader());
        sonHeadUrl = (String) in.readValue(String.class.getClassLoader());
        sonName = (String) in.readValue(String.class.getClassLoader());
        sonAuthStatus = (String) in.readValue(String.class.getClassLoader());
    }

    /**
     * The empty constructor lets Gson and callers create an instance without a Parcel.
     */
    public Info() {
    }

    public static final Creator<Info> CREATOR = new Creator<Info>() {
        @Override
        public Info createFromParcel(Parcel in) {
            return new Info(in);
        }

        @Override
        public Info[] newArray(int size) {
            // Array factory Android uses when unparcelling arrays of Info.
            return new Info[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(sonMobile);
        dest.writeValue(sonAuthStatusDesc);
        dest.writeValue(sonCreateTime);
        dest.writeValue(sonId);
        dest.writeValue(sonAuthTime);
        dest.writeValue(sonHeadUrl);
        dest.writeValue(sonName);
        dest.writeValue(sonAuthStatus);
    }

    @Override
    public int describeContents() {
        // Zero, as no file descriptors are carried.
        return 0;
    }

}
