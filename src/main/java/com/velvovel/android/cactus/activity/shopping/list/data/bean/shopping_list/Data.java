/*
 * Carries a page of purchase orders both as Gson reads it and as a Parcelable, writing cnt, then
 * info, and reading them back in that order.
 */
package com.velvovel.android.cactus.activity.shopping.list.data.bean.shopping_list;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of orders of /mall/buy/list plus cnt, the total row count as a string.
 */
public class Data implements Parcelable {
    @SerializedName("cnt")
    @Expose
    public String cnt;
    @SerializedName("info")
    @Expose
    public List<Info> info = null;
    public final static Parcelable.Creator<Data> CREATOR = new Creator<Data>() {
        public Data createFromParcel(Parcel in) {
            return new Data(in);
        }

        public Data[] newArray(int size) {
            return (new Data[size]);
        }
    };

    protected Data(Parcel in) {
        this.cnt = ((String) in.readValue((String.class.getClassLoader())));
        // readList appends into the list it is given, so a new list is set first, and unparcelled
        // objects never have a null info.
        this.info = new ArrayList<>();
        in.readList(this.info, (Info.class.getClassLoader()));
    }

    public Data() {
    }

    public void writeToParcel(Parcel dest, int flags) {
        // The constructor reads cnt first, so this order must stay.
        dest.writeValue(cnt);
        dest.writeList(info);
    }

    public int describeContents() {
        return 0;
    }
}
