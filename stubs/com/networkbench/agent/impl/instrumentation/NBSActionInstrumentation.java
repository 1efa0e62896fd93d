// Stand-in for an unserved vendor SDK/library (APM; records nothing): NBSActionInstrumentation, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.networkbench.agent.impl.instrumentation;

public class NBSActionInstrumentation {
    public static void onClickEventEnter(android.view.View p0, java.lang.Object p1) {  }
    public static void onClickEventExit() {  }
    public static void onPageSelectedEnter(int p0, java.lang.Object p1) {  }
    public static void onPageSelectedExit() {  }
}
