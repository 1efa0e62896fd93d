// Stand-in for an unserved vendor SDK/library (APM; records nothing): VisualTextUtil, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.networkbench.agent.impl.util;

public class VisualTextUtil {
    public static java.lang.String getText(java.lang.Object p0, java.lang.Object p1) { return null; }
}
