// Stand-in for an unserved vendor SDK/library (immersion bar): resource ids the app code reads (0: no resources behind them).
package com.hihonor.immersionbar;

public class R {
    public static class id {
        public static int action_bar_container;
        public static int immersion_fits_layout_overlap;
    }
}
