/*
 * Gson fills the single data field, and the Parcelable support writes and reads it as one nested
 * value.
 */
package com.velvovel.android.cactus.activity.verify.data.bean.verify;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Middle layer of the verify/modify response: the saved details sit at data.data.
 */
public class Data implements Parcelable {

    @SerializedName("data")
    @Expose
    public Data_ data;

    public Data() {
    }

    protected Data(Parcel in) {
        // Must mirror writeToParcel's single write; Data_'s class loader lets readValue rebuild
        // the nested object.
        data = (Data_) in.readValue(Data_.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null data survives the round trip as null.
        dest.writeValue(data);
    }

    @Override
    public int describeContents() {
        return 0;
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
}
