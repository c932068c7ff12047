/*
 * Receives query and activate button clicks with the button's text and link.
 */
package com.velvovel.android.cactus.activity.credit_card.recommend_list.callback;

public interface RecommendItemClickListener {
    void queryButtonClick(String btnText,String link);
    void activeButtonClick(String btnText,String link);
}
