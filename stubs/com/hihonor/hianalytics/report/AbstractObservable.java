// Stand-in for an unserved vendor SDK/library (analytics; records nothing): AbstractObservable, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.hianalytics.report;

public class AbstractObservable {
    public AbstractObservable(java.lang.Object p0) {  }
}
