package com.hihonor.hos.api.operation.views

import android.view.ViewTreeObserver

/** Follows a MonitorView's attach state, layout, scrolling and window visibility to work out its exposure. */
interface IViewExposureHelper : ViewTreeObserver.OnGlobalLayoutListener, ViewTreeObserver.OnScrollChangedListener {
    fun onAttachedToWindow(view: MonitorView)

    fun onDetachedFromWindow(view: MonitorView)

    fun onWindowVisibilityChanged(visibility: Int)
}
