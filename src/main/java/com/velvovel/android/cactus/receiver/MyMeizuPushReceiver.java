package com.velvovel.android.cactus.receiver;

import org.android.agoo.mezu.MeizuPushReceiver;

/**
 * 魅族的消息接收器
 */
public class MyMeizuPushReceiver extends MeizuPushReceiver {

}
