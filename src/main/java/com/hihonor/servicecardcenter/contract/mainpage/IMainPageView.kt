/*
 * Declares lifecycle callbacks for a page view. Only onCreate receives the context, lifecycle
 * owner, host FrameLayout and background ViewGroup; the later calls take no view.
 */
package com.hihonor.servicecardcenter.contract.mainpage

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner

interface IMainPageView {
    fun onCreate(
        context: Context,
        lifecycleOwner: LifecycleOwner,
        view: FrameLayout,
        backgroundView: ViewGroup
    )
    /**
     * Unlike in onCreate, the context here may be null.
     */
    fun onDestroy(context: Context?)
    fun onResume()
    fun onStop()
    fun onPause()
    fun onNewIntent()
    fun refreshScreen()
    fun scrollToTop()
}
