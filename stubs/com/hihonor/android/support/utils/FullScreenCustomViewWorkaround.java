// Stand-in for an unserved vendor SDK/library (support/feedback kit): FullScreenCustomViewWorkaround, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.android.support.utils;

public class FullScreenCustomViewWorkaround {
    public FullScreenCustomViewWorkaround(android.view.Window p0) {  }
    public void exitFullScreen() {  }
    public void fullScreen(android.view.View p0) {  }
}
