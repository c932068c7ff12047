/*
 * Stands in for com.github.lzyzsd.jsbridge.DefaultHandler of the JsBridge library (not served by any
 * registry reachable here): the handler of messages no named handler takes; it answers with a fixed text.
 */
package com.github.lzyzsd.jsbridge;

public class DefaultHandler implements BridgeHandler {
    @Override
    public void handler(String data, CallBackFunction function) {
        if (function != null) {
            function.onCallBack("DefaultHandler response data");
        }
    }
}
