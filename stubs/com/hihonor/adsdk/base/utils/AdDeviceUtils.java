// Stand-in for an unserved vendor SDK/library (ad SDK; delivers no ad): AdDeviceUtils, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.adsdk.base.utils;

public class AdDeviceUtils {
    public static boolean isHonorNewDevice() { return false; }
}
