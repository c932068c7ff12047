/*
 * Sends a broadcast with the action "receiver_action_finish" through the given context to any
 * receiver registered for it.
 */
package com.velvovel.android.cactus.util;

import android.content.Context;
import android.content.Intent;

/**
 * 广播工具类
 */

public class BroadcastUtils {

    /**
     * 发送一个广播finishActivity
     */
    public static void sendFinishActivityBroadcast(Context context) {
        Intent intent = new Intent("receiver_action_finish");
        context.sendBroadcast(intent);
    }
}
