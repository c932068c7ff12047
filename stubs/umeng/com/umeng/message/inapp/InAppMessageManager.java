/*
 * Stand-in for the Umeng SDK (analytics, push, share) on machines that must reach no outside
 * server: called members only; it sends nothing anywhere.
 */
package com.umeng.message.inapp;

import android.content.Context;

/**
 * Keeps the in-app message handler and the class name of the activity the splash opens.
 */
public class InAppMessageManager {

    private static InAppMessageManager instance;
    private IUmengInAppMsgHandler handler;
    private String mainActivityPath;

    public static synchronized InAppMessageManager getInstance(Context context) {
        if (instance == null) {
            instance = new InAppMessageManager();
        }
        return instance;
    }

    public void setInAppHandler(IUmengInAppMsgHandler handler) {
        this.handler = handler;
    }

    public IUmengInAppMsgHandler getInAppHandler() {
        return handler;
    }

    public void setMainActivityPath(String path) {
        mainActivityPath = path;
    }

    public String getMainActivityPath() {
        return mainActivityPath;
    }
}
