/*
 * Stand-in for the Umeng SDK (analytics, push, share) on machines that must reach no outside
 * server: called members only; it sends nothing anywhere.
 */
package com.umeng.socialize;

public class PlatformConfig {

    public static void setWeixin(String id, String key) {
    }

    public static void setSinaWeibo(String id, String key, String redirectUrl) {
    }
}
