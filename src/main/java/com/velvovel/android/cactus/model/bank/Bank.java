/*
 * Wraps a JSON "data" array of strings, offers it to a picker view through IPickerViewData, and
 * carries it across Parcels as one list.
 */
package com.velvovel.android.cactus.model.bank;

import android.os.Parcel;
import android.os.Parcelable;

import com.contrarywind.interfaces.IPickerViewData;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Bank implements Parcelable, IPickerViewData {


    public static final Parcelable.Creator<Bank> CREATOR = new Parcelable.Creator<Bank>() {


        @SuppressWarnings({
                "unchecked"
        })
        public Bank createFromParcel(Parcel in) {
            return new Bank(in);
        }

        public Bank[] newArray(int size) {
            return (new Bank[size]);
        }

    }
            ;

    @Override
    public String getPickerViewText() {
        return null;
    }

    /**
     * No args constructor for use in serialization
     */
    public Bank() {
    }

    /**
     * Stays null when the JSON has no data key, because Gson only sets fields whose keys it finds.
     */
    @SerializedName("data")
    @Expose
    public List<String> data = null;


    protected Bank(Parcel in) {
        // readArrayList returns a new ArrayList of the strings that were written, or null when
        // writeList was given null, so an absent list stays absent after a Parcel round trip.
        this.data = in.readArrayList(String.class.getClassLoader());
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(data);
    }

    public int describeContents() {
        return 0;
    }

}
