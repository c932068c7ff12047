/*
 * Wraps a single Data object under the JSON key data and parcels it as a nested Parcelable, so the
 * Parcel records Data's class name and unparcelling goes through Data.CREATOR.
 */
package com.velvovel.android.cactus.model.partnerStatistics;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PartnerStatistics implements Parcelable {


    protected PartnerStatistics(Parcel in) {
        // Passing Data's class loader lets readValue load the class named in the Parcel. A null
        // data was written as a null tag and reads back as null.
        data = (Data) in.readValue(Data.class.getClassLoader());
    }


    public PartnerStatistics() {
    }

    public static final Parcelable.Creator<PartnerStatistics> CREATOR = new Parcelable.Creator<PartnerStatistics>() {
        @Override
        public PartnerStatistics createFromParcel(Parcel in) {
            return new PartnerStatistics(in);
        }

        @Override
        public PartnerStatistics[] newArray(int size) {
            return new PartnerStatistics[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @SerializedName("data")
    @Expose
    public Data data;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(data);
    }

}
