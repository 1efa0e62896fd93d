/*
 * Blur callback that makes a view's background transparent while top blur is on and restores the
 * drawable captured at bind time, possibly null, when it turns off; bottom blur events change
 * nothing.
 */
package com.hihonor.servicecardcenter.activity

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.View
import com.hihonor.uikit.hnblurbasepattern.widget.HnBlurCallBack

class RecyclerBlurCallBack(
    private val view: View,
    private val drawable: Drawable?
) : HnBlurCallBack {

    override fun topBlurEnabled() {
        view.background = ColorDrawable(Color.TRANSPARENT)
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
