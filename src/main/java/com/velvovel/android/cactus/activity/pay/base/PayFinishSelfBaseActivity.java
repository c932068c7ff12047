/*
 * Lets payment screens be closed from elsewhere in the app. onCreate registers a receiver for
 * RECEIVER_ACTION_FINISH; a matching broadcast sets RESULT_OK with that broadcast's intent and
 * finishes the activity; onDestroy unregisters the receiver. Subclasses must call super.onCreate
 * so the receiver exists and is registered before anything can close or destroy the screen.
 */
package com.velvovel.android.cactus.activity.pay.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;

import com.velvovel.android.cactus.Manifest;
import com.velvovel.android.common.base.BaseActivity;

/**
 * result 根据广播发送状态判断
 * 1.有广播结束关闭为 true
 * 2.没有广播为 false
 * 3.返回键主动退出为 false
 */
public abstract class PayFinishSelfBaseActivity extends BaseActivity {

    /**
     * Only broadcasts whose action equals this exact string reach the receiver, so every sender
     * must use this constant.
     */
    public static final String RECEIVER_ACTION_FINISH = "receiver_action_finish";//广播action

    private FinishActivityReceiver mRecevier;//广播接收者对象


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mRecevier = new FinishActivityReceiver();//实例化广播接收者对象
        registerFinishReceiver();//注册接收者
    }

    /**
     * 自定义广播接收者用于关闭Activity
     */
    private class FinishActivityReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (RECEIVER_ACTION_FINISH.equals(intent.getAction())) {
                // Passing the broadcast intent as the result data hands its extras to whoever
                // started this activity for a result.
                PayFinishSelfBaseActivity.this.setResult(RESULT_OK, intent);
                finish();
            }
        }
    }

    /**
     * 注册广播接收者
     */
    protected void registerFinishReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(RECEIVER_ACTION_FINISH);
        // The flag-taking overload exists only from API 33; RECEIVER_NOT_EXPORTED keeps broadcasts
        // from other apps out. Below 33 the sender must hold this app's signature permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(mRecevier, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(mRecevier, filter, Manifest.permission.FINISH, null);
        }
    }

    /**
     * 当Activity结束时，解绑广播注册者
     */
    @Override
    protected void onDestroy() {
        // The receiver field is assigned only in onCreate, so this check covers a destroy that
        // happens without it.
        if (mRecevier != null) {
            unregisterReceiver(mRecevier);
        }
        super.onDestroy();
    }
}
