/*
 * Describes one slide entry with a path, jump type, jump text and title, which Gson fills from
 * snake_case JSON keys, and makes it Parcelable. The four strings are written and read in one
 * fixed order so that CREATOR can rebuild an equal instance.
 */
package com.velvovel.android.common.bean.init.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SlideList implements Parcelable {
    @Expose
    @SerializedName("path")
   public String path;
    @Expose
    @SerializedName("jump_type")
   public String jumpType;
    @Expose
    @SerializedName("jump_txt")
   public String jumpTxt;
    @Expose
    @SerializedName("title")
   public String title;

    /**
     * Reads path, jumpType, jumpTxt and title in exactly the order that writeToParcel writes them.
     * A new field has to go at the same position in both methods.
     */
    protected SlideList(Parcel in) {
        path = (String) in.readValue(String.class.getClassLoader());
        jumpType = (String) in.readValue(String.class.getClassLoader());
        jumpTxt = (String) in.readValue(String.class.getClassLoader());
        title = (String) in.readValue(String.class.getClassLoader());
    }

    public SlideList() {

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(path);
        dest.writeValue(jumpType);
        dest.writeValue(jumpTxt);
        dest.writeValue(title);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SlideList> CREATOR = new Creator<SlideList>() {
        @Override
        public SlideList createFromParcel(Parcel in) {
            return new SlideList(in);
        }

        @Override
        public SlideList[] newArray(int size) {
            return new SlideList[size];
        }
    };
}
