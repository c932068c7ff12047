/*
 * Holds a credit card offer reply: a list of Info entries, a count and a description, read from
 * the JSON keys info, cnt and desc and carried through Parcels.
 */
package com.velvovel.android.cactus.model.creditcard;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data implements Parcelable {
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

    }
            ;

    /**
     * No args constructor for use in serialization
     */
    public Data() {
    }

    protected Data(Parcel in) {
        // The list is read first because writeToParcel writes it first; Info's class loader lets
        // readArrayList find Info.CREATOR for each element, and a null list comes back null.
        this.info = in.readArrayList(Info.class.getClassLoader());
        this.cnt = ((String) in.readValue((String.class.getClassLoader())));
        this.desc = ((String) in.readValue((String.class.getClassLoader())));
    }

    @SerializedName("info")
    @Expose
    public List<Info> info = null;
    @SerializedName("cnt")
    @Expose
    public String cnt;
    @SerializedName("desc")
    @Expose
    public String desc;

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(info);
        dest.writeValue(cnt);
        dest.writeValue(desc);
    }

    public int describeContents() {
        return 0;
    }


}
