/*
 * Carries four strings of one activity entry, filled by Gson from the JSON keys path, jump_type,
 * jump_txt and title, and made Parcelable so a list of them can travel inside Data_. Parcelling is
 * symmetric: writeToParcel emits path, jumpType, jumpTxt, title, and the Parcel constructor reads
 * them back in that same order. A new field must be added at the same position on both sides,
 * because all values are strings and a shift would silently move text into the wrong field.
 */
package com.velvovel.android.common.bean.init.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ActivityList implements Parcelable {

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

    protected ActivityList(Parcel in) {
        path = (String) in.readValue(String.class.getClassLoader());
        jumpType = (String) in.readValue(String.class.getClassLoader());
        jumpTxt = (String) in.readValue(String.class.getClassLoader());
        title = (String) in.readValue(String.class.getClassLoader());
    }

    public ActivityList() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(path);
        dest.writeValue(jumpType);
        dest.writeValue(jumpTxt);
        dest.writeValue(title);
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<ActivityList> CREATOR = new Parcelable.Creator<ActivityList>() {
        @Override
        public ActivityList createFromParcel(Parcel in) {
            return new ActivityList(in);
        }

        @Override
        public ActivityList[] newArray(int size) {
            return new ActivityList[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

}
