/*
 * Key/description pair from the JSON pic_type list, parcelled as the two strings key and desc, in
 * that order.
 */
package com.velvovel.android.common.bean.init.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PicType implements Parcelable {

    @SerializedName("key")
    @Expose
    public String key;
    @SerializedName("desc")
    @Expose
    public String desc;

    /**
     * For String values the class loader does not affect the result; it only matters for types
     * that must be loaded, such as Parcelables.
     */
    protected PicType(Parcel in) {
        key = (String) in.readValue(String.class.getClassLoader());
        desc = (String) in.readValue(String.class.getClassLoader());
    }

    public PicType() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(key);
        dest.writeValue(desc);
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<PicType> CREATOR = new Parcelable.Creator<PicType>() {
        @Override
        public PicType createFromParcel(Parcel in) {
            return new PicType(in);
        }

        @Override
        public PicType[] newArray(int size) {
            return new PicType[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

}
