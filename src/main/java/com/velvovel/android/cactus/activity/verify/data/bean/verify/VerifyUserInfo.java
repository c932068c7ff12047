/*
 * Response to a verify or rename request, parsed by Gson and parcelable: a result code, a message
 * and a Data payload.
 */
package com.velvovel.android.cactus.activity.verify.data.bean.verify;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VerifyUserInfo implements Parcelable {

    @SerializedName("respcd")
    @Expose
    public String respcd;
    @SerializedName("respmsg")
    @Expose
    public String respmsg;
    @SerializedName("data")
    @Expose
    public Data data;

    /**
     * Reads in the same order writeToParcel writes: code, then message, then data. The data is
     * read with Data's class loader so readValue can locate its class.
     */
    protected VerifyUserInfo(Parcel in) {
        respcd = (String) in.readValue(String.class.getClassLoader());
        respmsg = (String) in.readValue(String.class.getClassLoader());
        data = (Data) in.readValue(Data.class.getClassLoader());
    }

    public VerifyUserInfo() {
    }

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

    public static final Creator<VerifyUserInfo> CREATOR = new Creator<VerifyUserInfo>() {
        @Override
        public VerifyUserInfo createFromParcel(Parcel in) {
            return new VerifyUserInfo(in);
        }

        @Override
        public VerifyUserInfo[] newArray(int size) {
            return new VerifyUserInfo[size];
        }
    };
}
