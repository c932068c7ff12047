/*
 * Holds a list of Info records and a cnt string bound from the JSON keys info and cnt, and parcels
 * them with the list first and cnt second.
 */
package com.velvovel.android.cactus.model.merchantupstream;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class MerchantUpstream implements Parcelable {

    @SerializedName("info")
    @Expose
    public List<Info> info = null;
    @SerializedName("cnt")
    @Expose
    public String cnt;

    public MerchantUpstream() {
    }

    protected MerchantUpstream(Parcel in) {
        // readList fills the given list, so it must exist first
        info = new ArrayList<Info>();
        in.readList(info, Info.class.getClassLoader());
        cnt = (String) in.readValue(String.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeList stores each element with its class name, so the class loader given to readList
        // must be able to load this package's Info. A null list is written as a negative size and
        // read back as empty.
        dest.writeList(info);
        dest.writeValue(cnt);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<MerchantUpstream> CREATOR = new Parcelable.Creator<MerchantUpstream>() {
        @Override
        public MerchantUpstream createFromParcel(Parcel in) {
            return new MerchantUpstream(in);
        }

        @Override
        public MerchantUpstream[] newArray(int size) {
            return new MerchantUpstream[size];
        }
    };

}
