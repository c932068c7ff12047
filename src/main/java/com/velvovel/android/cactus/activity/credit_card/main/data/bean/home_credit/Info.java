package com.velvovel.android.cactus.activity.credit_card.main.data.bean.home_credit;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One recommended card of a home credit group; a tap opens link in the web view.
 */
public class Info {
    @SerializedName("bank_name")
    @Expose
    public String bankName;
    @SerializedName("desc")
    @Expose
    public String desc;
    @SerializedName("pic_url")
    @Expose
    public String picUrl;
    @SerializedName("link")
    @Expose
    public String link;
}
