/*
 * Holds a key and description pair that Gson fills from JSON and that Android components can pass
 * around as a Parcelable. The Parcel constructor reads the fields in the same order that
 * writeToParcel writes them, and CREATOR rebuilds instances from that stream.
 */
package com.velvovel.android.common.bean.init.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PosBindStatus implements Parcelable {

    @Expose
    @SerializedName("key")
   public String key;
    @Expose
    @SerializedName("desc")
   public String desc;

    /**
     * Reads key and then desc. Changing this order without changing writeToParcel would swap the
     * two values on the receiving side.
     */
    protected PosBindStatus(Parcel in) {
        key = (String) in.readValue(String.class.getClassLoader());
        desc = (String) in.readValue(String.class.getClassLoader());
    }

    public PosBindStatus() {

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

    public static final Creator<PosBindStatus> CREATOR = new Creator<PosBindStatus>() {
        @Override
        public PosBindStatus createFromParcel(Parcel in) {
            return new PosBindStatus(in);
        }

        @Override
        public PosBindStatus[] newArray(int size) {
            return new PosBindStatus[size];
        }
    };

}
