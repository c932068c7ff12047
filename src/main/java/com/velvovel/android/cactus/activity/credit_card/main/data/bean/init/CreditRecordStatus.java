/*
 * Key and description pair from the credit_record_status list of the init response. Gson fills it,
 * and it can be passed through a Parcel. writeToParcel writes key, then desc. The Parcel
 * constructor must read them back in that same order.
 */
package com.velvovel.android.cactus.activity.credit_card.main.data.bean.init;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CreditRecordStatus implements Parcelable {

    @SerializedName("key")
    @Expose
    public String key;
    @SerializedName("desc")
    @Expose
    public String desc;

    public final static Parcelable.Creator<CreditRecordStatus> CREATOR = new Creator<CreditRecordStatus>() {


        @SuppressWarnings({
                "unchecked"
        })
        public CreditRecordStatus createFromParcel(Parcel in) {
            return new CreditRecordStatus(in);
        }

        public CreditRecordStatus[] newArray(int size) {
            return (new CreditRecordStatus[size]);
        }

    }
            ;

    /**
     * readValue and writeValue carry nulls, so a missing key or desc comes back as null and not as
     * an empty string.
     */
    protected CreditRecordStatus(Parcel in) {
        this.key = ((String) in.readValue((String.class.getClassLoader())));
        this.desc = ((String) in.readValue((String.class.getClassLoader())));
    }

    public CreditRecordStatus() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(key);
        dest.writeValue(desc);
    }

}
