/*
 * Base activity that closes itself on request. It registers a receiver for the
 * "receiver_action_finish" broadcast in onCreate and unregisters it in onDestroy. On that
 * broadcast it finishes with RESULT_OK, handing back the received intent as the result.
 */
package com.velvovel.android.cactus.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.velvovel.android.cactus.Manifest;

public class OrderBaseAcitity extends BaseActivity {

    private FinishActivityReceiver mRecevier;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before registration; onDestroy skips unregistering while the field is still
        // null.
        mRecevier = new FinishActivityReceiver();
        registerFinishReceiver();
    }

    protected void registerFinishReceiver(){
        IntentFilter filter = new IntentFilter();
        filter.addAction("receiver_action_finish");
        // Only a sender holding this app's signature permission reaches the receiver.
        registerReceiver(mRecevier,filter,Manifest.permission.FINISH,null);
    }

    @Override
    protected int initLayout() {
        return 0;
    }

    @Override
    protected void initData() {

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != mRecevier) {
            unregisterReceiver(mRecevier);
        }
    }
    private class FinishActivityReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Rechecks the action even though the filter admits only this one.
            if ("receiver_action_finish".equals(intent.getAction())) {
                // setResult must come before finish so that the intent, with any extras the sender
                // added, reaches the activity that started this one.
                OrderBaseAcitity.this.setResult(RESULT_OK, intent);
                OrderBaseAcitity.this.finish();
            }
        }
    }

}
