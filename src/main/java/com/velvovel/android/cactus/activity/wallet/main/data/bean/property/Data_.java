/*
 * Income and payment figures as JSON strings, passed by WalletPresenter to setTodayAmtView or
 * setMonthAmtView.
 */
package com.velvovel.android.cactus.activity.wallet.main.data.bean.property;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data_ {

    @SerializedName("income")
    @Expose
    public String income;
    @SerializedName("payment")
    @Expose
    public String payment;

}
