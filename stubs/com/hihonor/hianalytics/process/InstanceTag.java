// Stand-in for an unserved vendor SDK/library (analytics; records nothing): InstanceTag, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.hianalytics.process;

public class InstanceTag {
    public java.lang.Object getTag() { return null; }
}
