/*
 * Key/description pair that Gson parses from JSON and that is parcelled as two nullable strings,
 * key first, then desc.
 */
package com.velvovel.android.common.bean.init.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CardEnable implements Parcelable {

    @SerializedName("key")
    @Expose
    public String key;
    @SerializedName("desc")
    @Expose
    public String desc;

    /**
     * Reads key then desc, mirroring writeToParcel; because both are strings, swapping the order
     * on one side alone would exchange the values without any error.
     */
    protected CardEnable(Parcel in) {
        key = (String) in.readValue(String.class.getClassLoader());
        desc = (String) in.readValue(String.class.getClassLoader());
    }

    public CardEnable() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(key);
        dest.writeValue(desc);
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<CardEnable> CREATOR = new Parcelable.Creator<CardEnable>() {
        @Override
        public CardEnable createFromParcel(Parcel in) {
            return new CardEnable(in);
        }

        @Override
        public CardEnable[] newArray(int size) {
            return new CardEnable[size];
        }
    };

    /**
     * Zero, because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

}
