// Stand-in for an unserved vendor SDK/library (ad SDK; delivers no ad): DownloadDispatcher, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.adsdk.base.state;

public class DownloadDispatcher {
    public java.lang.Object dispatchClick(com.hihonor.adsdk.base.view.buttontext.StateChangeCallback p0, int p1) { return null; }
    public static com.hihonor.adsdk.base.state.DownloadDispatcher from(com.hihonor.adsdk.base.api.BaseAd p0) { return null; }
    public java.lang.Object registerCallback(com.hihonor.adsdk.base.view.buttontext.StateChangeCallback p0, int p1) { return null; }
    public java.lang.Object unregisterCallback(com.hihonor.adsdk.base.view.buttontext.StateChangeCallback p0) { return null; }
}
