// Stand-in for an unserved vendor SDK/library (ad SDK; delivers no ad): AppContextHolder, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.adsdk.base;

public class AppContextHolder {
    private static final AppContextHolder INSTANCE = new AppContextHolder();
    public static AppContextHolder getInstance() { return INSTANCE; }
    public android.content.Context getCurrentContext() { return null; }
}
