/*
 * Wraps one Data object from this package under the JSON "data" key and makes it Parcelable.
 * writeToParcel writes it as a single tagged value, and the protected constructor reads it back
 * with Data's class loader, so a null data stays null after the round trip.
 */
package com.velvovel.android.cactus.model.share;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Share implements Parcelable {

    @SerializedName("data")
    @Expose
    public Data data;
    public final static Parcelable.Creator<Share> CREATOR = new Creator<Share>() {


        @SuppressWarnings({
                "unchecked"
        })
        public Share createFromParcel(Parcel in) {
            return new Share(in);
        }

        public Share[] newArray(int size) {
            return (new Share[size]);
        }

    };

    protected Share(Parcel in) {
        this.data = ((Data) in.readValue((Data.class.getClassLoader())));
    }

    public Share() {
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(data);
    }

    public int describeContents() {
        return 0;
    }

}
