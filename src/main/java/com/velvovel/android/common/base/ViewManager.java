/*
 * Keeps a process-wide list of activities so that one of them, or all at once, can be finished
 * from one place. Callers add and remove entries themselves.
 */
package com.velvovel.android.common.base;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * The live activities, in the order they were created (BaseActivity adds and removes itself).
 */
public class ViewManager {

    private static final ViewManager INSTANCE = new ViewManager();

    private final List<Activity> mActivities = new ArrayList<>();

    public static ViewManager getInstance() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        mActivities.add(activity);
    }

    public void removeActivity(Activity activity) {
        mActivities.remove(activity);
    }

    public void finishActivity(Activity activity) {
        if (activity != null) {
            mActivities.remove(activity);
            activity.finish();
        }
    }

    public void finishAllActivity() {
        // Iterates over a copy so that a finishing activity removing itself cannot change the list
        // while it is being walked.
        for (Activity activity : new ArrayList<>(mActivities)) {
            activity.finish();
        }
        // Cleared after the finishes so that the same activities are not finished again by a later
        // call.
        mActivities.clear();
    }

    /** Finishes every activity and ends the process. */
    public void exitApp(Context context) {
        finishAllActivity();
        // Kills this process right after the finishes are requested, without waiting for them to
        // complete.
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
