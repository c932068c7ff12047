/*
 * Stands in for com.okhttplib.callback.Callback of the OkHttp3 wrapper okhttplib (not served by any
 * registry reachable here): hears a request's answer on the main thread.
 */
package com.okhttplib.callback;

import com.okhttplib.HttpInfo;

import java.io.IOException;

public interface Callback {
    /** The server answered with a 2xx status; the body is in info.getRetDetail(). */
    void onSuccess(HttpInfo info) throws IOException;

    /** The request failed or the server answered otherwise; info.getRetDetail() says why. */
    void onFailure(HttpInfo info) throws IOException;
}
