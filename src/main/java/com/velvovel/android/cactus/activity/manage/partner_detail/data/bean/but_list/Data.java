/*
 * Carries one page of the partner detail list as Gson parses it from cnt and info. It passes
 * through a Parcel in the fixed order cnt, then info.
 */
package com.velvovel.android.cactus.activity.manage.partner_detail.data.bean.but_list;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of results: the rows and cnt, the total number of rows on the server.
 */
public class Data implements Parcelable {

    @SerializedName("cnt")
    @Expose
    public String cnt;
    @SerializedName("info")
    @Expose
    public List<Info> info = null;

    protected Data(Parcel in) {
        cnt = (String) in.readValue(String.class.getClassLoader());
        // A fresh list is needed because readList appends to the list it is given, so info is
        // never null after unparcelling, even when no rows were written.
        info = new ArrayList<>();
        in.readList(info, Info.class.getClassLoader());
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
        // The constructor reads in this same order; swapping the two writes would break it.
        dest.writeValue(cnt);
        dest.writeList(info);
    }
}
