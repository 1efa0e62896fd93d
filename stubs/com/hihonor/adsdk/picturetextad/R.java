// Stand-in for an unserved vendor SDK/library (ad SDK; delivers no ad): resource ids the app code reads (0: no resources behind them).
package com.hihonor.adsdk.picturetextad;

public class R {
    public static class id {
        public static int ad_common_click_type_tag;
        public static int ad_image;
        public static int ad_image2;
        public static int ad_image3;
    }
}
