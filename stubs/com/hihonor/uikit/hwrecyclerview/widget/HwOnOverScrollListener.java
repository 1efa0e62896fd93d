// Stand-in for an unserved vendor SDK/library (vendor UI kit): HwOnOverScrollListener, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.uikit.hwrecyclerview.widget;

public interface HwOnOverScrollListener {
    default void onOverScrollEnd() {  }
    default void onOverScrollStart() {  }
    default void onOverScrolled(float p0) {  }
}
