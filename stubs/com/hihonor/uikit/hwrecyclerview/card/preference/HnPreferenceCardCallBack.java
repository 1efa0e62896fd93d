// Stand-in for an unserved vendor SDK/library (vendor UI kit): HnPreferenceCardCallBack, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.uikit.hwrecyclerview.card.preference;

public interface HnPreferenceCardCallBack {
    default int getCardType() { return 0; }
    default int getDividerPaddingEnd() { return 0; }
    default int getDividerPaddingStart() { return 0; }
}
