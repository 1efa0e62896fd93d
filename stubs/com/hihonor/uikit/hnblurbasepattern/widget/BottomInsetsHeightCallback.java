// Stand-in for an unserved vendor SDK/library (vendor UI kit): BottomInsetsHeightCallback, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.uikit.hnblurbasepattern.widget;

public interface BottomInsetsHeightCallback {
    default void onKeyboardHeightReceived(int p0) {  }
    default void onNavigationHeightReceived(int p0) {  }
    default void onTotalBottomHeightReceived(int p0) {  }
}
