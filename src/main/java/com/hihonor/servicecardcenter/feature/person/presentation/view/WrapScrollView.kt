package com.hihonor.servicecardcenter.feature.person.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.core.widget.NestedScrollView

/**
 * Overriding requestChildFocus without calling super turns off NestedScrollView's scrolling of a
 * newly focused child into view.
 */
class WrapScrollView(context: Context, attrs: AttributeSet?) :
    NestedScrollView(context, attrs) {
    /**
     * Because super is not called, the base class's own handling of the focused child is skipped
     * too, not just the scroll.
     */
    override fun requestChildFocus(child: View?, focused: View?) {
        // Focus changes of children are ignored so the view does not scroll to them.
    }
}
