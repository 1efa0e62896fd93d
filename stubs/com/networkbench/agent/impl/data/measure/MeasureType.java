// Stand-in for an unserved vendor SDK/library (APM; records nothing): MeasureType, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.networkbench.agent.impl.data.measure;

public class MeasureType {
    public enum CallType {
        SYNC, ASYNC;
        public int getValue() { return ordinal(); }
    }
    public static class Kind {
        public static final LoadType pageLoading = LoadType.pageLoading;
    }
    public enum LoadType {
        pageLoading
    }
    public enum SegmentType {
        NETWORK;
        public int getValue() { return ordinal(); }
    }
}
