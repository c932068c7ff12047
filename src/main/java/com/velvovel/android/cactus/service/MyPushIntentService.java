/*
 * Handles incoming Umeng push messages by showing a notification of its own and recording the
 * click with UTrack. onMessage reads the JSON "body" extra into a UMessage, picks a target
 * activity from its extra map, and passes the message and target intent to showNotifications. The
 * messageType field is instance state that is overwritten on every message. showNotifications
 * branches on API level: on Android O and above it registers a high-importance channel before
 * posting, and below that it posts without one. Both branches post under notification id 100, so
 * each new push replaces the previous one.
 */
package com.velvovel.android.cactus.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;

import com.orhanobut.logger.Logger;
import com.velvovel.android.cactus.activity.login_register.LoginOrRegisterActivity;
import com.velvovel.android.cactus.app.MyApplication;
import com.umeng.message.UTrack;
import com.umeng.message.UmengMessageService;
import com.umeng.message.entity.UMessage;

import java.util.Map;

import org.json.JSONObject;

/**
 * 继承 UmengMessageService 来对友盟的推送消息进行处理
 */
public class MyPushIntentService extends UmengMessageService {

    /**
     * Only one MyPushIntentService instance is used here, so messageType is reset for each message
     * and then set from its extra when present.
     */
    private static final String TAG = MyPushIntentService.class.getName();
    private String messageType = "";

    @Override
    public void onMessage(Context context, Intent intent) {
        try {
            //消息体在 body 中
            String message = intent.getStringExtra("body");

            // The JSONObject constructor throws if the body is missing or is not valid JSON; the
            // catch below then logs it and no notification is shown.
            UMessage msg = new UMessage(new JSONObject(message));
            Map<String, String> extra = msg.extra;

            Intent it= new Intent();
            messageType = "";
            if (extra != null) {
                // When extra is null the message has no type.
                messageType = extra.get("type");
            }
            // Putting the constant first keeps a null "type" from throwing. Only "1000" gets a
            // target class; for any other type, the intent is left without a component.
            if ("1000".equals(messageType)) {
                it.setClass(context, LoginOrRegisterActivity.class);
            }

            // The intent is started from a service rather than an activity, so it has to ask for a
            // new task.
            it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            // 自己处理消息的显示
            showNotifications(context, msg, it);

            // The click is recorded right after posting, and it is skipped if any earlier step
            // threw.
            UTrack.getInstance(getApplicationContext()).trackMsgClick(msg);
        } catch (Exception e) {
            // Only the exception's message is logged, and the push is then dropped.
            Logger.d(e.getMessage());
        }
    }

    /**
     * 显示通知消息
     * @param context 应用的上下文
     * @param msg     友盟推送消息
     * @param it      点击通知时启动的Intent
     */
    public void showNotifications(Context context, UMessage msg, Intent it) {
        //实例化Notification对象
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            /**
             * 获取NotificationManager
             */
            NotificationManager manager = (NotificationManager)context. getSystemService(Context.NOTIFICATION_SERVICE);
            /**
             * 创建channel
             */
            String channel_name = "通知";
            int importance = NotificationManager.IMPORTANCE_HIGH;
            // The channel id must match the id passed to the builder on the next line. Once the
            // channel exists, creating it again does not change its importance.
            NotificationChannel channel = new NotificationChannel("APP Notify", channel_name, importance);
            Notification.Builder builder=new Notification.Builder(context,"APP Notify");
            builder.setSmallIcon(MyApplication.APP_LOGO)
                    .setWhen(System.currentTimeMillis())
                    .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), MyApplication.APP_LOGO))
                    .setContentTitle(msg.title)
                    .setContentText(msg.text)
                    .setAutoCancel(true);
            // Request code 0 and FLAG_UPDATE_CURRENT make every notification share one
            // PendingIntent, so the newest intent replaces the older one. FLAG_IMMUTABLE is
            // required on Android 12 and above.
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, it, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            builder.setContentIntent(pendingIntent);
            if (manager != null) {
                manager.createNotificationChannel(channel);
                manager.notify(100, builder.build());
            }

        } else {
            /**
             * 获取NotificationManager
             */
            NotificationManager manager = (NotificationManager)context. getSystemService(Context.NOTIFICATION_SERVICE);
            Notification.Builder builder=new Notification.Builder(context);
            builder.setSmallIcon(MyApplication.APP_LOGO)
                    .setWhen(System.currentTimeMillis())
                    .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), MyApplication.APP_LOGO))
                    .setContentTitle(msg.title)
                    .setContentText(msg.text)
                    .setAutoCancel(true);
            // This branch passes no mutability flag.
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, it, PendingIntent.FLAG_UPDATE_CURRENT);
            builder.setContentIntent(pendingIntent);
            manager.notify(100, builder.build());
        }
    }

}
