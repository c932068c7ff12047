/*
 * Holds four string fields that Gson maps from snake_case JSON keys, and parcels them as four
 * tagged values. The constructor must read them in the same order that writeToParcel writes them.
 */
package com.velvovel.android.cactus.model.share;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data implements Parcelable {

    @SerializedName("withdraw_amt")
    @Expose
    public String withdrawAmt;
    @SerializedName("record_amt")
    @Expose
    public String recordAmt;
    @SerializedName("user_cnt")
    @Expose
    public String userCnt;
    @SerializedName("income_amt")
    @Expose
    public String income_amt;
    public final static Parcelable.Creator<Data> CREATOR = new Creator<Data>() {


        @SuppressWarnings({
                "unchecked"
        })
        public Data createFromParcel(Parcel in) {
            return new Data(in);
        }

        public Data[] newArray(int size) {
            return (new Data[size]);
        }

    };

    /**
     * Reads the fields in writeToParcel's order: withdrawAmt, recordAmt, userCnt, then income_amt.
     * All four are strings, so swapping two lines would raise no error and would silently put one
     * value into another field.
     */
    protected Data(Parcel in) {
        this.withdrawAmt = ((String) in.readValue((String.class.getClassLoader())));
        this.recordAmt = ((String) in.readValue((String.class.getClassLoader())));
        this.userCnt = ((String) in.readValue((String.class.getClassLoader())));
        this.income_amt = ((String) in.readValue((String.class.getClassLoader())));
    }

    public Data() {
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(withdrawAmt);
        dest.writeValue(recordAmt);
        dest.writeValue(userCnt);
        dest.writeValue(income_amt);
    }

    public int describeContents() {
        return 0;
    }

}
