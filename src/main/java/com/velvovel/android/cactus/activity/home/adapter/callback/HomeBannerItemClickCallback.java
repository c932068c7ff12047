/*
 * Receives a tap on a banner slide, with the slide's wrapped index in the data list.
 */
package com.velvovel.android.cactus.activity.home.adapter.callback;

import com.velvovel.android.common.bean.init.bean.SlideList;

public interface HomeBannerItemClickCallback {
    void onClick(int position, SlideList slideList);
}
