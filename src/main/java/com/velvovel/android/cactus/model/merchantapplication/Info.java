/*
 * Describes one record of nine string fields that Gson binds to JSON keys such as status, mid and
 * status_desc, and flattens them into a Parcel and back. The public no-argument constructor serves
 * Gson and ordinary code, and the Parcel constructor serves CREATOR. Both parcel methods must list
 * the fields in the same order.
 */
package com.velvovel.android.cactus.model.merchantapplication;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Info implements Parcelable {

    @SerializedName("status")
    @Expose
    public String status;
    @SerializedName("update_time")
    @Expose
    public String updateTime;
    @SerializedName("create_time")
    @Expose
    public String createTime;
    @SerializedName("name")
    @Expose
    public String name;
    @SerializedName("mobile")
    @Expose
    public String mobile;
    @SerializedName("type_desc")
    @Expose
    public String typeDesc;
    @SerializedName("type")
    @Expose
    public String type;
    @SerializedName("mid")
    @Expose
    public String mid;
    @SerializedName("status_desc")
    @Expose
    public String statusDesc;

    /**
     * The nine reads mirror the nine writes in writeToParcel one for one. writeValue tags each
     * value with its type, so null fields come back as null.
     */
    protected Info(Parcel in) {
        status = (String) in.readValue(String.class.getClassLoader());
        updateTime = (String) in.readValue(String.class.getClassLoader());
        createTime = (String) in.readValue(String.class.getClassLoader());
        name = (String) in.readValue(String.class.getClassLoader());
        mobile = (String) in.readValue(String.class.getClassLoader());
        typeDesc = (String) in.readValue(String.class.getClassLoader());
        type = (String) in.readValue(String.class.getClassLoader());
        mid = (String) in.readValue(String.class.getClassLoader());
        statusDesc = (String) in.readValue(String.class.getClassLoader());
    }

    public Info() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(status);
        dest.writeValue(updateTime);
        dest.writeValue(createTime);
        dest.writeValue(name);
        dest.writeValue(mobile);
        dest.writeValue(typeDesc);
        dest.writeValue(type);
        dest.writeValue(mid);
        dest.writeValue(statusDesc);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this public static field by name to rebuild Info objects, including those
     * nested in a MerchantApplication list.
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
