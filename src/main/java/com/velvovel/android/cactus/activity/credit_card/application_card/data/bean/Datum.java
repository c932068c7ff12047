/*
 * Gson model for one group of cards: a description shown as the group title plus the list of
 * `Info` entries in that group.
 */
package com.velvovel.android.cactus.activity.credit_card.application_card.data.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Datum {

    @SerializedName("desc")
    @Expose
    public String desc;
    @SerializedName("info")
    @Expose
    public List<Info> info = null;

}
