/*
 * Top-level Gson bean for a list response, carrying respcd, respmsg and the nested Data. It is
 * Parcelable so the whole response can be written to a Parcel.
 */
package com.velvovel.android.cactus.activity.merchant_application.list.data.bean.merchat_list;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MerchantApplicationList implements Parcelable {

    @SerializedName("respcd")
    @Expose
    public String respcd;
    @SerializedName("respmsg")
    @Expose
    public String respmsg;
    @SerializedName("data")
    @Expose
    public Data data;

    protected MerchantApplicationList(Parcel in) {
        respcd = (String) in.readValue(String.class.getClassLoader());
        respmsg = (String) in.readValue(String.class.getClassLoader());
        // Data is read with its own class loader because writeValue stored it as a Parcelable. The
        // read order respcd, respmsg, data must match writeToParcel.
        data = (Data) in.readValue(Data.class.getClassLoader());
    }

    public MerchantApplicationList() {
    }

    public static final Creator<MerchantApplicationList> CREATOR = new Creator<MerchantApplicationList>() {
        @Override
        public MerchantApplicationList createFromParcel(Parcel in) {
            return new MerchantApplicationList(in);
        }

        @Override
        public MerchantApplicationList[] newArray(int size) {
            return new MerchantApplicationList[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(respcd);
        dest.writeValue(respmsg);
        // A null data is written by writeValue and read back as null.
        dest.writeValue(data);
    }
}
