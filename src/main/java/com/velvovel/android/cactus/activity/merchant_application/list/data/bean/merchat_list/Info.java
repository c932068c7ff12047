/*
 * One merchant application record as parsed from a list response. Gson maps its nine string fields
 * from snake_case keys such as type_desc. It is Parcelable so a record can be written to a Parcel.
 * The adapter shows name, typeDesc, mobile and statusDesc.
 */
package com.velvovel.android.cactus.activity.merchant_application.list.data.bean.merchat_list;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Info implements Parcelable {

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
    @SerializedName("name")
    @Expose
    public String name;
    @SerializedName("status")
    @Expose
    public String status;
    @SerializedName("status_desc")
    @Expose
    public String statusDesc;
    @SerializedName("create_time")
    @Expose
    public String createTime;
    @SerializedName("update_time")
    @Expose
    public String updateTime;

    protected Info(Parcel in) {
        // Fields are read in exactly the order writeToParcel writes them, mobile through
        // updateTime. Adding or moving a field means changing both lists the same way, or every
        // later field gets the wrong value.
        mobile = (String) in.readValue(String.class.getClassLoader());
        typeDesc = (String) in.readValue(String.class.getClassLoader());
        type = (String) in.readValue(String.class.getClassLoader());
        mid = (String) in.readValue(String.class.getClassLoader());
        name = (String) in.readValue(String.class.getClassLoader());
        status = (String) in.readValue(String.class.getClassLoader());
        statusDesc = (String) in.readValue(String.class.getClassLoader());
        createTime = (String) in.readValue(String.class.getClassLoader());
        updateTime = (String) in.readValue(String.class.getClassLoader());
    }

    public Info() {
    }

    public static final Creator<Info> CREATOR = new Creator<Info>() {
        @Override
        public Info createFromParcel(Parcel in) {
            return new Info(in);
        }

        @Override
        public Info[] newArray(int size) {
            return new Info[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue and readValue tag each entry with its type, so a null string survives the
        // round trip as null.
        dest.writeValue(mobile);
        dest.writeValue(typeDesc);
        dest.writeValue(type);
        dest.writeValue(mid);
        dest.writeValue(name);
        dest.writeValue(status);
        dest.writeValue(statusDesc);
        dest.writeValue(createTime);
        dest.writeValue(updateTime);
    }
}
