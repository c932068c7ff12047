/*
 * Holds one line of benefit history: a record type code and its description, a count, an amount
 * and that amount's proportion, all as strings taken from JSON. Nothing here parses or checks
 * them, so a blank or non-numeric value passes through unchanged. The Parcel constructor reads the
 * five values in the order writeToParcel writes them.
 */
package com.velvovel.android.cactus.model.benefitHistory;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Detail implements Parcelable {

    protected Detail(Parcel in) {
        this.recordType = ((String) in.readValue((String.class.getClassLoader())));
        this.recordTypeDesc = ((String) in.readValue((String.class.getClassLoader())));
        this.recordAmtProportion = ((String) in.readValue((String.class.getClassLoader())));
        this.recordCnt = ((String) in.readValue((String.class.getClassLoader())));
        this.recordAmt = ((String) in.readValue((String.class.getClassLoader())));
    }

    /**
     * No args constructor for use in serialization
     */
    public Detail() {
    }

    /**
     * Parcel.readArrayList in the benefit history Data uses this creator to rebuild each Detail
     * element.
     */
    public static final Parcelable.Creator<Detail> CREATOR = new Parcelable.Creator<Detail>() {
        @SuppressWarnings({
                "unchecked"
        })
        public Detail createFromParcel(Parcel in) {
            return new Detail(in);
        }

        public Detail[] newArray(int size) {
            return (new Detail[size]);
        }

    }
            ;

    @SerializedName("record_type")
    @Expose
    public String recordType;
    @SerializedName("record_type_desc")
    @Expose
    public String recordTypeDesc;
    @SerializedName("record_amt_proportion")
    @Expose
    public String recordAmtProportion;
    @SerializedName("record_cnt")
    @Expose
    public String recordCnt;
    @SerializedName("record_amt")
    @Expose
    public String recordAmt;

    /**
     * A new field must go at the same position here and in the Parcel constructor; otherwise every
     * later value shifts into the wrong field.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(recordType);
        dest.writeValue(recordTypeDesc);
        dest.writeValue(recordAmtProportion);
        dest.writeValue(recordCnt);
        dest.writeValue(recordAmt);
    }

    public int describeContents() {
        return 0;
    }

}
