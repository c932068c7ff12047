/*
 * The top-level income list response: the response code, message and data object, which Gson reads
 * from "respcd", "respmsg" and "data", plus a Parcelable form of the same three values.
 * writeToParcel and the parcel constructor both use the order respcd, respmsg, data. Each
 * writeValue call accepts null, and null comes back as null.
 */
package com.velvovel.android.cactus.activity.wallet.income.list.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class IncomeList implements Parcelable {

    @SerializedName("respcd")
    @Expose
    public String respcd;
    @SerializedName("respmsg")
    @Expose
    public String respmsg;
    @SerializedName("data")
    @Expose
    public Data data;

    protected IncomeList(Parcel in) {
        respcd = (String) in.readValue(String.class.getClassLoader());
        respmsg = (String) in.readValue(String.class.getClassLoader());
        // Reading with Data's class loader lets the stored object be rebuilt as its own type. The
        // cast fails if a value of another type was written in this position.
        data = (Data) in.readValue(Data.class.getClassLoader());
    }

    /**
     * No args constructor for use in serialization
     *
     */
    public IncomeList() {
    }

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

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<IncomeList> CREATOR = new Parcelable.Creator<IncomeList>() {
        @Override
        public IncomeList createFromParcel(Parcel source) {
            return new IncomeList(source);
        }

        @Override
        public IncomeList[] newArray(int size) {
            return new IncomeList[size];
        }
    };
}
