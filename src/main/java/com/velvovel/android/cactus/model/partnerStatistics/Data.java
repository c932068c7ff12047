/*
 * Holds three string values that Gson binds from the JSON keys month_record_amt, month_signup_cnt
 * and month_auth_cnt, and parcels them in that order.
 */
package com.velvovel.android.cactus.model.partnerStatistics;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data implements Parcelable {


    @SerializedName("month_record_amt")
    @Expose
    public String monthRecordAmt;
    @SerializedName("month_signup_cnt")
    @Expose
    public String monthSignupCnt;
    @SerializedName("month_auth_cnt")
    @Expose
    public String monthAuthCnt;

    /**
     * The three reads mirror writeToParcel one for one. Because all fields are strings, a
     * mismatched order would not fail but would put values into the wrong fields.
     */
    protected Data(Parcel in) {
        monthRecordAmt = (String) in.readValue(String.class.getClassLoader());
        monthSignupCnt = (String) in.readValue(String.class.getClassLoader());
        monthAuthCnt = (String) in.readValue(String.class.getClassLoader());
    }


    public Data() {
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(monthRecordAmt);
        dest.writeValue(monthSignupCnt);
        dest.writeValue(monthAuthCnt);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android needs this field to unparcel a Data, and PartnerStatistics reaches it through
     * readValue.
     */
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
