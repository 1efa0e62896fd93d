// Stand-in for an unserved vendor SDK/library (support/feedback kit): SearchHistorySPUtils, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.android.support.utils.sp;

public class SearchHistorySPUtils {
    public static java.util.List<java.lang.String> acquireHist(android.content.Context p0) { return new java.util.ArrayList<>(); }
    public static void clearHist(android.content.Context p0) {  }
    public static void saveHist(android.content.Context p0, java.util.List<java.lang.String> p1) {  }
}
