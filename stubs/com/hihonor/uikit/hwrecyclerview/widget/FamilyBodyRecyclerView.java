// Stand-in for an unserved vendor UI kit class (FamilyBodyRecyclerView): the alpha indexer's overlay list, a plain HwRecyclerView that keeps the main list it belongs to.
package com.hihonor.uikit.hwrecyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class FamilyBodyRecyclerView extends HwRecyclerView {
    private RecyclerView recyclerView;
    private boolean selectorEnable;

    public FamilyBodyRecyclerView(Context context) { super(context); }
    public FamilyBodyRecyclerView(Context context, AttributeSet attrs) { super(context, attrs); }
    public FamilyBodyRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }

    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public void setSelectorEnable(boolean selectorEnable) {
        this.selectorEnable = selectorEnable;
    }
}
