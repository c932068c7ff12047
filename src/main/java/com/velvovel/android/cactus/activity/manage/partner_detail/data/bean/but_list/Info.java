/*
 * Holds one ordered item's count, name and creation time as strings, read from JSON by the
 * serialized names and passed between components as a Parcelable.
 */
package com.velvovel.android.cactus.activity.manage.partner_detail.data.bean.but_list;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Info implements Parcelable {
    @SerializedName("goods_num")
    @Expose
    public String goodsNum;
    @SerializedName("goods_name")
    @Expose
    public String goodsName;
    @SerializedName("create_time")
    @Expose
    public String createTime;

    /**
     * CREATOR rebuilds instances through the Parcel constructor and sizes arrays for Parcel's
     * array reads.
     */
    public final static Parcelable.Creator<Info> CREATOR = new Creator<Info>() {

        public Info createFromParcel(Parcel in) {
            return new Info(in);
        }

        public Info[] newArray(int size) {
            return (new Info[size]);
        }

    };

    /**
     * Reads fields in the order writeToParcel writes them, createTime, goodsNum, goodsName;
     * changing one order without the other swaps the values.
     */
    protected Info(Parcel in) {
        this.createTime = ((String) in.readValue((String.class.getClassLoader())));
        this.goodsNum = ((String) in.readValue((String.class.getClassLoader())));
        this.goodsName = ((String) in.readValue((String.class.getClassLoader())));
    }

    public Info() {
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.createTime);
        dest.writeValue(this.goodsNum);
        dest.writeValue(this.goodsName);
    }

    /**
     * No file descriptors are written, so the content flags are zero.
     */
    public int describeContents() {
        return 0;
    }
}
