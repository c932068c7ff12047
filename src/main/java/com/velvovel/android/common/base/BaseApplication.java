package com.velvovel.android.common.base;

import android.app.Application;

import com.velvovel.android.common.utils.Utils;

/**
 * Application base: gives the common utils their context.
 */
public class BaseApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
    }
}
