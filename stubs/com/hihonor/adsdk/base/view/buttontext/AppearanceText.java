// Stand-in for an unserved vendor SDK/library (ad SDK; delivers no ad): AppearanceText, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.adsdk.base.view.buttontext;

public class AppearanceText {
    public AppearanceText(java.lang.Object p0) {  }
    public void restore(java.lang.Object p0) {  }
}
