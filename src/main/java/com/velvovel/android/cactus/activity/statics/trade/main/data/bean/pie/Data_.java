/*
 * Pie data body holding a numeric total and a list of per-product Info entries, filled by Gson and
 * also passable through a Parcel. writeToParcel and the Parcel constructor must keep the same
 * order, the total first and then the list.
 */
package com.velvovel.android.cactus.activity.statics.trade.main.data.bean.pie;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Data_ implements Parcelable {

    @SerializedName("total_amt")
    @Expose
    public Double totalAmt;
    @SerializedName("info")
    @Expose
    public List<Info> info = null;


    protected Data_(Parcel in) {
        // readValue restores a null total as null, because writeValue records nulls as well.
        totalAmt = (Double) in.readValue(Double.class.getClassLoader());
        // readList fills an existing list, so it must not be null
        info = new ArrayList<>();
        in.readList(info, Info.class.getClassLoader());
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


    public Data_() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(totalAmt);
        dest.writeList(info);
    }
}
