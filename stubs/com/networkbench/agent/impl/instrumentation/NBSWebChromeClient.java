// Stand-in for an unserved vendor SDK/library (networkbench APM): NBSWebChromeClient is a plain WebChromeClient; the JS monitor hook does nothing.
package com.networkbench.agent.impl.instrumentation;

public class NBSWebChromeClient extends android.webkit.WebChromeClient {
    public NBSWebChromeClient() { }
    public static void initJSMonitor(android.webkit.WebView view, int newProgress) { }
}
