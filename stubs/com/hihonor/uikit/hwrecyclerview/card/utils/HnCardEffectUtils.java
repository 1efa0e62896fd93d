// Stand-in for an unserved vendor SDK/library (vendor UI kit): HnCardEffectUtils, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.uikit.hwrecyclerview.card.utils;

public class HnCardEffectUtils {
    public static void adjustCardPadding(android.view.View p0, int p1) {  }
    public static void drawCardBackground(android.view.View p0, int p1, java.lang.Object p2, int p3, java.lang.Object p4) {  }
}
