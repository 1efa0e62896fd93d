// Stand-in for an unserved vendor SDK/library (APM; records nothing): HarvestData, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.networkbench.agent.impl.harvest;

public class HarvestData {
    public static java.lang.Object getAppStartDatas() { return null; }
    public static java.util.List getPageDatas() { return new java.util.ArrayList<>(); }
}
