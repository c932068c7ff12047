/*
 * Holds one nested Data_ parsed from the data key and parcels it as a single value, which the
 * Parcel constructor reads back.
 */
package com.velvovel.android.cactus.activity.store.storelist.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Middle level of the /goods/list reply: the page itself sits one level deeper, in data.
 */
public class Data implements Parcelable {
    @Expose
    @SerializedName("data")
    public Data_ data;
    public final static Parcelable.Creator<Data> CREATOR = new Creator<Data>() {
        public Data createFromParcel(Parcel in) {
            return new Data(in);
        }

        public Data[] newArray(int size) {
            return (new Data[size]);
        }
    };

    protected Data(Parcel in) {
        // The nested class's loader is passed so that readValue can rebuild it.
        this.data = ((Data_) in.readValue((Data_.class.getClassLoader())));
    }

    public Data() {
    }

    public void writeToParcel(Parcel dest, int flags) {
        // A null data is written and read back as null.
        dest.writeValue(data);
    }

    public int describeContents() {
        return 0;
    }
}
