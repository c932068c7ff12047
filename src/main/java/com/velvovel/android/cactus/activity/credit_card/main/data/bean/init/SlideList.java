/*
 * One banner entry from the slide_list of the init response: an image path, a title, a jump type
 * and the jump text. Gson fills it, and it is parcelable. The four strings cross the Parcel in
 * declaration order.
 */
package com.velvovel.android.cactus.activity.credit_card.main.data.bean.init;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SlideList implements Parcelable {

    @SerializedName("path")
    @Expose
    public String path;
    @SerializedName("title")
    @Expose
    public String title;
    @SerializedName("jump_type")
    @Expose
    public String jumpType;
    @SerializedName("jump_txt")
    @Expose
    public String jumpTxt;

    public final static Parcelable.Creator<SlideList> CREATOR = new Creator<SlideList>() {


        @SuppressWarnings({
                "unchecked"
        })
        public SlideList createFromParcel(Parcel in) {
            return new SlideList(in);
        }

        public SlideList[] newArray(int size) {
            return (new SlideList[size]);
        }

    }
            ;

    /**
     * The read order path, title, jumpType, jumpTxt must match writeToParcel exactly. Inserting a
     * field in one method but not the other misreads every later field.
     */
    protected SlideList(Parcel in) {
        this.path = ((String) in.readValue((String.class.getClassLoader())));
        this.title = ((String) in.readValue((String.class.getClassLoader())));
        this.jumpType = ((String) in.readValue((String.class.getClassLoader())));
        this.jumpTxt = ((String) in.readValue((String.class.getClassLoader())));
    }

    public SlideList() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(path);
        dest.writeValue(title);
        dest.writeValue(jumpType);
        dest.writeValue(jumpTxt);
    }
}
