/*
 * Wraps one Data object under the JSON key data and makes the wrapper parcelable. The nested Data
 * goes through writeValue, so the Parcel stores its class name and rebuilds it through Data's own
 * CREATOR.
 */
package com.velvovel.android.cactus.model.merchantStatistics;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MerchantStatistics implements Parcelable {


    protected MerchantStatistics(Parcel in) {
        // Passing Data's class loader lets readValue load the class named in the Parcel. A null
        // data is written as a null tag and reads back as null.
        data = (Data) in.readValue(Data.class.getClassLoader());
    }

    public MerchantStatistics() {
    }

    public static final Parcelable.Creator<MerchantStatistics> CREATOR = new Parcelable.Creator<MerchantStatistics>() {
        @Override
        public MerchantStatistics createFromParcel(Parcel in) {
            return new MerchantStatistics(in);
        }

        @Override
        public MerchantStatistics[] newArray(int size) {
            return new MerchantStatistics[size];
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
