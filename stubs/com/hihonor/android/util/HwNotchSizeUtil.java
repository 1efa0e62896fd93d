// Stand-in for an unserved vendor SDK/library (system extensions): HwNotchSizeUtil on a plain device: no notch.
package com.hihonor.android.util;

public class HwNotchSizeUtil {
    public HwNotchSizeUtil() { }
    public static boolean hasNotchInScreen() { return false; }
    public static int[] getNotchSize(int type) { return new int[]{0, 0}; }
    public static int[] getNotchSize() { return new int[]{0, 0}; }
}
