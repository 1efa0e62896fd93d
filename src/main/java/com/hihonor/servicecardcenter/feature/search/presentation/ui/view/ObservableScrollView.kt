/*
 * Debounces scroll changes: each change cancels the pending ScrollEndRunnable and posts a new one.
 * The runnable therefore only runs once scrolling has paused for the long-press timeout.
 */
package com.hihonor.servicecardcenter.feature.search.presentation.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewConfiguration
import com.hihonor.uikit.hwscrollview.widget.HwScrollView
import unnamed.ScrollEndRunnable

class ObservableScrollView(context: Context, attrs: AttributeSet?) :
    HwScrollView(context, attrs) {

    /**
     * Holds the most recently posted runnable so it can be cancelled on the next scroll change or
     * on detach.
     */
    var runnable: Runnable? = null
    var onScrollStatusListener: OnScrollStatusListener? = null

    companion object {
        const val DEFAULT_SCROLL_STATE = 0
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancelling here stops a queued runnable from running after the view has left the window.
        runnable?.let {
            removeCallbacks(it)
        }
    }

    override fun onScrollChanged(lp: Int, tp: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(lp, tp, oldl, oldt)

        // 手动去除
        runnable?.let {
            removeCallbacks(it)
        }

        runnable = ScrollEndRunnable(this)
        postDelayed(runnable, ViewConfiguration.getLongPressTimeout().toLong())
    }

    interface OnScrollStatusListener {
        fun onScrollStopped()
    }
}
