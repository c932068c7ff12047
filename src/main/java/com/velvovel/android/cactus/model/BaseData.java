/*
 * Generic response envelope holding a code, a message and a payload. Gson fills it from JSON by
 * the serialized names, and it is passed between Android components as a Parcelable. writeToParcel
 * and the Parcel constructor must handle the fields in the same order: respcd, respmsg, then data.
 */
package com.velvovel.android.cactus.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * base data
 *
 * @param <T> type
 */
public class BaseData<T> implements Parcelable {

    protected BaseData(Parcel in) {

        respcd = (String) in.readValue(String.class.getClassLoader());
        respmsg = (String) in.readValue(String.class.getClassLoader());
        // The payload is read with BaseData's class loader, so its type must be one that loader
        // can resolve.
        data = (T) in.readValue(getClass().getClassLoader());
    }

    public BaseData() {
    }

    /**
     * response code
     */
    @SerializedName("respcd")
    @Expose
    public String respcd;

    /**
     * response message
     */
    @SerializedName("respmsg")
    @Expose
    public String respmsg;

    /**
     * data info.
     */
    @SerializedName("data")
    @Expose
    public T data;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeValue(respcd);
        dest.writeValue(respmsg);
        // writeValue accepts only types Parcel supports, so data must be one of them or writing
        // fails.
        dest.writeValue(data);
    }

    public static final Parcelable.Creator<BaseData> CREATOR = new Parcelable.Creator<BaseData>() {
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
