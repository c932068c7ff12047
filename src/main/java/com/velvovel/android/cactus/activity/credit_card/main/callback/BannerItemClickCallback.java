/*
 * Callback for a banner tap identified by its page position.
 */
package com.velvovel.android.cactus.activity.credit_card.main.callback;

public interface BannerItemClickCallback {
    void onBannerClick(int position);
}
