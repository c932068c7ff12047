/*
 * Generic response envelope with a code, a message and a typed payload. Gson fills it through the
 * serialized names, and it can be passed between components as a Parcelable. Reading from a Parcel
 * must follow the same field order as writing to it.
 */
package com.velvovel.android.common.base;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BaseData<T> implements Parcelable{
    @Expose
    @SerializedName("respcd")
    public String respcd;

    @Expose
    @SerializedName("respmsg")
    public String respmsg;

    @Expose
    @SerializedName("data")
    public T data;

    /**
     * Reads in the exact order writeToParcel writes: respcd, respmsg, then data. Changing either
     * side alone shifts every field. The payload is an unchecked cast, so T must be a type
     * Parcel.writeValue can write and read back.
     */
    protected BaseData(Parcel in) {
        respcd = (String) in.readValue(String.class.getClassLoader());
        respmsg = (String) in.readValue(String.class.getClassLoader());
        data = (T) in.readValue(getClass().getClassLoader());
    }

    public BaseData() {}

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(respcd);
        dest.writeValue(respmsg);
        dest.writeValue(data);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<BaseData> CREATOR = new Creator<BaseData>() {
        @Override
        public BaseData createFromParcel(Parcel in) {
            return new BaseData(in);
        }

        @Override
        public BaseData[] newArray(int size) {
            return new BaseData[size];
        }
    };
}
