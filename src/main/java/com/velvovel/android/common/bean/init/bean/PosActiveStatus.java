/*
 * Key/description pair from the JSON pos_active_status list, parcelled as key, then desc, as the
 * last list inside Data_.
 */
package com.velvovel.android.common.bean.init.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PosActiveStatus implements Parcelable {

    @SerializedName("key")
    @Expose
    public String key;
    @SerializedName("desc")
    @Expose
    public String desc;

    /**
     * Data_ rebuilds its list of these with this class's loader, which lets the framework find
     * CREATOR and call this constructor for each element.
     */
    protected PosActiveStatus(Parcel in) {
        key = (String) in.readValue(String.class.getClassLoader());
        desc = (String) in.readValue(String.class.getClassLoader());
    }

    public PosActiveStatus() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(key);
        dest.writeValue(desc);
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<PosActiveStatus> CREATOR = new Parcelable.Creator<PosActiveStatus>() {
        @Override
        public PosActiveStatus createFromParcel(Parcel in) {
            return new PosActiveStatus(in);
        }

        @Override
        public PosActiveStatus[] newArray(int size) {
            return new PosActiveStatus[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

}
