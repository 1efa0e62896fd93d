/*
 * Sets up the window of each screen built on this base before its content runs: it asks to draw
 * into the display cutout area, applies a display side mode through HonorFrameworkUtils, then
 * registers screen capture, rotation and navigation bar inset listeners.
 */
package com.hihonor.servicecardcenter.uniteshelf.ui.more

import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import com.hihonor.servicecardcenter.base.presentation.activity.InjectionActivity
import com.hihonor.servicecore.utils.HonorFrameworkUtils
import com.hihonor.servicecore.utils.LogUtils
import unnamed.ShelfMoreNavigationBarInsetsListener
import unnamed.ScreenCaptureListener
import unnamed.ScreenRotationInitCallback

abstract class BaseShelfMoreActivity : InjectionActivity() {
    /**
     * Marked final so subclasses cannot skip or reorder this window setup.
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LogUtils.v("onCreate ${this.javaClass.simpleName}")

        val lp = window.attributes
        val newScreenDisplayMode = 1
        runCatching {
            if (Build.VERSION.SDK_INT >= 28) {
                lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            }
            HonorFrameworkUtils.setDisplaySideMode(window.attributes, newScreenDisplayMode)
        }.onFailure { LogUtils.e(it) }
        // Assigning the attributes back makes the window apply the changed layout parameters.
        window.attributes = lp
        HonorFrameworkUtils.initScreen(this, ScreenCaptureListener(), ScreenRotationInitCallback(), ShelfMoreNavigationBarInsetsListener(this))
    }
}
