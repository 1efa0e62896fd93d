// Stand-in for an unserved vendor SDK/library (ad SDK; delivers no ad): DeviceUtils2, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.adsdk.base.utils;

public class DeviceUtils2 {
    public static boolean isHonorNewDevice() { return false; }
}
