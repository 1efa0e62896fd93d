// Stand-in for an unserved vendor UI kit class (PinnedHeaderRecyclerView): a plain HwRecyclerView whose section headers are shown and not pinned.
package com.hihonor.uikit.hwrecyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;

public class PinnedHeaderRecyclerView extends HwRecyclerView {
    public PinnedHeaderRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }

    public boolean isSectionHeaderHidden() {
        return false;
    }

    public boolean isPinnedHeaderHide() {
        return false;
    }
}
