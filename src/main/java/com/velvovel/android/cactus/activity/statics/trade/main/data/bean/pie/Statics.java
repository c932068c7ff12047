/*
 * Top-level pie response with respcd, respmsg and a data body, parsed by Gson and able to travel
 * in a Parcel. The data source treats respcd "0000" as success and passes respmsg to the error
 * callback otherwise.
 */
package com.velvovel.android.cactus.activity.statics.trade.main.data.bean.pie;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Statics implements Parcelable {

    @SerializedName("respcd")
    @Expose
    public String respcd;
    @SerializedName("respmsg")
    @Expose
    public String respmsg;
    @SerializedName("data")
    @Expose
    public Data data;

    protected Statics(Parcel in) {
        respcd = (String) in.readValue(String.class.getClassLoader());
        respmsg = (String) in.readValue(String.class.getClassLoader());
        // The read order matches writeToParcel: respcd, respmsg, then data, which readValue
        // resolves with Data's class loader.
        data = (Data) in.readValue(Data.class.getClassLoader());
    }

    public static final Creator<Statics> CREATOR = new Creator<Statics>() {
        @Override
        public Statics createFromParcel(Parcel in) {
            return new Statics(in);
        }

        @Override
        public Statics[] newArray(int size) {
            return new Statics[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }


    public Statics() {

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(respcd);
        dest.writeValue(respmsg);
        // writeValue throws unless the type of data is one that Parcel supports, such as
        // Parcelable.
        dest.writeValue(data);
    }
}
