/*
 * Holds three string values that Gson binds from the JSON keys total_amt, new_merchant_cnt and
 * pos_active_cnt, and copies them into and out of an Android Parcel so the object can pass between
 * components. writeToParcel and the Parcel constructor must handle the fields in the same order.
 */
package com.velvovel.android.cactus.model.merchantStatistics;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data implements Parcelable {

    @SerializedName("total_amt")
    @Expose
    public String totalAmt;
    @SerializedName("new_merchant_cnt")
    @Expose
    public String newMerchantCnt;
    @SerializedName("pos_active_cnt")
    @Expose
    public String posActiveCnt;

    /**
     * Reads back in the order writeToParcel wrote. All three fields are strings, so swapping two
     * lines would not fail; it would just put one value into another field.
     */
    protected Data(Parcel in) {
        totalAmt = (String) in.readValue(String.class.getClassLoader());
        newMerchantCnt = (String) in.readValue(String.class.getClassLoader());
        posActiveCnt = (String) in.readValue(String.class.getClassLoader());
    }

    public Data() {
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(totalAmt);
        dest.writeValue(newMerchantCnt);
        dest.writeValue(posActiveCnt);
    }

    @Override
    public int describeContents() {
        return 0;
    }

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
