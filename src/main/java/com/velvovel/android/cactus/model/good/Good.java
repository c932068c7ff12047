/*
 * Gson and Parcel carrier for a single Data under the JSON key "data". writeToParcel writes it
 * with writeValue, and the protected constructor, called from CREATOR, reads it back with
 * readValue.
 */
package com.velvovel.android.cactus.model.good;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class Good implements Parcelable {

    public final static Creator<Good> CREATOR = new Creator<Good>() {


        @SuppressWarnings({
                "unchecked"
        })
        public Good createFromParcel(Parcel in) {
            return new Good(in);
        }

        public Good[] newArray(int size) {
            return (new Good[size]);
        }

    };
    @SerializedName("data")
    @Expose
    public Data data;

    /**
     * Data's class loader lets readValue resolve the class that writeValue wrote. A null field
     * round-trips as null.
     */
    protected Good(Parcel in) {
        this.data = ((Data) in.readValue((Data.class.getClassLoader())));
    }

    public Good() {
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(data);
    }

    public int describeContents() {
        return 0;
    }

}
