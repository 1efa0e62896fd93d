// Stand-in for an unserved vendor SDK/library (ad SDK; delivers no ad): ClickListenerWrapper, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.adsdk.base.listener;

public class ClickListenerWrapper {
    public ClickListenerWrapper(java.lang.Runnable p0) {  }
    public ClickListenerWrapper(java.lang.Object p0) {  }
}
