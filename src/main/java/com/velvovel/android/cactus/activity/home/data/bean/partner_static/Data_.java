/*
 * Innermost partner payload: strings mapped from month_auth_cnt, month_signup_cnt and
 * month_record_amt, each left null by Gson when its key is absent.
 */
package com.velvovel.android.cactus.activity.home.data.bean.partner_static;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data_ {
    @SerializedName("month_auth_cnt")
    @Expose
    public String monthAuthCnt;
    @SerializedName("month_signup_cnt")
    @Expose
    public String monthSignupCnt;
    @SerializedName("month_record_amt")
    @Expose
    public String monthRecordAmt;
}
