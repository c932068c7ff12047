/*
 * Stand-in for the Umeng SDK (analytics, push, share) on machines that must reach no outside
 * server: called members only; it sends nothing anywhere.
 */
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {

    public static final int DEVICE_TYPE_PHONE = 1;

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
    }

    public static void setEncryptEnabled(boolean enabled) {
    }

    public static void setLogEnabled(boolean enabled) {
    }
}
