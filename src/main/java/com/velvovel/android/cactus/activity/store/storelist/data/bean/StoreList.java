/*
 * Wraps a goods list response: respcd is the result code, which the presenter treats as success
 * only when it is "0000". respmsg is the message shown on failure, and data is the payload. The
 * object can be parcelled field by field.
 */
package com.velvovel.android.cactus.activity.store.storelist.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StoreList implements Parcelable {

    @Expose
    @SerializedName("respcd")
    public String respcd;
    @Expose
    @SerializedName("respmsg")
    public String respmsg;
    @Expose
    @SerializedName("data")
    public Data data;

    public final static Creator<StoreList> CREATOR = new Creator<StoreList>() {

        @SuppressWarnings({
                "unchecked"
        })
        public StoreList createFromParcel(Parcel in) {
            return new StoreList(in);
        }

        public StoreList[] newArray(int size) {
            return (new StoreList[size]);
        }

    };

    protected StoreList(Parcel in) {
        this.respcd = ((String) in.readValue((String.class.getClassLoader())));
        this.respmsg = ((String) in.readValue((String.class.getClassLoader())));
        // The three reads must keep the respcd, respmsg, data order that writeToParcel uses. data
        // is rebuilt with the Data class loader.
        this.data = ((Data) in.readValue((Data.class.getClassLoader())));
    }

    public StoreList() {
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(respcd);
        dest.writeValue(respmsg);
        dest.writeValue(data);
    }

    public int describeContents() {
        return 0;
    }

}
