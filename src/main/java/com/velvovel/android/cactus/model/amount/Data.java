/*
 * Holds account amount figures as strings, filled by Gson from JSON keys such as risk_amt and
 * passed between Android components as a Parcelable. writeToParcel and the Parcel constructor must
 * handle the five fields in the same order, since the Parcel stores only values and no field
 * names.
 */
package com.velvovel.android.cactus.model.amount;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data implements Parcelable{

    /**
     * Android finds this field by name when it rebuilds a Data from a Parcel; newArray only
     * allocates the array and leaves each slot null.
     */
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

    protected Data(Parcel in) {
        // Reads must follow writeToParcel's order; readValue turns a null written by writeValue
        // back into null, so a missing amount stays missing.
        this.riskAmt = ((String) in.readValue((String.class.getClassLoader())));
        this.unknownAmt = ((String) in.readValue((String.class.getClassLoader())));
        this.availableAmt = ((String) in.readValue((String.class.getClassLoader())));
        this.withDrawFee = ((String) in.readValue((String.class.getClassLoader())));
        this.taxPoint = ((String) in.readValue((String.class.getClassLoader())));
    }

    public Data() {
    }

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

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(riskAmt);
        dest.writeValue(unknownAmt);
        dest.writeValue(availableAmt);
        dest.writeValue(withDrawFee);
        dest.writeValue(taxPoint);
    }

    public int describeContents() {
        return 0;
    }


}
