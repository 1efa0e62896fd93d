// Stand-in for an unserved vendor SDK/library (APM; records nothing): MeasureType, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.networkbench.agent.impl.data.measure;

public class MeasureType {
    public static class CallType {
        public static java.lang.Object ASYNC;
        public static java.lang.Object SYNC;
    }
    public static class Kind {
        public static java.lang.Object pageLoading;
    }
    public static class LoadType {
        public static boolean pageLoading;
    }
    public static class SegmentType {
        public static java.lang.Object NETWORK;
    }
}
