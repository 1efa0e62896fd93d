// Stand-in for an unserved vendor SDK/library (vendor UI kit): HnBlurCallBack, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.uikit.hnblurbasepattern.widget;

public interface HnBlurCallBack {
    default void bottomBlurDisabled() {  }
    default void bottomBlurEnabled() {  }
    default void topBlurDisabled() {  }
    default void topBlurEnabled() {  }
}
