// Stand-in for an unserved vendor SDK/library (ad SDK; delivers no ad): BaseViewController, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.adsdk.base.view.controller;

public class BaseViewController {
    public void handleClick() {  }
    public java.lang.Object reportClick(android.graphics.Point p0, android.graphics.Point p1, int p2) { return null; }
    public void setBaseAd(com.hihonor.adsdk.base.api.BaseAd p0) {  }
}
