package com.velvovel.android.cactus.model.income;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class Income implements Parcelable {

    public final static Creator<Income> CREATOR = new Creator<Income>() {


        @SuppressWarnings({
                "unchecked"
        })
        public Income createFromParcel(Parcel in) {
            return new Income(in);
        }

        public Income[] newArray(int size) {
            return (new Income[size]);
        }

    };
    @SerializedName("data")
    @Expose
    public Data data;

    /**
     * Mirrors writeToParcel's single writeValue. Data's own class loader lets readValue find that
     * class when unparcelling.
     */
    protected Income(Parcel in) {
        this.data = ((Data) in.readValue((Data.class.getClassLoader())));
    }

    public Income() {
    }

    /**
     * A null data is written as null and read back as null.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(data);
    }

    public int describeContents() {
        return 0;
    }

}
