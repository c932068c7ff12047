/*
 * Stand-in for the Umeng SDK (analytics, push, share) on machines that must reach no outside
 * server: called members only; it sends nothing anywhere.
 */
package com.umeng.message.inapp;

import android.content.Context;

public interface IUmengInAppMsgHandler {

    void handleInAppMsg(Context context, UInAppMessage message, String action);
}
