/*
 * Holds the address list reply as Gson parses it and carries it between components as a
 * Parcelable. writeToParcel and the Parcel constructor move cnt, then info, in the same order.
 */
package com.velvovel.android.cactus.activity.address.list.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The addresses and cnt, their number as a string ("0" when there are none).
 */
public class Data implements Parcelable {

    @SerializedName("cnt")
    @Expose
    public String cnt;
    @SerializedName("info")
    @Expose
    public List<Info> info = null;

    public Data() {
    }

    protected Data(Parcel in) {
        cnt = (String) in.readValue(String.class.getClassLoader());
        // readList fills a list that must already exist, so an unparcelled object always has a
        // non-null info.
        info = new ArrayList<>();
        in.readList(info, Info.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match the Parcel constructor, which reads cnt first.
        dest.writeValue(cnt);
        dest.writeList(info);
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
