// Stand-in for an unserved vendor SDK/library (vendor UI kit): HnBubbleStyle, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.uikit.hnbubble.widget;

public class HnBubbleStyle {
    public static enum ArrowDirection {
        TOP, BOTTOM, START, END;
    }
}
