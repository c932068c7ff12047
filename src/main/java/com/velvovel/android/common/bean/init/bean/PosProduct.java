/*
 * Carries a key and description pair parsed by Gson and made Parcelable so it can travel in
 * Intents or Bundles, with CREATOR rebuilding it from a Parcel.
 */
package com.velvovel.android.common.bean.init.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PosProduct implements Parcelable {
    @Expose
    @SerializedName("desc")
   public String desc;
    @Expose
    @SerializedName("key")
   public String key;

    /**
     * The Parcel order is key then desc, which matches writeToParcel rather than the field
     * declaration order. Because writeValue tags each value with its type, a null field comes back
     * as null.
     */
    protected PosProduct(Parcel in) {
        key = (String) in.readValue(String.class.getClassLoader());
        desc = (String) in.readValue(String.class.getClassLoader());
    }

    public PosProduct() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(key);
        dest.writeValue(desc);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PosProduct> CREATOR = new Creator<PosProduct>() {
        @Override
        public PosProduct createFromParcel(Parcel in) {
            return new PosProduct(in);
        }

        @Override
        public PosProduct[] newArray(int size) {
            return new PosProduct[size];
        }
    };
}
