/*
 * Holds one entry whose JSON keys all start with "son_", which Gson maps into eight strings.
 * Status, times and IDs are all kept as text with no parsing. writeToParcel and the Parcel
 * constructor, reached through CREATOR, move the eight strings in the same fixed order. A field
 * added to one method must be added at the same place in the other.
 */
package com.velvovel.android.cactus.model.group;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class Info implements Parcelable {

    public final static Creator<Info> CREATOR = new Creator<Info>() {


        @SuppressWarnings({
                "unchecked"
        })
        public Info createFromParcel(Parcel in) {
            return new Info(in);
        }

        public Info[] newArray(int size) {
            return (new Info[size]);
        }

    };
    @SerializedName("son_mobile")
    @Expose
    public String sonMobile;
    @SerializedName("son_auth_status_desc")
    @Expose
    public String sonAuthStatusDesc;
    @SerializedName("son_create_time")
    @Expose
    public String sonCreateTime;
    @SerializedName("son_id")
    @Expose
    public String sonId;
    @SerializedName("son_auth_time")
    @Expose
    public String sonAuthTime;
    @SerializedName("son_head_url")
    @Expose
    public String sonHeadUrl;
    @SerializedName("son_name")
    @Expose
    public String sonName;
    @SerializedName("son_auth_status")
    @Expose
    public String sonAuthStatus;

    /**
     * Each readValue takes the next value in the Parcel, so this order must match writeToParcel
     * exactly. Null strings come back as null.
     */
    protected Info(Parcel in) {
        this.sonMobile = ((String) in.readValue((String.class.getClassLoader())));
        this.sonAuthStatusDesc = ((String) in.readValue((String.class.getClassLoader())));
        this.sonCreateTime = ((String) in.readValue((String.class.getClassLoader())));
        this.sonId = ((String) in.readValue((String.class.getClassLoader())));
        this.sonAuthTime = ((String) in.readValue((String.class.getClassLoader())));
        this.sonHeadUrl = ((String) in.readValue((String.class.getClassLoader())));
        this.sonName = ((String) in.readValue((String.class.getClassLoader())));
        this.sonAuthStatus = ((String) in.readValue((String.class.getClassLoader())));
    }

    /**
     * No-argument constructor for callers and for Gson, which then sets the public fields.
     */
    public Info() {
    }

    /**
     * flags is not consulted. Every field is written as a tagged value with writeValue, which also
     * carries nulls.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(sonMobile);
        dest.writeValue(sonAuthStatusDesc);
        dest.writeValue(sonCreateTime);
        dest.writeValue(sonId);
        dest.writeValue(sonAuthTime);
        dest.writeValue(sonHeadUrl);
        dest.writeValue(sonName);
        dest.writeValue(sonAuthStatus);
    }

    public int describeContents() {
        return 0;
    }

}
