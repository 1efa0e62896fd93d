// Stand-in for an unserved vendor SDK/library (APM; records nothing): ColdLaunchCalcType, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.networkbench.agent.impl.instrumentation;

public class ColdLaunchCalcType {
    public static int COLD_LAUNCH_ONLY_CALC_ACTIVITY;
    public static int COLD_LAUNCH_ONLY_CALC_APPLICATION;
}
