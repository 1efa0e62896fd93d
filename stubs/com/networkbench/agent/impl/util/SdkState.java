// Stand-in for an unserved vendor SDK/library (APM; records nothing): SdkState, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.networkbench.agent.impl.util;

public class SdkState {
    public static int getInitStatus() { return 0; }
}
