/*
 * Summarises benefit history: the total amount and total count as strings plus a list of Detail
 * rows, read by Gson and carried in Parcels. The Parcel constructor reads the two strings and then
 * the list, in the exact order writeToParcel writes them.
 */
package com.velvovel.android.cactus.model.benefitHistory;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data implements Parcelable {


    public static final Parcelable.Creator<Data> CREATOR = new Parcelable.Creator<Data>() {
        @SuppressWarnings({
                "unchecked"
        })
        public Data createFromParcel(Parcel in) {
            return new Data(in);
        }

        public Data[] newArray(int size) {
            return (new Data[size]);
        }

    }
            ;

    @SerializedName("total_amt")
    @Expose
    public String totalAmt;
    @SerializedName("total_cnt")
    @Expose
    public String totalCnt;
    @SerializedName("detail")
    @Expose
    public List<Detail> detail = null;

    /**
     * No args constructor for use in serialization
     */
    public Data() {
    }

    protected Data(Parcel in) {
        this.totalAmt = ((String) in.readValue((String.class.getClassLoader())));
        this.totalCnt = ((String) in.readValue((String.class.getClassLoader())));
        // Detail's class loader lets each element be rebuilt through Detail.CREATOR; a null list
        // written by writeList comes back as null rather than as an empty list.
        this.detail = in.readArrayList(Detail.class.getClassLoader());
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(totalAmt);
        dest.writeValue(totalCnt);
        dest.writeList(detail);
    }

    public int describeContents() {
        return 0;
    }

}
