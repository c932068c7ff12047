/*
 * Top level of the init response, filled by Gson and able to travel in a Parcel. The Parcel
 * constructor reads respcd, respmsg and data in the same order that writeToParcel writes them. If
 * one order changes without the other, every later field shifts.
 */
package com.velvovel.android.cactus.activity.credit_card.main.data.bean.init;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CreditInit implements Parcelable {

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
     * The Parcelable contract looks up CREATOR to rebuild instances, and this one hands the work
     * to the protected Parcel constructor.
     */
    public final static Parcelable.Creator<CreditInit> CREATOR = new Creator<CreditInit>() {


        @SuppressWarnings({
                "unchecked"
        })
        public CreditInit createFromParcel(Parcel in) {
            return new CreditInit(in);
        }

        public CreditInit[] newArray(int size) {
            return (new CreditInit[size]);
        }

    }
            ;

    protected CreditInit(Parcel in) {
        this.respcd = ((String) in.readValue((String.class.getClassLoader())));
        this.respmsg = ((String) in.readValue((String.class.getClassLoader())));
        // writeValue stored Data as a Parcelable under its class name. readValue needs Data's
        // class loader to find that class and its CREATOR again.
        this.data = ((Data) in.readValue((Data.class.getClassLoader())));
    }

    public CreditInit() {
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
}
