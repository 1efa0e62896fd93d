// Stand-in for an unserved vendor SDK/library (system extensions): HwFoldScreenManagerEx on a plain device: not foldable, display mode 0 (unknown).
package com.hihonor.android.fsm;

public class HwFoldScreenManagerEx {
    public static int getDisplayMode() { return 0; }
    public static boolean isFoldable() { return false; }
    public static boolean isMagicSupport() { return false; }
}
