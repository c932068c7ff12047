/*
 * Merchant page payload parsed by Gson: a total count kept as text, and entries that stay null
 * when absent.
 */
package com.velvovel.android.cactus.activity.manage.manage_list.data.bean.merchant;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data_ {
    @SerializedName("cnt")
    @Expose
    public String cnt;
    @SerializedName("info")
    @Expose
    public List<Info> info = null;
}
