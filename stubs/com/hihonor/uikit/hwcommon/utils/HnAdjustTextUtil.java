// Stand-in for an unserved vendor SDK/library (vendor UI kit): HnAdjustTextUtil, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.uikit.hwcommon.utils;

public class HnAdjustTextUtil {
    public HnAdjustTextUtil(float p0, float p1, float p2, boolean p3, java.lang.Object p4) {  }
    public void autoText(int p0, int p1, int p2) {  }
    public void setLineHeight(int p0, int p1) {  }
}
