/*
 * Top-level response of the POS list fetch: a response code, a message and a Data payload, parsed
 * by Gson and Parcelable. writeToParcel and the Parcel constructor handle respcd, respmsg and data
 * in that order.
 */
package com.velvovel.android.cactus.activity.pos.list.data.bean.pos_list;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PosList implements Parcelable{
    @SerializedName("respcd")
    @Expose
    public String respcd;
    @SerializedName("respmsg")
    @Expose
    public String respmsg;
    @SerializedName("data")
    @Expose
    public Data data;

    protected PosList(Parcel in) {
        respcd = (String) in.readValue(String.class.getClassLoader());
        respmsg = (String) in.readValue(String.class.getClassLoader());
        // data is written and read generically with writeValue and readValue; Data's class loader
        // lets readValue find its class when rebuilding it.
        data = (Data) in.readValue(Data.class.getClassLoader());
    }

    public PosList() {
    }

    public static final Creator<PosList> CREATOR = new Creator<PosList>() {
        @Override
        public PosList createFromParcel(Parcel in) {
            return new PosList(in);
        }

        @Override
        public PosList[] newArray(int size) {
            return new PosList[size];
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
        dest.writeValue(data);
    }
}
