/*
 * Holds a page of goods entries and the total count, cnt, as Gson-bound fields, and can be written
 * to and rebuilt from an Android Parcel.
 */
package com.velvovel.android.cactus.activity.store.storelist.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Data_ implements Parcelable {

    @Expose
    @SerializedName("info")
    public List<Info> info = null;
    @Expose
    @SerializedName("cnt")
    public String cnt;

    public final static Parcelable.Creator<Data_> CREATOR = new Creator<Data_>() {


        @SuppressWarnings({
                "unchecked"
        })
        public Data_ createFromParcel(Parcel in) {
            return new Data_(in);
        }

        public Data_[] newArray(int size) {
            return (new Data_[size]);
        }

    };

    /**
     * Reads the fields in the same order writeToParcel writes them. info gets a fresh list first
     * because readList appends into the list it is given.
     */
    protected Data_(Parcel in) {
        this.info = new ArrayList<>();
        in.readList(this.info, (Info.class.getClassLoader()));
        this.cnt = ((String) in.readValue((String.class.getClassLoader())));
    }

    public Data_() {
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(info);
        dest.writeValue(cnt);
    }

    public int describeContents() {
        return 0;
    }

}
