/*
 * Shows the splash screen through the Umeng in-app splash message base class. Before handing over
 * to the base pretreatment, it makes the window fullscreen and registers a handler that opens an
 * in-app message's link in the routed web view page. It also sets the class the splash screen
 * moves on to.
 */
package com.velvovel.android.cactus.activity.splash;

import android.view.WindowManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.orhanobut.logger.Logger;
import com.umeng.message.inapp.InAppMessageManager;
import com.umeng.message.inapp.UmengSplashMessageActivity;

public class SplashActivity extends UmengSplashMessageActivity {

    @Override
    public boolean onCustomPretreatment() {
        // Fullscreen is added and force-not-fullscreen is cleared, because a leftover
        // force-not-fullscreen flag would keep the status bar visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);

        /** 自定义消息及开屏追加消息 */
        InAppMessageManager mInAppMessageManager = InAppMessageManager.getInstance(this);
        mInAppMessageManager.setInAppHandler((context, uInAppMessage, action) -> {
            // Only messages with a non-empty action_url navigate. The page title passed along is
            // the same fixed text for every message.
            if (!uInAppMessage.action_url.isEmpty()) {
                Logger.d("uInAppMessage " + uInAppMessage.getRaw().toString());
                ARouter.getInstance().build("/cactus/aty/web_view")
                        .withString("WEB_URL", uInAppMessage.action_url)
                        .withString("TITLE_TEXT", "用户协议")
                        .navigation();
            }
        });
        //设置开屏页跳转的路径
        mInAppMessageManager.setMainActivityPath("com.velvovel.android.cactus.activity.loading.LoadingActivity");
        return super.onCustomPretreatment();
    }

}
