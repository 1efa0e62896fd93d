/*
 * Frame layout that passes any background set on it to childView instead of drawing it itself;
 * when no child is set, the background is discarded.
 */
package com.hihonor.servicecardcenter.widget.mainMenu

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.FrameLayout

class PermanentCardMenuLayout protected constructor() : FrameLayout(null) {

    private val radius: Float
        get() = throw NullPointerException()

    private val margin: Int
        get() = throw NullPointerException()

    var childView: View? = null

    override fun setBackground(background: Drawable?) {
        childView?.background = background
    }
}
