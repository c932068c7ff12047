/*
 * Stand-in for the Umeng SDK (analytics, push, share) on machines that must reach no outside
 * server: called members only; it sends nothing anywhere.
 */
package com.umeng.message.inapp;

import org.json.JSONObject;

public class UInAppMessage {

    public String action_url = "";
    private final JSONObject raw;

    public UInAppMessage(JSONObject raw) {
        this.raw = raw;
        action_url = raw.optString("action_url");
    }

    public JSONObject getRaw() {
        return raw;
    }
}
