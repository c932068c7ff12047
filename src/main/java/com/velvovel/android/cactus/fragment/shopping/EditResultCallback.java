/*
 * Callback with empty success and fail hooks; subclasses override only the outcomes they need.
 */
package com.velvovel.android.cactus.fragment.shopping;

public abstract class EditResultCallback {
    public void success(){

    }
    public void fail(){

    }
}
