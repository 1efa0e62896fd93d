// Stand-in for an unserved vendor UI kit class (AlphaIndexerRecyclerItemView): a plain LinearLayout item row whose inner container (itself) takes the item's own layout.
package com.hihonor.uikit.hwrecyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class AlphaIndexerRecyclerItemView extends LinearLayout {
    public AlphaIndexerRecyclerItemView(Context context) { super(context); }
    public AlphaIndexerRecyclerItemView(Context context, AttributeSet attrs) { super(context, attrs); }

    public ViewGroup getInnerViewContainer() {
        return this;
    }
}
