/*
 * Wraps a single Data value, read from the JSON "data" key, and carries it between Android
 * components as a Parcelable. The parcel holds only that one value: writeToParcel writes it, and
 * the protected constructor reads it back when CREATOR is invoked.
 */
package com.velvovel.android.cactus.model.property;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Property implements Parcelable {

    @SerializedName("data")
    @Expose
    public Data data;
    /**
     * Android looks up this exact public static field named CREATOR to rebuild Property objects
     * from a parcel.
     */
    public final static Parcelable.Creator<Property> CREATOR = new Creator<Property>() {


        @SuppressWarnings({
                "unchecked"
        })
        public Property createFromParcel(Parcel in) {
            return new Property(in);
        }

        public Property[] newArray(int size) {
            return (new Property[size]);
        }

    };

    protected Property(Parcel in) {
        this.data = ((Data) in.readValue((Data.class.getClassLoader())));
    }

    public Property() {
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(data);
    }

    public int describeContents() {
        return 0;
    }

}
