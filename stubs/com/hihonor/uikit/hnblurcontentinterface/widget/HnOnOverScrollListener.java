// Stand-in for an unserved vendor SDK/library (vendor UI kit): HnOnOverScrollListener, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.uikit.hnblurcontentinterface.widget;

public class HnOnOverScrollListener {
    public void onOverScrollEnd() {  }
    public void onOverScrollStart() {  }
    public void onOverScrolled(float p0) {  }
}
