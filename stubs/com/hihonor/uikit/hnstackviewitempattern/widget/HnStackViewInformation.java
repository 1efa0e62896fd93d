// Stand-in for an unserved vendor SDK/library (vendor UI kit): HnStackViewInformation, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.uikit.hnstackviewitempattern.widget;

public class HnStackViewInformation {
    public int getBackgroundOffSet() { return 0; }
    public int getFirstCardLeftPosition() { return 0; }
    public int getFirstCardTopPosition() { return 0; }
}
