// Stand-in for an unserved vendor SDK/library (system extensions): MSimTelephonyManager on a plain device: no line number known.
package com.hihonor.android.telephony;

public class MSimTelephonyManager {
    private static final MSimTelephonyManager INSTANCE = new MSimTelephonyManager();
    public static MSimTelephonyManager getDefault() { return INSTANCE; }
    public String getLine1Number(int slot) { return null; }
}
