/*
 * Holds the list part of an income response, the info records and the cnt string, filled by Gson
 * from the "info" and "cnt" keys. It is passed between components as a Parcelable. The parcel
 * constructor reads the fields in the same order writeToParcel writes them, list first and then
 * cnt. Changing one side without the other corrupts the read.
 */
package com.velvovel.android.cactus.activity.wallet.income.list.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Data_ implements Parcelable {

    @SerializedName("info")
    @Expose
    public List<Info> info = null;

    @SerializedName("cnt")
    @Expose
    public String cnt;

    /**
     * No args constructor for use in serialization
     *
     */
    public Data_() {
    }

    protected Data_(Parcel in) {
        // readList needs a list to fill
        info = new ArrayList<>();
        in.readList(info, Info.class.getClassLoader());
        cnt = (String) in.readValue(String.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(info);
        dest.writeValue(cnt);
    }

    /**
     * Android finds this field by the name CREATOR when it rebuilds the object from a parcel, so
     * it is used even though no code refers to it directly.
     */
    @SuppressWarnings("unused")
    public static final Parcelable.Creator<Data_> CREATOR = new Parcelable.Creator<Data_>() {
        @Override
        public Data_ createFromParcel(Parcel source) {
            return new Data_(source);
        }

        @Override
        public Data_[] newArray(int size) {
            return new Data_[size];
        }
    };
}
