// Stand-in for an unserved vendor SDK/library (vendor UI kit): HnCardDrawable, a plain GradientDrawable with the members the app calls.
package com.hihonor.uikit.hwrecyclerview.card.drawable;

public class HnCardDrawable extends android.graphics.drawable.GradientDrawable {
    public void clipRoundRect(int p0, boolean p1, boolean p2) {  }
    public int getCardType() { return 0; }
    public void initBlurSwitch(com.hihonor.uikit.hnblurswitch.widget.HnBlurSwitch p0) {  }
    public void setCardType(int p0) {  }
    public void setCornerRadii(float p0, float p1, float p2, float p3) {  }
}
