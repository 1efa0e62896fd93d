// Stand-in for an unserved vendor SDK/library (support/feedback kit): WebViewCacheHolder, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.android.support.global;

public class WebViewCacheHolder {
    public static android.webkit.WebView acquireWebViewInternal(java.lang.Object p0) { return null; }
    public static void init(android.content.Context p0) {  }
}
