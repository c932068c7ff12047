/*
 * Top-level init response: a code and a message as strings plus a nested data object, mapped by
 * Gson from respcd, respmsg and data. InitDataSource hands this type to its callback. The three
 * fields are parcelled in that order so the whole response can be passed between components.
 */
package com.velvovel.android.common.bean.init.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InitBean implements Parcelable {

    @SerializedName("respcd")
    @Expose
    public String respcd;
    @SerializedName("respmsg")
    @Expose
    public String respmsg;
    @SerializedName("data")
    @Expose
    public Data data;

    protected InitBean(Parcel in) {
        respcd = (String) in.readValue(String.class.getClassLoader());
        respmsg = (String) in.readValue(String.class.getClassLoader());
        // writeValue stored the nested object with a type tag, and readValue uses Data's class
        // loader to rebuild it; a null data stays null, and the cast throws if the stored value
        // has another type.
        data = (Data) in.readValue(Data.class.getClassLoader());
    }

    public InitBean() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(respcd);
        dest.writeValue(respmsg);
        dest.writeValue(data);
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<InitBean> CREATOR = new Parcelable.Creator<InitBean>() {
        @Override
        public InitBean createFromParcel(Parcel in) {
            return new InitBean(in);
        }

        @Override
        public InitBean[] newArray(int size) {
            return new InitBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

}
