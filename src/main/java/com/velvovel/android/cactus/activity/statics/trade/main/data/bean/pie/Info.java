/*
 * One pie slice for a product, holding its success amount, rate, id and name, all as strings. Gson
 * fills it from JSON, and its Parcelable support lets Data_ write it into its list and read it
 * back.
 */
package com.velvovel.android.cactus.activity.statics.trade.main.data.bean.pie;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Info implements Parcelable {

    @SerializedName("success_amt")
    @Expose
    public String successAmt;
    @SerializedName("rate")
    @Expose
    public String rate;
    @SerializedName("product_id")
    @Expose
    public String productId;
    @SerializedName("product_name")
    @Expose
    public String productName;

    protected Info(Parcel in) {
        // Fields are read in the order writeToParcel writes them: successAmt, rate, productId,
        // productName. Swapping the order on either side would shift values between fields.
        successAmt = (String) in.readValue(String.class.getClassLoader());
        rate = (String) in.readValue(String.class.getClassLoader());
        productId = (String) in.readValue(String.class.getClassLoader());
        productName = (String) in.readValue(String.class.getClassLoader());
    }

    public static final Creator<Info> CREATOR = new Creator<Info>() {
        @Override
        public Info createFromParcel(Parcel in) {
            return new Info(in);
        }

        @Override
        public Info[] newArray(int size) {
            return new Info[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public Info() {

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(successAmt);
        dest.writeValue(rate);
        dest.writeValue(productId);
        dest.writeValue(productName);
    }
}
