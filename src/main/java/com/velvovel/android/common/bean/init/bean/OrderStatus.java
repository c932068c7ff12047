/*
 * Key/description pair from the JSON order_status list, parcelled for Data_ as key, then desc.
 */
package com.velvovel.android.common.bean.init.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OrderStatus implements Parcelable {

    @SerializedName("key")
    @Expose
    public String key;
    @SerializedName("desc")
    @Expose
    public String desc;

    /**
     * readValue returns null for a value written as null, so a missing key or desc stays null
     * after unparcelling.
     */
    protected OrderStatus(Parcel in) {
        key = (String) in.readValue(String.class.getClassLoader());
        desc = (String) in.readValue(String.class.getClassLoader());
    }

    public OrderStatus() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(key);
        dest.writeValue(desc);
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<OrderStatus> CREATOR = new Parcelable.Creator<OrderStatus>() {
        @Override
        public OrderStatus createFromParcel(Parcel in) {
            return new OrderStatus(in);
        }

        @Override
        public OrderStatus[] newArray(int size) {
            return new OrderStatus[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

}
