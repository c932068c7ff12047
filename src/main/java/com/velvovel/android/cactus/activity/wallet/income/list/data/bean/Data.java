/*
 * Wraps one nested Data_ object under the JSON key "data", so Gson can read it and Android can
 * pass it in a Parcel. writeToParcel and the Parcel constructor each move that one value, and
 * CREATOR is the way in when unparcelling.
 */
package com.velvovel.android.cactus.activity.wallet.income.list.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class Data implements Parcelable {

    /**
     * Android looks this public static field up by name to rebuild a Data from a Parcel. newArray
     * returns slots that all start as null.
     */
    public final static Creator<Data> CREATOR = new Creator<Data>() {


        @SuppressWarnings({
                "unchecked"
        })
        public Data createFromParcel(Parcel in) {
            return new Data(in);
        }

        public Data[] newArray(int size) {
            return (new Data[size]);
        }

    };
    @SerializedName("data")
    @Expose
    public Data_ data;

    /**
     * Mirrors writeToParcel's single writeValue. Data_'s class loader lets readValue find that
     * class when unparcelling.
     */
    protected Data(Parcel in) {
        this.data = ((Data_) in.readValue((Data_.class.getClassLoader())));
    }

    public Data() {
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(data);
    }

    public int describeContents() {
        return 0;
    }

}
