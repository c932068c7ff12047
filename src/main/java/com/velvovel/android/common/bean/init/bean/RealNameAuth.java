/*
 * Holds a key and description pair deserialized by Gson and made Parcelable. writeToParcel and the
 * Parcel constructor share the field order key then desc, and CREATOR uses that constructor to
 * rebuild instances.
 */
package com.velvovel.android.common.bean.init.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RealNameAuth implements Parcelable {   @Expose
@SerializedName("key")
   public String key;
    @Expose
    @SerializedName("desc")
   public String desc;

    /**
     * Used by Gson and by callers that build an instance by hand; both fields start as null.
     */
    public RealNameAuth() {
    }

    protected RealNameAuth(Parcel in) {
        key = (String) in.readValue(String.class.getClassLoader());
        desc = (String) in.readValue(String.class.getClassLoader());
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
