// Stand-in for an unserved vendor SDK/library (analytics; records nothing): ConfigSwitch, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.hianalytics.util;

public class ConfigSwitch {
    private static ConfigSwitch sInstance;
    public boolean checkSwitch() { return false; }
    public static com.hihonor.hianalytics.util.ConfigSwitch getInstance() { if (sInstance == null) sInstance = new ConfigSwitch(); return sInstance; }
}
