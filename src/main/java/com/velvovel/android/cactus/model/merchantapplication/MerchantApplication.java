/*
 * Holds a list of Info records and a cnt string bound from the JSON keys info and cnt, and parcels
 * both. Each list element is written with its class name and rebuilt through Info's CREATOR.
 */
package com.velvovel.android.cactus.model.merchantapplication;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class MerchantApplication implements Parcelable {

    @SerializedName("info")
    @Expose
    public List<Info> info = null;
    @SerializedName("cnt")
    @Expose
    public String cnt;


    public MerchantApplication() {
    }

    protected MerchantApplication(Parcel in) {
        // readList fills the given list, so it must exist first
        info = new ArrayList<Info>();
        // A null info was written as a negative size, so readList adds nothing and the field comes
        // back as an empty list, not null.
        in.readList(info, Info.class.getClassLoader());
        cnt = (String) in.readValue(String.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(info);
        dest.writeValue(cnt);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<MerchantApplication> CREATOR = new Parcelable.Creator<MerchantApplication>() {
        @Override
        public MerchantApplication createFromParcel(Parcel in) {
            return new MerchantApplication(in);
        }

        @Override
        public MerchantApplication[] newArray(int size) {
            return new MerchantApplication[size];
        }
    };
}
