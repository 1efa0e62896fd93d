/*
 * Same behavior for scroll views: top blur sets a fully transparent ARGB color 0x00000000 as the
 * background, top blur off restores the captured drawable, and bottom blur events are ignored.
 */
package com.hihonor.servicecardcenter.activity

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.View
import com.hihonor.uikit.hnblurbasepattern.widget.HnBlurCallBack

class ScrollBlurCallBack(
    private val view: View,
    private val drawable: Drawable?
) : HnBlurCallBack {
    override fun topBlurEnabled() {
        view.background = ColorDrawable(0x00000000)
    }

    override fun topBlurDisabled() {
        view.background = drawable
    }

    override fun bottomBlurEnabled() {
        // do nothing
    }

    override fun bottomBlurDisabled() {
        // do nothing
    }
}
