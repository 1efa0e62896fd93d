// Stand-in for an unserved vendor SDK/library (ad SDK; delivers no ad): ClickDelegate, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.adsdk.base.view.click;

public class ClickDelegate {
    public java.lang.Object onViewClick(android.view.View p0) { return null; }
}
