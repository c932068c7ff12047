/*
 * Gson fills data from the key of the same name, and the object travels in a Parcel as that one
 * nested value.
 */
package com.velvovel.android.cactus.activity.statics.trade.main.data.bean.pie;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Middle wrapper of the pie reply; its own "data" key holds the total and the rows by product.
 */
public class Data implements Parcelable {

    @SerializedName("data")
    @Expose
    public Data_ data;

    protected Data(Parcel in) {
        // Uses Data_'s class loader so readValue can rebuild the nested object; a null that was
        // written is read back as null.
        data = (Data_) in.readValue(Data_.class.getClassLoader());
    }

    public Data() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A single write, matched by the constructor's single read.
        dest.writeValue(data);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<Data> CREATOR = new Parcelable.Creator<Data>() {
        @Override
        public Data createFromParcel(Parcel in) {
            return new Data(in);
        }

        @Override
        public Data[] newArray(int size) {
            return new Data[size];
        }
    };
}
