package com.velvovel.android.cactus.model.amount;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Wrapper for the "data" object of an amount response.
 */
public class Amount implements Parcelable{

    public static final Parcelable.Creator<Amount> CREATOR = new Parcelable.Creator<Amount>() {


        @SuppressWarnings({
                "unchecked"
        })
        public Amount createFromParcel(Parcel in) {
            return new Amount(in);
        }

        public Amount[] newArray(int size) {
            return (new Amount[size]);
        }

    }
            ;

    /**
     * Reads the single nested value written by writeToParcel; the Data class loader is needed so
     * the Parcelable can be rebuilt.
     */
    protected Amount(Parcel in) {
        this.data = ((Data) in.readValue((Data.class.getClassLoader())));
    }

    public Amount() {
    }

    @SerializedName("data")
    @Expose
    public Data data;

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(data);
    }

    public int describeContents() {
        return 0;
    }


}
