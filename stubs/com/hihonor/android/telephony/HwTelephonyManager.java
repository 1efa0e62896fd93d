// Stand-in for an unserved vendor SDK/library (system extensions): HwTelephonyManager on a plain device: no line number known.
package com.hihonor.android.telephony;

public class HwTelephonyManager {
    private static final HwTelephonyManager INSTANCE = new HwTelephonyManager();
    public static HwTelephonyManager getDefault() { return INSTANCE; }
    public String getLine1NumberFromImpu(int slot) { return null; }
}
