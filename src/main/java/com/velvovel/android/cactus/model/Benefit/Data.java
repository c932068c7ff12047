/*
 * Holds three amounts as strings, the total, own and son values that Gson maps from all_amt,
 * own_amt and son_amt. writeToParcel writes allAmt, ownAmt and sonAmt in that order, and the
 * Parcel constructor reads them back in the same order, so adding a field means changing both
 * together.
 */
package com.velvovel.android.cactus.model.Benefit;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * data.
 */
public class Data implements Parcelable {

    /**
     * total amount.
     */
    @SerializedName("all_amt")
    @Expose
    public String allAmt;

    /**
     * own amount.
     */
    @SerializedName("own_amt")
    @Expose
    public String ownAmt;

    /**
     * son amount.
     */
    @SerializedName("son_amt")
    @Expose
    public String sonAmt;

    protected Data(Parcel in) {

        // Each amount is read as a generic value, so a null written earlier comes back as null.
        allAmt = (String) in.readValue(String.class.getClassLoader());
        ownAmt = (String) in.readValue(String.class.getClassLoader());
        sonAmt = (String) in.readValue(String.class.getClassLoader());
    }

    public Data() { }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeValue(allAmt);
        dest.writeValue(ownAmt);
        dest.writeValue(sonAmt);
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
