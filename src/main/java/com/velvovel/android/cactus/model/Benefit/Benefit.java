/*
 * Wrapper whose only field is the nested Data read from the JSON key "data". It is made Parcelable
 * by writing and reading that one value.
 */
package com.velvovel.android.cactus.model.Benefit;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Benefit implements Parcelable {

    /**
     * data.
     */
    @SerializedName("data")
    @Expose
    public Data data;

    protected Benefit(Parcel in) {
        // Data is itself Parcelable, so readValue rebuilds it through Data.CREATOR using Data's
        // class loader.
        data = (Data) in.readValue(Data.class.getClassLoader());
    }

    public Benefit() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the nested Data, or null, as a single tagged value.
        dest.writeValue(data);
    }

    public static final Parcelable.Creator<Benefit> CREATOR = new Parcelable.Creator<Benefit>() {
        @Override
        public Benefit createFromParcel(Parcel in) {
            return new Benefit(in);
        }

        @Override
        public Benefit[] newArray(int size) {
            return new Benefit[size];
        }
    };
}
