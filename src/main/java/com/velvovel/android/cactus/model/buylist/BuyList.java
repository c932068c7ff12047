/*
 * Envelope for a purchase list reply that carries one Data object under the JSON key data, through
 * Gson and through Parcels.
 */
package com.velvovel.android.cactus.model.buylist;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BuyList implements Parcelable {


    public static final Parcelable.Creator<BuyList> CREATOR = new Parcelable.Creator<BuyList>() {


        @SuppressWarnings({
                "unchecked"
        })
        public BuyList createFromParcel(Parcel in) {
            return new BuyList(in);
        }

        public BuyList[] newArray(int size) {
            return (new BuyList[size]);
        }

    }
            ;

    protected BuyList(Parcel in) {
        // Reads back the object that writeToParcel stored with writeValue, finding its creator
        // through Data's class loader; a null data stays null.
        this.data = ((Data) in.readValue((Data.class.getClassLoader())));
    }

    public BuyList() {
    }

    @SerializedName("data")
    @Expose
    public Data data;

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(data);
    }

    public int describeContents() {
        return 0;
    }


}
