/*
 * Describes one credit card entry with a bank name, a description, a picture address and two
 * links, all plain strings from JSON that can be passed between components in a Parcel.
 */
package com.velvovel.android.cactus.model.creditcard;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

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


    }
            ;

    /**
     * Reads must match writeToParcel's order of queryLink, bankName, link, picUrl, desc; the
     * Parcel stores only values, so a mismatch silently moves each string into the wrong field.
     */
    protected Info(Parcel in) {
        this.queryLink = ((String) in.readValue((String.class.getClassLoader())));
        this.bankName = ((String) in.readValue((String.class.getClassLoader())));
        this.link = ((String) in.readValue((String.class.getClassLoader())));
        this.picUrl = ((String) in.readValue((String.class.getClassLoader())));
        this.desc = ((String) in.readValue((String.class.getClassLoader())));
    }

    public Info() {
    }

    @SerializedName("query_link")
    @Expose
    public String queryLink;
    @SerializedName("bank_name")
    @Expose
    public String bankName;
    @SerializedName("link")
    @Expose
    public String link;
    @SerializedName("pic_url")
    @Expose
    public String picUrl;
    @SerializedName("desc")
    @Expose
    public String desc;

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(queryLink);
        dest.writeValue(bankName);
        dest.writeValue(link);
        dest.writeValue(picUrl);
        dest.writeValue(desc);
    }

    /**
     * Returns 0 because none of the fields is a file descriptor, which is the only special content
     * this value can report.
     */
    public int describeContents() {
        return 0;
    }


}
