/*
 * Maps one slide entry from JSON, with path, jump_type, jump_txt and title keys, onto four public
 * strings and lets Android parcel it. The empty constructor serves Gson, while the Parcel
 * constructor is reached only through CREATOR.
 */
package com.velvovel.android.cactus.model.init;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SlideList implements Parcelable {

    @SerializedName("path")
    @Expose
    public String path;
    @SerializedName("jump_type")
    @Expose
    public String jumpType;
    @SerializedName("jump_txt")
    @Expose
    public String jumpTxt;
    @SerializedName("title")
    @Expose
    public String title;

    public SlideList() {
    }

    /**
     * The read order here must mirror writeToParcel exactly: path, jumpType, jumpTxt, title. A new
     * field has to be added at the same position in both methods, or every later value lands in
     * the wrong field.
     */
    protected SlideList(Parcel in) {
        this.path = ((String) in.readValue((String.class.getClassLoader())));
        this.jumpType = ((String) in.readValue((String.class.getClassLoader())));
        this.jumpTxt = ((String) in.readValue((String.class.getClassLoader())));
        this.title = ((String) in.readValue((String.class.getClassLoader())));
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
