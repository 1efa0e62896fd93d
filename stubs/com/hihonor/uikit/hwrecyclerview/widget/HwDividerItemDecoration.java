// Stand-in for an unserved vendor UI kit class (HwDividerItemDecoration): a plain DividerItemDecoration drawing the drawable given (the list and the last flag are not used here).
package com.hihonor.uikit.hwrecyclerview.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

public class HwDividerItemDecoration extends DividerItemDecoration {
    public HwDividerItemDecoration(Context context, int orientation, RecyclerView recyclerView, Drawable divider, boolean p4) {
        super(context, orientation);
        if (divider != null) {
            setDrawable(divider);
        }
    }
}
