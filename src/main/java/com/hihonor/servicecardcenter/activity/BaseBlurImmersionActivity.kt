/*
 * Adds a blurred background and an immersive layout on top of BaseBlurDialogActivity. It sets the
 * shared main layout, keeps its blur background view and registers immersion callbacks with the
 * screen utilities. Subclasses fill the background view and override the empty hooks.
 */
package com.hihonor.servicecardcenter.activity

import android.os.Bundle
import android.view.Window
import android.view.WindowInsets
import android.widget.LinearLayout
import androidx.annotation.CallSuper
import com.hihonor.servicecenter.R
import com.hihonor.servicecore.utils.HonorFrameworkUtils
import com.hihonor.servicecore.utils.Logger
import unnamed.ImmersionRotationCallback
import unnamed.ScreenInitListener
import unnamed.NavigationBarInsetsCallback

/***
 * description:
 * 处理模糊背景以及沉浸式布局
 */

abstract class BaseBlurImmersionActivity : BaseBlurDialogActivity() {

    open fun shouldUseBlur(): Boolean = true
    var blurBackgroundView: LinearLayout? = null
    /**
     * Read-only view of blurBackgroundView; null until onCreate finds it.
     */
    val backgroundView: LinearLayout? get() = blurBackgroundView

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        // Checked before super.onCreate because window features can only be requested before
        // content is set.
        if (shouldUseBlur()) {
            // 请求实时模糊背景相关的窗口特性
            window.requestFeature(12)
            window.requestFeature(13)
        }
        super.onCreate(savedInstanceState)

        Logger.d("BaseBlurImmersionActivity", "BaseBlurImmersionActivity onCreate")
        // Must stay before setContentView below.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.layout_main)
        blurBackgroundView =
            findViewById<LinearLayout>(R.id.blur_backgroundView)
        HonorFrameworkUtils.initScreen(
            this,
            ScreenInitListener(this),
            ImmersionRotationCallback(this),
            NavigationBarInsetsCallback(this)
        )
    }

    override fun onDestroy() {
        // The background view is emptied and its drawable dropped before teardown.
        blurBackgroundView?.removeAllViews()
        blurBackgroundView?.background = null
        Logger.d("BaseBlurImmersionActivity", "BaseBlurImmersionActivity onDestroy")
        super.onDestroy()
    }

    open fun onImmersionReady() {}

    open fun onWindowInsetsApplied(screenMode: Int, windowInsets: WindowInsets) {}
}
