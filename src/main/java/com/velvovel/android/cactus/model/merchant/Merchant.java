/*
 * Wraps the single object parsed from the JSON data key, so a whole merchant response can be
 * parceled as one Parcelable.
 */
package com.velvovel.android.cactus.model.merchant;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Merchant implements Parcelable {

    @SerializedName("data")
    @Expose
    public Data data;

    public Merchant() {
    }

    /**
     * Passes Data's class loader so readValue can load that class when rebuilding it. In
     * writeToParcel, writeValue accepts data only if its type is one Parcel can write; otherwise
     * it throws.
     */
    protected Merchant(Parcel in) {
        this.data = (Data) in.readValue((Data.class.getClassLoader()));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(data);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Merchant> CREATOR = new Creator<Merchant>() {
        @Override
        public Merchant createFromParcel(Parcel in) {
            return new Merchant(in);
        }

        @Override
        public Merchant[] newArray(int size) {
            return new Merchant[size];
        }
    };

}
