/*
 * Holds a page of POS records together with the active and total counts as strings, filled by Gson
 * and able to pass through a Parcel. writeToParcel and the Parcel constructor must handle the
 * fields in the same order: activeCnt, info, cnt.
 */
package com.velvovel.android.cactus.activity.pos.list.data.bean.pos_list;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Data_ implements Parcelable{
    @SerializedName("active_cnt")
    @Expose
    public String activeCnt;
    @SerializedName("info")
    @Expose
    public List<Info> info = null;
    @SerializedName("cnt")
    @Expose
    public String cnt;

    protected Data_(Parcel in) {
        activeCnt = (String) in.readValue(String.class.getClassLoader());
        // readList adds entries to a list that already exists, so info has to be created before it
        // is filled.
        info = new ArrayList<>();
        in.readList(info, Info.class.getClassLoader());
        cnt = (String) in.readValue(String.class.getClassLoader());
    }

    public Data_() {
    }

    public static final Creator<Data_> CREATOR = new Creator<Data_>() {
        @Override
        public Data_ createFromParcel(Parcel in) {
            return new Data_(in);
        }

        @Override
        public Data_[] newArray(int size) {
            return new Data_[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(activeCnt);
        dest.writeList(info);
        dest.writeValue(cnt);
    }
}
