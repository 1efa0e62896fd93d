// Stand-in for an unserved vendor SDK/library (networkbench APM): NBSWebLoadInstrument sets the client on the WebView as the plain call does.
package com.networkbench.agent.impl.instrumentation;

public class NBSWebLoadInstrument {
    public static void setWebViewClient(android.webkit.WebView view, android.webkit.WebViewClient client) { view.setWebViewClient(client); }
    public static void setWebViewClient(Object view, Object client) {
        if (view instanceof android.webkit.WebView && client instanceof android.webkit.WebViewClient) {
            ((android.webkit.WebView) view).setWebViewClient((android.webkit.WebViewClient) client);
        }
    }
}
