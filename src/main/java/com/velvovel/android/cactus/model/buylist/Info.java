/*
 * Describes one purchase entry with a creation time, a goods count and a goods name, all as
 * strings from JSON, and carries them through Parcels.
 */
package com.velvovel.android.cactus.model.buylist;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Info implements Parcelable {

    public static final Parcelable.Creator<Info> CREATOR = new Parcelable.Creator<Info>() {


        @SuppressWarnings({
                "unchecked"
        })
        public Info createFromParcel(Parcel in) {
            return new Info(in);
        }

        public Info[] newArray(int size) {
            return (new Info[size]);
        }

    }
            ;

    protected Info(Parcel in) {
        // The three reads follow writeToParcel's order of createTime, goodsNum, goodsName;
        // swapping either side would, for example, put the goods name into createTime without any
        // error.
        this.createTime = ((String) in.readValue((String.class.getClassLoader())));
        this.goodsNum = ((String) in.readValue((String.class.getClassLoader())));
        this.goodsName = ((String) in.readValue((String.class.getClassLoader())));
    }

    /**
     * Gson uses this public no-argument constructor to create the object before it fills the
     * fields from JSON.
     */
    public Info() {
    }

    @SerializedName("create_time")
    @Expose
    public String createTime;
    @SerializedName("goods_num")
    @Expose
    public String goodsNum;
    @SerializedName("goods_name")
    @Expose
    public String goodsName;

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(createTime);
        dest.writeValue(goodsNum);
        dest.writeValue(goodsName);
    }

    public int describeContents() {
        return 0;
    }


}
