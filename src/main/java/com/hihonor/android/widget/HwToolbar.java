/*
 * A Toolbar subclass that only forwards its context and attributes to Toolbar.
 */
package com.hihonor.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Toolbar;

public class HwToolbar extends Toolbar {
    public HwToolbar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
