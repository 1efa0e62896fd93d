// Stand-in for an unserved vendor SDK/library (support/feedback kit): CustomDecoration, a plain ItemDecoration with the members the app calls.
package com.hihonor.android.support.view;

public class CustomDecoration extends androidx.recyclerview.widget.RecyclerView.ItemDecoration {
    public CustomDecoration(java.lang.Object p0, int p1, boolean p2) {  }
    public void setDrawable(android.graphics.drawable.Drawable p0) {  }
}
