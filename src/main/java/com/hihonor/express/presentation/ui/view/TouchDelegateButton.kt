/*
 * Button that enlarges its touchable area by installing a TouchDelegate on its parent, with the
 * hit rectangle grown by per-side margins read from styled attributes. onLayout and setVisibility
 * both pass the current bounds to updateTouchDelegate. That method builds a new delegate only when
 * the bounds differ from the last ones used, and clears the parent's delegate while the button is
 * not visible.
 */
package com.hihonor.express.presentation.ui.view

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.TouchDelegate
import android.view.View

import com.hihonor.servicecenter.R
import com.hihonor.uikit.hwbutton.widget.HwButton

class TouchDelegateButton : HwButton {
    /**
     * Bounds used for the last delegate; -1 means none has been built yet.
     */
    private var lastTop = -1
    private var lastBottom = -1
    private var lastRight = -1
    private var lastLeft = -1
    private var additionTop = 0
    private var additionBottom = 0
    private var additionLeft = 0
    private var additionRight = 0

    constructor(context: Context, attrs: AttributeSet) : super(
        context, attrs
    ) {
        val ta = context.obtainStyledAttributes(
            attrs,
            R.styleable.TouchDelegateButton
        )
        // addition sets all four sides, and each side attribute overrides it; addition 10px with
        // additionTop 20px gives 20 on top and 10 elsewhere.
        val addition = ta.getDimension(R.styleable.TouchDelegateButton_addition, 0f).toInt()
        additionBottom = addition
        additionRight = additionBottom
        additionLeft = additionRight
        additionTop = additionLeft
        additionBottom = ta.getDimension(
            R.styleable.TouchDelegateButton_additionBottom,
            addition.toFloat()
        ).toInt()
        additionLeft = ta.getDimension(
            R.styleable.TouchDelegateButton_additionLeft,
            additionLeft.toFloat()
        ).toInt()
        additionRight = ta.getDimension(
            R.styleable.TouchDelegateButton_additionRight,
            additionRight.toFloat()
        ).toInt()
        additionTop = ta.getDimension(
            R.styleable.TouchDelegateButton_additionTop,
            additionTop.toFloat()
        ).toInt()
        ta.recycle()
    }

    private fun updateTouchDelegate(left: Int, top: Int, right: Int, bottom: Int) {
        if (visibility == VISIBLE) {
            // Bounds are unchanged since the last delegate, so nothing needs to be rebuilt.
            if (left == lastLeft && top == lastTop && right == lastRight && bottom == lastBottom) {
                // bounds unchanged, keep the current touch delegate
                return
            }
            // Without a View parent nothing is cached, so the next call tries again.
            val host = parent as? View ?: return
            lastLeft = left
            lastTop = top
            lastRight = right
            lastBottom = bottom
            // left and top are relative to the parent, which is where TouchDelegate expects its
            // rectangle; bounds (100, 50, 200, 90) with 20px on each side become (80, 30, 220,
            // 110). This replaces any delegate the parent already had.
            host.touchDelegate =
                TouchDelegate(Rect(
                    left - additionLeft, top - additionTop, right + additionRight,
                    bottom + additionBottom
                ), this)
        } else {
            // Resetting lastLeft makes the next comparison differ unless the left edge is itself
            // -1, so becoming visible again rebuilds the delegate.
            lastLeft = -1
            (parent as? View)?.touchDelegate = null
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        updateTouchDelegate(left, top, right, bottom)
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        // Re-evaluates with the current bounds so that hiding removes the enlarged area and
        // showing restores it.
        updateTouchDelegate(left, top, right, bottom)
    }
}
