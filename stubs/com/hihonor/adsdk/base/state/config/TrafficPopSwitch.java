// Stand-in for an unserved vendor SDK/library (ad SDK; delivers no ad): TrafficPopSwitch, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.adsdk.base.state.config;

public class TrafficPopSwitch {
    private static TrafficPopSwitch sInstance;
    public static com.hihonor.adsdk.base.state.config.TrafficPopSwitch getInstance() { if (sInstance == null) sInstance = new TrafficPopSwitch(); return sInstance; }
    public boolean useAdTrafficPop() { return false; }
}
