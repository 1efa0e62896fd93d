// Stand-in for an unserved vendor SDK/library (analytics; records nothing): IdInfo, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.hianalytics.report;

public class IdInfo {
    public java.lang.Object getType() { return null; }
    public java.lang.String getValue() { return null; }
}
