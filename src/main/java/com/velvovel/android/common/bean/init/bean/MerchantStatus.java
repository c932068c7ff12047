/*
 * Key/description pair from the JSON merchant_status list, parcelled as the strings key and desc,
 * in that order, for Data_.
 */
package com.velvovel.android.common.bean.init.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MerchantStatus implements Parcelable {

    @SerializedName("key")
    @Expose
    public String key;
    @SerializedName("desc")
    @Expose
    public String desc;

    protected MerchantStatus(Parcel in) {
        key = (String) in.readValue(String.class.getClassLoader());
        desc = (String) in.readValue(String.class.getClassLoader());
    }

    /**
     * Public no-arg constructor for building an instance in code and setting the public fields
     * directly; both fields stay null until assigned.
     */
    public MerchantStatus() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(key);
        dest.writeValue(desc);
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<MerchantStatus> CREATOR = new Parcelable.Creator<MerchantStatus>() {
        @Override
        public MerchantStatus createFromParcel(Parcel in) {
            return new MerchantStatus(in);
        }

        @Override
        public MerchantStatus[] newArray(int size) {
            return new MerchantStatus[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

}
