// Stand-in for an unserved vendor SDK/library (support/feedback kit): ToolKit, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.android.support.utils;

public class ToolKit {
    public static java.lang.String getSha256Val(java.lang.String p0) { return null; }
}
