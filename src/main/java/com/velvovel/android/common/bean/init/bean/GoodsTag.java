/*
 * Holds a goods tag's text, description and id as strings mapped from the JSON keys tag, tag_desc
 * and tag_id, and parcels them so the goodsTags list can travel inside Data_.
 */
package com.velvovel.android.common.bean.init.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GoodsTag implements Parcelable {

    @SerializedName("tag_desc")
    @Expose
    public String tagDesc;
    @SerializedName("tag")
    @Expose
    public String tag;
    @SerializedName("tag_id")
    @Expose
    public String tagId;

    /**
     * The order is tagDesc, tag, tagId, matching writeToParcel; all three are strings, so a
     * mismatch would swap values without raising an error.
     */
    protected GoodsTag(Parcel in) {
        tagDesc = (String) in.readValue(String.class.getClassLoader());
        tag = (String) in.readValue(String.class.getClassLoader());
        tagId = (String) in.readValue(String.class.getClassLoader());
    }

    public GoodsTag() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(tagDesc);
        dest.writeValue(tag);
        dest.writeValue(tagId);
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<GoodsTag> CREATOR = new Parcelable.Creator<GoodsTag>() {
        @Override
        public GoodsTag createFromParcel(Parcel in) {
            return new GoodsTag(in);
        }

        @Override
        public GoodsTag[] newArray(int size) {
            return new GoodsTag[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

}
