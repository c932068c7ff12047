/*
 * Callback for a banner tap that receives the tapped slide's path string.
 */
package com.velvovel.android.cactus.activity.credit_card.main.callback;

public interface ApplicationBannerOnClickListener {
    void onBannerClick(String url);
}
