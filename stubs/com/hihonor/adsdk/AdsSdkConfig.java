// Stand-in for an unserved vendor SDK/library (ad SDK; delivers no ad): AdsSdkConfig, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.adsdk;

public class AdsSdkConfig {
    public static void configureHttpClient(java.lang.Object p0) {  }
}
