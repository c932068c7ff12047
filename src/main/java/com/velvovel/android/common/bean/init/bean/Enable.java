/*
 * Key/description pair deserialized by Gson from JSON and parcelled as key, then desc.
 */
package com.velvovel.android.common.bean.init.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Enable implements Parcelable {

    @SerializedName("key")
    @Expose
    public String key;
    @SerializedName("desc")
    @Expose
    public String desc;

    protected Enable(Parcel in) {
        key = (String) in.readValue(String.class.getClassLoader());
        desc = (String) in.readValue(String.class.getClassLoader());
    }

    public Enable() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(key);
        dest.writeValue(desc);
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<Enable> CREATOR = new Parcelable.Creator<Enable>() {
        @Override
        public Enable createFromParcel(Parcel in) {
            return new Enable(in);
        }

        @Override
        public Enable[] newArray(int size) {
            return new Enable[size];
        }
    };

    /**
     * No file descriptors are written, so the contents mask is zero.
     */
    @Override
    public int describeContents() {
        return 0;
    }

}
