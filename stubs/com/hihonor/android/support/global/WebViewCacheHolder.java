// Stand-in for an unserved vendor SDK/library (support/feedback kit): WebViewCacheHolder, only the members the app calls: hands out a new WebView for the context, keeps no cache.
package com.hihonor.android.support.global;

public class WebViewCacheHolder {
    public static android.webkit.WebView acquireWebViewInternal(java.lang.Object p0) { return new android.webkit.WebView((android.content.Context) p0); }
    public static void init(android.content.Context p0) {  }
}
