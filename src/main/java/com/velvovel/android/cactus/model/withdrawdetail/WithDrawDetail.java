/*
 * Wraps the withdrawal record found under the JSON key "data" and makes it Parcelable. The nested
 * Data is written with writeValue, which stores it as a Parcelable. It is read back with Data's
 * class loader so its CREATOR can be found; a missing record stays null.
 */
package com.velvovel.android.cactus.model.withdrawdetail;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WithDrawDetail implements Parcelable {

    @SerializedName("data")
    @Expose
    public Data data;

    protected WithDrawDetail(Parcel in) {
        data = (Data) in.readValue(Data.class.getClassLoader());
    }

    public WithDrawDetail() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(data);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<WithDrawDetail> CREATOR = new Parcelable.Creator<WithDrawDetail>() {
        @Override
        public WithDrawDetail createFromParcel(Parcel in) {
            return new WithDrawDetail(in);
        }

        @Override
        public WithDrawDetail[] newArray(int size) {
            return new WithDrawDetail[size];
        }
    };
}
