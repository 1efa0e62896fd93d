// Stand-in for an unserved vendor SDK/library (ad SDK; delivers no ad): BaseUrl, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.adsdk.base.net.url;

public class BaseUrl {
    private static BaseUrl sInstance;
    public static com.hihonor.adsdk.base.net.url.BaseUrl get() { if (sInstance == null) sInstance = new BaseUrl(); return sInstance; }
}
