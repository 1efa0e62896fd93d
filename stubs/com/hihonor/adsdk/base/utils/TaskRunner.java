// Stand-in for an unserved vendor SDK/library (ad SDK; delivers no ad): TaskRunner, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.adsdk.base.utils;

public class TaskRunner {
    public static void execute(java.lang.Runnable p0) {  }
}
