/*
 * Wraps a login response, made of a code, a message and nested data, for Gson parsing and Parcel
 * transport. The parcel constructor reads the fields in the same order writeToParcel writes them.
 */
package com.velvovel.android.cactus.activity.login_register.data.bean.login;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Login implements Parcelable {

    @SerializedName("respcd")
    @Expose
    public String respcd;
    @SerializedName("respmsg")
    @Expose
    public String respmsg;
    @SerializedName("data")
    @Expose
    public Data data;

    protected Login(Parcel in) {
        respcd = (String) in.readValue(String.class.getClassLoader());
        respmsg = (String) in.readValue(String.class.getClassLoader());
        // The nested object is read with Data's class loader so its type can be resolved when the
        // parcel is read back.
        data = (Data) in.readValue(Data.class.getClassLoader());
    }

    public Login() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(respcd);
        dest.writeValue(respmsg);
        // writeValue stores the nested object with a type tag, which the readValue in the parcel
        // constructor depends on.
        dest.writeValue(data);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<Login> CREATOR = new Parcelable.Creator<Login>() {
        @Override
        public Login createFromParcel(Parcel in) {
            return new Login(in);
        }

        @Override
        public Login[] newArray(int size) {
            return new Login[size];
        }
    };

}
