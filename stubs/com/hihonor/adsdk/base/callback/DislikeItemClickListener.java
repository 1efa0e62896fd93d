// Stand-in for an unserved vendor SDK/library (ad SDK; delivers no ad): DislikeItemClickListener, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.adsdk.base.callback;

public class DislikeItemClickListener {
    public void onCancel() {  }
    public void onFeedItemClick(int p0, com.hihonor.adsdk.base.bean.DislikeInfo p1, android.view.View p2) {  }
}
