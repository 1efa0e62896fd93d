// Stand-in for an unserved vendor SDK/library (ad SDK; no ad): TrackUrl, the tracking URLs BaseAd.getTrackUrl answers, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.adsdk.base.bean;

public class TrackUrl implements java.io.Serializable {
    public java.util.List<java.lang.String> getAdvancedDp() { return java.util.Collections.emptyList(); }
    public java.util.List<java.lang.String> getCommons() { return java.util.Collections.emptyList(); }
    public java.util.List<java.lang.String> getDpSuccess() { return java.util.Collections.emptyList(); }
}
