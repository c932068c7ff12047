/*
 * Reply wrapper for the address list: Gson maps the JSON keys data, respcd and respmsg to these
 * fields, and the class can be carried in a Parcel.
 */
package com.velvovel.android.cactus.activity.address.list.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Address implements Parcelable {

    @SerializedName("data")
    @Expose
    public Data data;
    @SerializedName("respcd")
    @Expose
    public String respcd;
    @SerializedName("respmsg")
    @Expose
    public String respmsg;

    protected Address(Parcel in) {
        // Fields are read in the order writeToParcel writes them, respcd, respmsg, then data;
        // changing one order without the other puts values in the wrong fields.
        respcd = (String) in.readValue(String.class.getClassLoader());
        respmsg = (String) in.readValue(String.class.getClassLoader());
        data = (Data) in.readValue(Data.class.getClassLoader());
    }

    public Address() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(respcd);
        dest.writeValue(respmsg);
        // data goes through writeValue, so its class must be one that Parcel can write, such as a
        // Parcelable.
        dest.writeValue(data);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Address> CREATOR = new Creator<Address>() {
        @Override
        public Address createFromParcel(Parcel in) {
            return new Address(in);
        }

        @Override
        public Address[] newArray(int size) {
            return new Address[size];
        }
    };
}
