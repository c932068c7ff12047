/*
 * Gson bean for the data object of a list response. It holds the Info rows and the cnt string, and
 * is Parcelable so it can travel inside MerchantApplicationList.
 */
package com.velvovel.android.cactus.activity.merchant_application.list.data.bean.merchat_list;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Data implements Parcelable {

    @SerializedName("info")
    @Expose
    public List<Info> info = null;
    @SerializedName("cnt")
    @Expose
    public String cnt;

    public Data() {
    }

    protected Data(Parcel in) {
        // The list is created fresh before readList fills it. Fields are read back in the order
        // writeToParcel writes them: info first, then cnt.
        info = new ArrayList<>();
        in.readList(info, Info.class.getClassLoader());
        cnt = (String) in.readValue(String.class.getClassLoader());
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
        dest.writeList(info);
        dest.writeValue(cnt);
    }
}
