/*
 * Stand-in for the Umeng SDK (analytics, push, share) on machines that must reach no outside
 * server: called members only; it sends nothing anywhere.
 */
package com.umeng.message.inapp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Splash with no splash message: runs onCustomPretreatment(), then opens the main-activity path
 * it was given and finishes.
 */
public class UmengSplashMessageActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (onCustomPretreatment()) {
            return;
        }
        String path = InAppMessageManager.getInstance(this).getMainActivityPath();
        if (path != null) {
            startActivity(new Intent().setClassName(this, path));
        }
        finish();
    }

    /**
     * @return true when the subclass has taken over and the splash should open nothing itself
     */
    public boolean onCustomPretreatment() {
        return false;
    }
}
