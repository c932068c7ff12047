/*
 * Holds one withdrawal record as five strings mapped from JSON keys by Gson, and makes it
 * Parcelable. writeToParcel and the protected constructor move the fields as tagged values in one
 * fixed order, and both sides must keep that order identical.
 */
package com.velvovel.android.cactus.model.withdraw;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Info implements Parcelable {

    @SerializedName("withdraw_status_desc")
    @Expose
    public String withdrawStatusDesc;
    @SerializedName("create_time")
    @Expose
    public String createTime;
    @SerializedName("withdraw_status")
    @Expose
    public String withdrawStatus;
    @SerializedName("withdraw_id")
    @Expose
    public String withdrawId;
    @SerializedName("withdraw_amt")
    @Expose
    public String withdrawAmt;
    /**
     * Android requires this field under this exact name; newArray lets the framework build typed
     * arrays when a parcel holds several Info objects.
     */
    public final static Parcelable.Creator<Info> CREATOR = new Creator<Info>() {


        @SuppressWarnings({
                "unchecked"
        })
        public Info createFromParcel(Parcel in) {
            return new Info(in);
        }

        public Info[] newArray(int size) {
            return (new Info[size]);
        }

    };

    /**
     * The order here matches writeToParcel: withdrawStatusDesc, createTime, withdrawStatus,
     * withdrawId, withdrawAmt. Each readValue returns null wherever null was written.
     */
    protected Info(Parcel in) {
        this.withdrawStatusDesc = ((String) in.readValue((String.class.getClassLoader())));
        this.createTime = ((String) in.readValue((String.class.getClassLoader())));
        this.withdrawStatus = ((String) in.readValue((String.class.getClassLoader())));
        this.withdrawId = ((String) in.readValue((String.class.getClassLoader())));
        this.withdrawAmt = ((String) in.readValue((String.class.getClassLoader())));
    }

    public Info() {
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(withdrawStatusDesc);
        dest.writeValue(createTime);
        dest.writeValue(withdrawStatus);
        dest.writeValue(withdrawId);
        dest.writeValue(withdrawAmt);
    }

    public int describeContents() {
        return 0;
    }

}
