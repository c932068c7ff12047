/*
 * Stands in for com.github.lzyzsd.jsbridge.CallBackFunction of the JsBridge library (not served by any
 * registry reachable here): where a handler sends its answer to a message from the page.
 */
package com.github.lzyzsd.jsbridge;

public interface CallBackFunction {
    void onCallBack(String data);
}
