// Stand-in for an unserved vendor SDK/library (ad SDK; delivers no ad): n, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.adsdk.base.state;

public interface n {
    default java.lang.Object a() { return null; }
    default void hnadsa(java.lang.String p0, int p1) {  }
    default void invoke(java.lang.Object p0) {  }
    default long mapTime(long p0) { return (long) 0; }
    default void onItemClick(com.hihonor.android.support.adapter.base.BaseQuickAdapter p0, android.view.View p1, int p2) {  }
}
