/*
 * Holds app version and update details (version code and name, download link, a forced-update
 * field, change log), which Gson fills from JSON and Data_ parcels as one nested value. All five
 * fields are strings, including versionCode and forcingUpdate, so callers must parse them before
 * comparing numbers or testing a flag. The Parcel constructor reads the values in the exact order
 * writeToParcel writes them.
 */
package com.velvovel.android.common.bean.init.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Android implements Parcelable {

    @SerializedName("versionCode")
    @Expose
    public String versionCode;
    @SerializedName("downloadUrl")
    @Expose
    public String downloadUrl;
    @SerializedName("forcingUpdate")
    @Expose
    public String forcingUpdate;
    @SerializedName("versionName")
    @Expose
    public String versionName;
    @SerializedName("changeLog")
    @Expose
    public String changeLog;

    /**
     * A field written as null is read back as null, so JSON values that were absent stay null
     * rather than becoming empty strings.
     */
    protected Android(Parcel in) {
        versionCode = (String) in.readValue(String.class.getClassLoader());
        downloadUrl = (String) in.readValue(String.class.getClassLoader());
        forcingUpdate = (String) in.readValue(String.class.getClassLoader());
        versionName = (String) in.readValue(String.class.getClassLoader());
        changeLog = (String) in.readValue(String.class.getClassLoader());
    }

    public Android() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(versionCode);
        dest.writeValue(downloadUrl);
        dest.writeValue(forcingUpdate);
        dest.writeValue(versionName);
        dest.writeValue(changeLog);
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<Android> CREATOR = new Parcelable.Creator<Android>() {
        @Override
        public Android createFromParcel(Parcel in) {
            return new Android(in);
        }

        @Override
        public Android[] newArray(int size) {
            return new Android[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

}
