/*
 * Holds the bank-card list response, with code, message and data, as parsed by Gson. It can be
 * passed between Android components as a Parcelable.
 */
package com.velvovel.android.cactus.activity.cashdraw.main.data.bean.bank_card;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BankCard implements Parcelable {

    @SerializedName("respcd")
    @Expose
    public String respcd;
    @SerializedName("respmsg")
    @Expose
    public String respmsg;
    @SerializedName("data")
    @Expose
    public Data data;


    /**
     * Reads the three fields in the same order writeToParcel writes them. Changing one order
     * without the other would shift every value.
     */
    protected BankCard(Parcel in) {
        respcd = (String) in.readValue(String.class.getClassLoader());
        respmsg = (String) in.readValue(String.class.getClassLoader());
        // This works only if Data is a type Parcel.writeValue can marshal, such as Parcelable or
        // Serializable; otherwise writeToParcel throws at runtime.
        data = (Data) in.readValue(Data.class.getClassLoader());
    }

    /**
     * No-argument constructor for Gson and for callers building an empty response.
     */
    public BankCard() {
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

    public static final Parcelable.Creator<BankCard> CREATOR = new Parcelable.Creator<BankCard>() {
        @Override
        public BankCard createFromParcel(Parcel in) {
            return new BankCard(in);
        }

        @Override
        public BankCard[] newArray(int size) {
            return new BankCard[size];
        }
    };

}
