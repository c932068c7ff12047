/*
 * Wraps a single Data payload so it can travel as a Parcelable. The constructor and writeToParcel
 * pass it through readValue and writeValue, which need Data to be a type Parcel can write, such as
 * a Parcelable.
 */
package com.velvovel.android.cactus.activity.manage.partner_detail.data.bean.but_list;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class _Data implements Parcelable {

    @SerializedName("data")
    @Expose
    public Data data;

    public final static Parcelable.Creator<_Data> CREATOR = new Creator<_Data>() {

        public _Data createFromParcel(Parcel in) {
            return new _Data(in);
        }

        public _Data[] newArray(int size) {
            return (new _Data[size]);
        }

    };

    /**
     * Data's class loader is supplied so a Parcelable Data can be rebuilt; a null data round-trips
     * as null.
     */
    protected _Data(Parcel in) {
        this.data = ((Data) in.readValue((Data.class.getClassLoader())));
    }

    public _Data() {
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.data);
    }

    public int describeContents() {
        return 0;
    }
}
