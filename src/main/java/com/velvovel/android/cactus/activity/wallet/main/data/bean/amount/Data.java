/*
 * Gson-mapped wrapper for the amount reply: its "data" key holds one Data_ object, and the class
 * can travel between screens as a Parcelable. writeToParcel writes that single value, and the
 * Parcel constructor, reached through CREATOR, reads it back in the same order.
 */
package com.velvovel.android.cactus.activity.wallet.main.data.bean.amount;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data implements Parcelable{

    public static final Parcelable.Creator<Data> CREATOR = new Parcelable.Creator<Data>() {


        @SuppressWarnings({
                "unchecked"
        })
        public Data createFromParcel(Parcel in) {
            return new Data(in);
        }

        public Data[] newArray(int size) {
            return (new Data[size]);
        }

    }
            ;

    /**
     * Reads the single nested value written by writeToParcel; the Data_ class loader is needed so
     * the Parcelable can be rebuilt.
     */
    protected Data(Parcel in) {
        this.data = ((Data_) in.readValue((Data_.class.getClassLoader())));
    }

    public Data() {
    }

    @SerializedName("data")
    @Expose
    public Data_ data;

    public void writeToParcel(Parcel dest, int flags) {
        // writeValue also records the value's kind, so a null data is written and read back as
        // null.
        dest.writeValue(data);
    }

    public int describeContents() {
        return 0;
    }


}
