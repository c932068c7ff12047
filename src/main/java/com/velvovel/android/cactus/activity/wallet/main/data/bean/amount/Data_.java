/*
 * Account amounts (risk, unknown, available, withdrawal fee and tax point), kept as the strings
 * Gson reads. Being Parcelable, they can travel in a Bundle or Intent.
 */
package com.velvovel.android.cactus.activity.wallet.main.data.bean.amount;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data_ implements Parcelable {

    @SerializedName("risk_amt")
    @Expose
    public String riskAmt;

    @SerializedName("unknown_amt")
    @Expose
    public String unknownAmt;

    @SerializedName("available_amt")
    @Expose
    public String availableAmt;

    @SerializedName("withdraw_fee")
    @Expose
    public String withDrawFee;

    @SerializedName("tax_point")
    @Expose
    public String taxPoint;

    protected Data_(Parcel in) {
        // Reads the fields in the exact order writeToParcel writes them. readValue restores nulls,
        // so absent JSON fields survive the round trip.
        riskAmt = (String) in.readValue(String.class.getClassLoader());
        unknownAmt = (String) in.readValue(String.class.getClassLoader());
        availableAmt = (String) in.readValue(String.class.getClassLoader());
        withDrawFee = (String) in.readValue(String.class.getClassLoader());
        taxPoint = (String) in.readValue(String.class.getClassLoader());
    }

    public Data_() {
        // Required empty public constructor
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the Parcel constructor. Adding a field means adding it at the
        // same position in both.
        dest.writeValue(riskAmt);
        dest.writeValue(unknownAmt);
        dest.writeValue(availableAmt);
        dest.writeValue(withDrawFee);
        dest.writeValue(taxPoint);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static CREATOR to rebuild instances and arrays from a Parcel.
     */
    public static final Parcelable.Creator<Data_> CREATOR = new Parcelable.Creator<Data_>() {
        @Override
        public Data_ createFromParcel(Parcel in) {
            return new Data_(in);
        }

        @Override
        public Data_[] newArray(int size) {
            return new Data_[size];
        }
    };
}
