/*
 * Parcelable Gson wrapper around the partner response's inner data object, whose type is the Data
 * class from this package.
 */
package com.velvovel.android.cactus.activity.manage.manage_list.data.bean.partner;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class _Data implements Parcelable {

    @SerializedName("data")
    @Expose
    public Data data;

    protected _Data(Parcel in) {
        // Must mirror writeToParcel; the loader given lets readValue find the Data class when the
        // stored value is rebuilt.
        data = (Data) in.readValue(Data.class.getClassLoader());
    }

    public _Data() {
    }

    public static final Creator<_Data> CREATOR = new Creator<_Data>() {
        @Override
        public _Data createFromParcel(Parcel in) {
            return new _Data(in);
        }

        @Override
        public _Data[] newArray(int size) {
            return new _Data[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(data);
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
