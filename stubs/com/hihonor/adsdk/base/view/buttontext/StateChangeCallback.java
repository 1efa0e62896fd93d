// Stand-in for an unserved vendor SDK/library (ad SDK; delivers no ad): StateChangeCallback, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.adsdk.base.view.buttontext;

public class StateChangeCallback {
    public StateChangeCallback(java.lang.Object p0) {  }
}
