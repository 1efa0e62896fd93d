// Stand-in for an unserved vendor SDK/library (ad SDK; delivers no ad): AdLoader, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.adsdk.base.load;

public class AdLoader {
    public static interface Listener {
        static void onResponse(com.hihonor.adsdk.base.load.AdLoader.Listener p0, com.hihonor.adsdk.base.bean.BaseAdInfoResp p1) {  }
    }
}
