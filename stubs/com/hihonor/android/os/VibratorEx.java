// Stand-in for an unserved vendor SDK/library (system extensions): VibratorEx on a plain device: no vendor haptics.
package com.hihonor.android.os;

public class VibratorEx {
    public VibratorEx() { }
    public boolean isSupportHwVibrator(String type) { return false; }
    public void setHwVibrator(String type) { }
}
