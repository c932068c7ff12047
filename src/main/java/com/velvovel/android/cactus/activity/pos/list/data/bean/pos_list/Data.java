/*
 * Gson fills the single field from the data key, and the object moves through a Parcel as that one
 * nested value.
 */
package com.velvovel.android.cactus.activity.pos.list.data.bean.pos_list;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Outer data block of the POS list response; the counts and rows sit one level down.
 */
public class Data implements Parcelable {

    @SerializedName("data")
    @Expose
    public Data_ data;

    protected Data(Parcel in) {
        // Data_'s class loader lets readValue rebuild that type, and a null that was written comes
        // back as null.
        data = (Data_) in.readValue(Data_.class.getClassLoader());
    }

    public Data() {
    }

    public static final Creator<Data> CREATOR = new Creator<Data>() {
        @Override
        public Data createFromParcel(Parcel in) {
            return new Data(in);
        }

        @Override
        public Data[] newArray(int size) {
            return new Data[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Pairs with the constructor's single read.
        dest.writeValue(data);
    }
}
