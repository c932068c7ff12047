/*
 * Result callback delivering typed data, or an error code and message.
 */
package com.velvovel.android.common.base;

import androidx.annotation.Keep;

@Keep
public interface InfoCallback <T>{
    void onSuccess(T data);
    void onError(int errorCode, String errorMsg);
}
