// Stand-in for an unserved vendor SDK/library (ad SDK; delivers no ad): AdStyle, the layout style BaseAd.getStyle answers, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.adsdk.base.bean;

public class AdStyle implements java.io.Serializable {
    public int getLayout() { return 0; }
}
