// Stand-in for an unserved vendor SDK/library (vendor UI kit): HnCardItemAnimator, a plain DefaultItemAnimator with the members the app calls.
package com.hihonor.uikit.hwrecyclerview.card.touchhelper;

public class HnCardItemAnimator extends androidx.recyclerview.widget.DefaultItemAnimator {
    public void setChangeDuration(int p0, int p1) {  }
}
