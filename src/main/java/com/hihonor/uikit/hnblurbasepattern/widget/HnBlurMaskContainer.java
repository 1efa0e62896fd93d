/*
 * A LinearLayout whose constructors all lead to the three-argument one. That constructor wraps the
 * given context with the pattern theme before the superclass sees it, so the style default falls
 * back to hnBlurBasePatternStyle when none is given.
 */
package com.hihonor.uikit.hnblurbasepattern.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.hihonor.uikit.hnblurbasepattern.R;
import com.hihonor.uikit.hwresources.utils.HwWidgetCompat;

/**
 * 主要为topPattern和bottomPattern组成一个模糊单元提供布局容纳
 */
public class HnBlurMaskContainer extends LinearLayout {
    public HnBlurMaskContainer(Context context) {
        this(context, null);
    }

    public HnBlurMaskContainer(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.hnBlurBasePatternStyle);
    }

    public HnBlurMaskContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(wrapContextWithPatternTheme(context, defStyleAttr), attrs, defStyleAttr);
    }

    /**
     * Static because it must run inside the super(...) argument, before the instance exists; the
     * superclass receives the context returned by HwWidgetCompat.wrapContext for this style
     * attribute and theme.
     */
    private static Context wrapContextWithPatternTheme(Context context, int defStyleAttr) {
        return HwWidgetCompat.wrapContext(context, defStyleAttr, R.style.Theme_Magic_HnBlurBasePattern);
    }
}
