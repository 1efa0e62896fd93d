/*
 * Frame layout that clips its content to a rounded rectangle through an outline provider, using
 * the large corner radius dimension by default.
 */
package com.hihonor.servicecardcenter.widget.mainMenu

import android.content.Context
import android.widget.FrameLayout
import com.hihonor.servicecardcenter.widget.R
import com.hihonor.servicecore.utils.ResourceUtils
import unnamed.RoundOutlineProvider

class CardMenuLayout(context: Context) : FrameLayout(context) {
    private val radius by lazy {
        ResourceUtils.getDimensionPixelOffsetSafely(
            context,
            R.dimen.magic_corner_radius_large
        ).toFloat()
    }

    init {
        setOutlineProvider(RoundOutlineProvider(this, radius))
        clipToOutline = true
    }

    /**
     * Installs a new outline provider, so the new radius takes effect.
     */
    fun setRadius(radius: Float) {
        setOutlineProvider(RoundOutlineProvider(this, radius))
        clipToOutline = true
    }
}
