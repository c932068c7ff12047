/*
 * Stands in for com.github.lzyzsd.jsbridge.BridgeHandler of the JsBridge library (not served by any
 * registry reachable here): handles a message from the page and answers through the function.
 */
package com.github.lzyzsd.jsbridge;

public interface BridgeHandler {
    void handler(String data, CallBackFunction function);
}
