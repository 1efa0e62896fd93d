/*
 * A FrameLayout whose onTouchEvent always returns true, so touches its children leave unhandled
 * stop here instead of reaching parent views.
 */
package com.hihonor.hosmananger.appinstall.layout

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

class InstallFrameLayout : FrameLayout {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return true
    }
}
