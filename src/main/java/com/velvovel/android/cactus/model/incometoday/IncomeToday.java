/*
 * Top-level Gson target for a response whose "data" key holds an incometoday Data. It is also
 * Parcelable, so the whole result can be passed through a Parcel.
 */
package com.velvovel.android.cactus.model.incometoday;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class IncomeToday implements Parcelable {

    public final static Creator<IncomeToday> CREATOR = new Creator<IncomeToday>() {


        @SuppressWarnings({
                "unchecked"
        })
        public IncomeToday createFromParcel(Parcel in) {
            return new IncomeToday(in);
        }

        public IncomeToday[] newArray(int size) {
            return (new IncomeToday[size]);
        }

    };
    @SerializedName("data")
    @Expose
    public Data data;

    /**
     * Because Data implements Parcelable, writeValue stores its class name and fields. readValue
     * then uses Data's class loader to find Data.CREATOR and rebuild it.
     */
    protected IncomeToday(Parcel in) {
        this.data = ((Data) in.readValue((Data.class.getClassLoader())));
    }

    public IncomeToday() {
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(data);
    }

    public int describeContents() {
        return 0;
    }

}
