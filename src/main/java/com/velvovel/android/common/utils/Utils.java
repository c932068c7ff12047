/*
 * Keeps the Application in one static field that other helpers read through getContext. Before
 * init, getContext returns null and isAppDebug throws NullPointerException.
 */
package com.velvovel.android.common.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ApplicationInfo;
import android.view.View;

/**
 * Holds the application context; BaseApplication calls init at start.
 */
public class Utils {

    private static Application sApplication;

    public static void init(Application application) {
        sApplication = application;
    }

    public static Context getContext() {
        return sApplication;
    }

    /** The activity a view lives in, or null. */
    public static Activity getActivity(View view) {
        Context context = view.getContext();
        // A view's context may wrap the activity, so base contexts are unwrapped until an Activity
        // appears. The first context that is not a wrapper ends the loop with null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public static boolean isAppDebug() {
        return (sApplication.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
