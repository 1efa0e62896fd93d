// Stand-in for an unserved vendor SDK/library (analytics; records nothing): PairCache, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.hianalytics.report;

public class PairCache {
    public static android.util.Pair getInstance() { return null; }
}
