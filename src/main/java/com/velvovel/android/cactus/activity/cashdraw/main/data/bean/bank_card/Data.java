/*
 * Carries the bank card list reply, parsed by Gson through the annotated keys, and lets it travel
 * in a Parcel. cnt and info are written and read back in the same order.
 */
package com.velvovel.android.cactus.activity.cashdraw.main.data.bean.bank_card;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Data implements Parcelable {

    @Expose
    @SerializedName("cnt")
    public String cnt;
    @Expose
    @SerializedName("info")
    public List<Info> info = null;

    /**
     * Reads in the order writeToParcel writes: cnt, then info.
     */
    protected Data(Parcel in) {
        cnt = (String) in.readValue(String.class.getClassLoader());
        // The list is created first because readList appends into it, so info is never null after
        // unparcelling.
        info = new ArrayList<>();
        in.readList(info, Info.class.getClassLoader());
    }

    public Data() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Changing this order breaks the constructor, which reads cnt first.
        dest.writeValue(cnt);
        dest.writeList(info);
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
