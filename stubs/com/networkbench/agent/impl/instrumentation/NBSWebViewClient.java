// Stand-in for an unserved vendor SDK/library (APM; records nothing): NBSWebViewClient, a plain WebViewClient with the members the app calls.
package com.networkbench.agent.impl.instrumentation;

public class NBSWebViewClient extends android.webkit.WebViewClient {
    public NBSWebViewClient() { super(); }
}
