/*
 * Top of the partner list response, parsed by Gson and also Parcelable: a status code, a message
 * and a _Data holding the nested payload. writeToParcel and the Parcel constructor handle these
 * three fields in the same order.
 */
package com.velvovel.android.cactus.activity.manage.manage_list.data.bean.partner;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Partner<T> implements Parcelable {

    @SerializedName("respcd")
    @Expose
    public String respcd;
    @SerializedName("respmsg")
    @Expose
    public String respmsg;
    @SerializedName("data")
    @Expose
    public _Data data;

    protected Partner(Parcel in) {
        respcd = (String) in.readValue(String.class.getClassLoader());
        respmsg = (String) in.readValue(String.class.getClassLoader());
        // writeValue on a Parcelable records its class name, and readValue resolves it with this
        // loader before the cast, so this order must stay in step with writeToParcel.
        data = (_Data) in.readValue(_Data.class.getClassLoader());
    }

    public Partner() {
    }

    public static final Creator<Partner> CREATOR = new Creator<Partner>() {
        @Override
        public Partner createFromParcel(Parcel in) {
            return new Partner(in);
        }

        @Override
        public Partner[] newArray(int size) {
            return new Partner[size];
        }
    };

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

}
