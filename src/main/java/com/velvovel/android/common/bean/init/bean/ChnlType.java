/*
 * Key/description pair from the JSON chnl_type list, parcelled as the two strings key and desc in
 * that order.
 */
package com.velvovel.android.common.bean.init.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChnlType implements Parcelable {

    @SerializedName("key")
    @Expose
    public String key;
    @SerializedName("desc")
    @Expose
    public String desc;

    protected ChnlType(Parcel in) {
        key = (String) in.readValue(String.class.getClassLoader());
        desc = (String) in.readValue(String.class.getClassLoader());
    }

    public ChnlType() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(key);
        dest.writeValue(desc);
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<ChnlType> CREATOR = new Parcelable.Creator<ChnlType>() {
        @Override
        public ChnlType createFromParcel(Parcel in) {
            return new ChnlType(in);
        }

        // Returns an array of the requested length with every slot null; the framework fills the
        // slots when it unparcels typed arrays.
        @Override
        public ChnlType[] newArray(int size) {
            return new ChnlType[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

}
