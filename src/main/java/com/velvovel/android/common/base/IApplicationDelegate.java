/*
 * Lifecycle hooks matching Application's, including the onTrimMemory level.
 */
package com.velvovel.android.common.base;

import androidx.annotation.Keep;

@Keep
public interface IApplicationDelegate {
    void onCreate();
    void onTerminate() ;
    void onLowMemory() ;
    void onTrimMemory(int level);
}
