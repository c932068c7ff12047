/*
 * Wraps this package's Data under the JSON "data" key and parcels it as one tagged value. The
 * protected constructor reads it with Data's class loader so the framework can locate that type
 * when unparcelling.
 */
package com.velvovel.android.cactus.model.withdraw;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WithDraw implements Parcelable {

    @SerializedName("data")
    @Expose
    public Data data;
    public final static Parcelable.Creator<WithDraw> CREATOR = new Creator<WithDraw>() {


        @SuppressWarnings({
                "unchecked"
        })
        public WithDraw createFromParcel(Parcel in) {
            return new WithDraw(in);
        }

        public WithDraw[] newArray(int size) {
            return (new WithDraw[size]);
        }

    };

    protected WithDraw(Parcel in) {
        this.data = ((Data) in.readValue((Data.class.getClassLoader())));
    }

    public WithDraw() {
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(data);
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    public int describeContents() {
        return 0;
    }

}
