/*
 * Plain title and desc holder; both fields start as empty strings, not null.
 */
package com.velvovel.android.cactus.activity.home.data.bean.setting;

public class Setting {
    public String title = "";
    public String desc = "";
}
