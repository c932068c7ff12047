/*
 * Three string counters that Gson reads from "new_son", "all_amt" and "new_pos". They are
 * parcelled so that IncomeToday can carry them inside its own Parcel. writeToParcel and the
 * protected constructor handle the three values in the same order.
 */
package com.velvovel.android.cactus.model.incometoday;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class Data implements Parcelable {

    public final static Creator<Data> CREATOR = new Creator<Data>() {


        @SuppressWarnings({
                "unchecked"
        })
        public Data createFromParcel(Parcel in) {
            return new Data(in);
        }

        public Data[] newArray(int size) {
            return (new Data[size]);
        }

    };
    @SerializedName("new_son")
    @Expose
    public String newSon;
    @SerializedName("all_amt")
    @Expose
    public String allAmt;
    @SerializedName("new_pos")
    @Expose
    public String newPos;

    /**
     * Called through CREATOR, including when IncomeToday's readValue meets this class. The read
     * order newSon, allAmt, newPos must match the write order.
     */
    protected Data(Parcel in) {
        this.newSon = ((String) in.readValue((String.class.getClassLoader())));
        this.allAmt = ((String) in.readValue((String.class.getClassLoader())));
        this.newPos = ((String) in.readValue((String.class.getClassLoader())));
    }

    public Data() {
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(newSon);
        dest.writeValue(allAmt);
        dest.writeValue(newPos);
    }

    public int describeContents() {
        return 0;
    }

}
