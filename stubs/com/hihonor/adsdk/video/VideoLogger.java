// Stand-in for an unserved vendor SDK/library (ad SDK; delivers no ad): VideoLogger, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.adsdk.video;

public class VideoLogger {
    public static void warn(java.lang.String p0, java.lang.String p1) {  }
}
