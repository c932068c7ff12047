/*
 * Stands in for com.github.lzyzsd.jsbridge.BridgeWebView of the JsBridge library (not served by any
 * registry reachable here): a WebView that keeps the default handler of page messages. The app sets its
 * own WebViewClient on it (which in the original also replaces the bridge's client), so no message
 * reaches the handler; loading, settings and clients are the WebView's own.
 */
package com.github.lzyzsd.jsbridge;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class BridgeWebView extends WebView {
    private BridgeHandler defaultHandler = new DefaultHandler();

    public BridgeWebView(Context context) {
        super(context);
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDefaultHandler(BridgeHandler handler) {
        defaultHandler = handler;
    }

    public BridgeHandler getDefaultHandler() {
        return defaultHandler;
    }
}
