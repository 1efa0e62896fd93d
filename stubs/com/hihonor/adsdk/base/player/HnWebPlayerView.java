// Stand-in for an unserved vendor SDK/library (ad SDK; delivers no ad): HnWebPlayerView, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.adsdk.base.player;

public class HnWebPlayerView {
    public static class a {
        public void disConnect() {  }
        public void invoke(java.lang.Object p0) {  }
        public void onItemClick(com.hihonor.android.support.adapter.base.BaseQuickAdapter p0, android.view.View p1, int p2) {  }
    }
}
