// Stand-in for an unserved vendor SDK/library (vendor UI kit): resource ids the app code reads (0: no resources behind them).
package com.hihonor.uikit.hweventbadge;

public class R {
    public static class styleable {
        public static int[] HwEventBadge = new int[16];
    }
}
