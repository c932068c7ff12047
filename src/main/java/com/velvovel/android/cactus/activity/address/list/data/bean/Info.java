/*
 * One address entry, parsed by Gson from snake_case JSON keys such as address_id and default_flag
 * into camelCase fields, and copied field by field through a Parcel. All nine fields are strings,
 * so flags like enable and default_flag arrive as text, and the list adapter treats a default_flag
 * equal to 1 as the default address.
 */
package com.velvovel.android.cactus.activity.address.list.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Info implements Parcelable {

    @SerializedName("enable_desc")
    @Expose
    public String enableDesc;
    @SerializedName("address_id")
    @Expose
    public String addressId;
    @SerializedName("enable")
    @Expose
    public String enable;
    @SerializedName("default_flag")
    @Expose
    public String defaultFlag;
    @SerializedName("address")
    @Expose
    public String address;
    @SerializedName("mobile")
    @Expose
    public String mobile;
    @SerializedName("city_desc")
    @Expose
    public String cityDesc;
    @SerializedName("prov_desc")
    @Expose
    public String provDesc;
    @SerializedName("account_name")
    @Expose
    public String accountName;

    protected Info(Parcel in) {
        // The nine reads must follow the exact order of the nine writes in writeToParcel, so a new
        // field must be added at the same position in both.
        enableDesc = (String) in.readValue(String.class.getClassLoader());
        addressId = (String) in.readValue(String.class.getClassLoader());
        enable = (String) in.readValue(String.class.getClassLoader());
        defaultFlag = (String) in.readValue(String.class.getClassLoader());
        address = (String) in.readValue(String.class.getClassLoader());
        mobile = (String) in.readValue(String.class.getClassLoader());
        cityDesc = (String) in.readValue(String.class.getClassLoader());
        provDesc = (String) in.readValue(String.class.getClassLoader());
        accountName = (String) in.readValue(String.class.getClassLoader());
    }

    public Info() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue records each value's type and handles null, so JSON fields that were absent
        // come back as null after the round trip.
        dest.writeValue(enableDesc);
        dest.writeValue(addressId);
        dest.writeValue(enable);
        dest.writeValue(defaultFlag);
        dest.writeValue(address);
        dest.writeValue(mobile);
        dest.writeValue(cityDesc);
        dest.writeValue(provDesc);
        dest.writeValue(accountName);
    }

    @Override
    public int describeContents() {
        // No file descriptors are held, so no content flags are reported.
        return 0;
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
}
