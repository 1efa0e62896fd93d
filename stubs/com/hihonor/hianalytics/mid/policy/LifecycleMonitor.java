// Stand-in for an unserved vendor SDK/library (analytics; records nothing): LifecycleMonitor, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.hianalytics.mid.policy;

public class LifecycleMonitor {
    public static void f(com.hihonor.hianalytics.mid.policy.LifecycleMonitor p0) {  }
}
