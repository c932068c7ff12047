/*
 * Top-level envelope for a benefit history reply, holding one Data object under the JSON key data
 * and passing it through a Parcel.
 */
package com.velvovel.android.cactus.model.benefitHistory;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BenefitHistory implements Parcelable {

    public static final Parcelable.Creator<BenefitHistory> CREATOR = new Parcelable
            .Creator<BenefitHistory>() {
        @SuppressWarnings({
                "unchecked"
        })
        public BenefitHistory createFromParcel(Parcel in) {
            return new BenefitHistory(in);
        }

        public BenefitHistory[] newArray(int size) {
            return (new BenefitHistory[size]);
        }

    }
            ;

    protected BenefitHistory(Parcel in) {
        // readValue uses Data's class loader to find Data.CREATOR from the class name that
        // writeValue stored for the Parcelable, so the writer and the reader must use the same
        // Data type; a null data reads back as null.
        this.data = ((Data) in.readValue((Data.class.getClassLoader())));
    }

    /**
     * No args constructor for use in serialization
     */
    public BenefitHistory() {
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
