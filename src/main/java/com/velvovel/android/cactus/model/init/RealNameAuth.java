/*
 * Holds a key and desc string pair that Gson fills from the JSON keys of the same names, and that
 * Android can pass between components as a Parcelable.
 */
package com.velvovel.android.cactus.model.init;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RealNameAuth implements Parcelable {

    @SerializedName("key")
    @Expose
    public String key;
    @SerializedName("desc")
    @Expose
    public String desc;

    public RealNameAuth() {
    }

    /**
     * Reads the two strings in the order writeToParcel wrote them, key then desc; swapping either
     * side would put each value into the other field. A null field comes back as null because
     * writeValue records nulls too.
     */
    protected RealNameAuth(Parcel in) {
        this.key = ((String) in.readValue((String.class.getClassLoader())));
        this.desc = ((String) in.readValue((String.class.getClassLoader())));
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

    public static final Creator<RealNameAuth> CREATOR = new Creator<RealNameAuth>() {
        @Override
        public RealNameAuth createFromParcel(Parcel in) {
            return new RealNameAuth(in);
        }

        @Override
        public RealNameAuth[] newArray(int size) {
            return new RealNameAuth[size];
        }
    };

}
