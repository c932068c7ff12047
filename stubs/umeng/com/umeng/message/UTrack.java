/*
 * Stand-in for the Umeng SDK (analytics, push, share) on machines that must reach no outside
 * server: called members only; it sends nothing anywhere.
 */
package com.umeng.message;

import android.content.Context;

import com.umeng.message.entity.UMessage;

public class UTrack {

    public interface ICallBack {
        void onMessage(boolean isSuccess, String message);
    }

    private static UTrack instance;

    public static synchronized UTrack getInstance(Context context) {
        if (instance == null) {
            instance = new UTrack();
        }
        return instance;
    }

    public void trackMsgClick(UMessage msg) {
    }
}
