/*
 * Wraps a count string and a list of mall order Info objects from a JSON response, and parcels
 * both so they can be passed between Android components.
 */
package com.velvovel.android.cactus.model.mall;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Mall implements Parcelable {

    /**
     * Starts null and stays null after Gson parsing if the JSON has no info key, so callers must
     * check it before iterating.
     */
    @SerializedName("info")
    @Expose
    public List<Info> info = null;
    @SerializedName("cnt")
    @Expose
    public String cnt;

    public Mall() {
    }

    protected Mall(Parcel in) {
        // A new list is created before readList fills it, so an unparceled Mall never has a null
        // info. Passing Info's class loader lets each element be rebuilt through Info.CREATOR.
        this.info = new ArrayList<Info>();
        in.readList(this.info, (Info.class.getClassLoader()));
        this.cnt = ((String) in.readValue((String.class.getClassLoader())));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The list is written first to match the constructor, which reads the list before cnt.
        dest.writeList(info);
        dest.writeValue(cnt);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Mall> CREATOR = new Creator<Mall>() {
        @Override
        public Mall createFromParcel(Parcel in) {
            return new Mall(in);
        }

        @Override
        public Mall[] newArray(int size) {
            return new Mall[size];
        }
    };

}
