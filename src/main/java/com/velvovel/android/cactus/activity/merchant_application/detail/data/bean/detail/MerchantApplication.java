/*
 * Gson-mapped response of the application-list request, made of a response code, a message and a
 * nested Data payload. It is parcelable, so it can be passed between Android components.
 */
package com.velvovel.android.cactus.activity.merchant_application.detail.data.bean.detail;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MerchantApplication implements Parcelable {


    @SerializedName("respcd")
    @Expose
    public String respcd;
    @SerializedName("data")
    @Expose
    public Data data;
    @SerializedName("respmsg")
    @Expose
    public String respmsg;

    /**
     * Reads respcd, respmsg and then data. This differs from the field declaration order but
     * matches writeToParcel, so the two must change together.
     */
    protected MerchantApplication(Parcel in) {
        respcd = (String) in.readValue(String.class.getClassLoader());
        respmsg = (String) in.readValue(String.class.getClassLoader());
        // Data's class loader is passed so that readValue can find the nested type when recreating
        // it.
        data = (Data) in.readValue(Data.class.getClassLoader());
    }

    public MerchantApplication() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(respcd);
        dest.writeValue(respmsg);
        dest.writeValue(data);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MerchantApplication> CREATOR = new Creator<MerchantApplication>() {
        @Override
        public MerchantApplication createFromParcel(Parcel in) {
            return new MerchantApplication(in);
        }

        @Override
        public MerchantApplication[] newArray(int size) {
            return new MerchantApplication[size];
        }
    };
}
