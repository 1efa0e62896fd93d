/*
 * Base activity that applies shared window setup for its subclasses. On create it lets content
 * extend into display cutouts, registers screen callbacks, calls the subclass's initLayout and can
 * enable the action bar's home button. On every resume it shows or hides the status bar by device
 * type and screen direction. It also offers helpers that bind a blur pattern to a recycler or
 * scroll view and swap the content background as top blur turns on and off.
 */
package com.hihonor.servicecardcenter.activity

import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.WindowInsets
import android.view.WindowManager
import androidx.annotation.CallSuper
import com.hihonor.servicecardcenter.base.presentation.activity.InjectionActivity
import com.hihonor.servicecore.utils.DeviceUtils
import com.hihonor.servicecore.utils.HonorFrameworkUtils
import com.hihonor.servicecore.utils.Logger
import com.hihonor.servicecore.utils.extension.screenDirection
import com.hihonor.uikit.hnblurbasepattern.widget.HnBlurBasePattern
import com.hihonor.uikit.hnblurbasepattern.widget.HnPatternHelper
import com.hihonor.uikit.hwrecyclerview.widget.HwRecyclerView
import com.hihonor.uikit.hwscrollview.widget.HwScrollView
import unnamed.ReflectionBlurUtils
import unnamed.ScreenInitCallback
import unnamed.ScreenRotationCallback
import unnamed.ScreenRotationListener

/***
 * description:
 * 处理公共UI，基础工作，状态栏，模糊，沉浸式，刘海屏
 */

abstract class BaseActivity : InjectionActivity() {

    /**
     * Enables the action bar home button and the status bar UI flags.
     */
    var useActionBar: Boolean = false
    var immersiveEnabled = false

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        Logger.v("BaseActivity", "onCreate ${javaClass.simpleName}")

        val attribute = window.attributes
        // Failures in the cutout or side-mode calls are only logged, so onCreate goes on; the
        // edited attributes are written back below so the window applies them.
        try {
            // 允许内容延伸到刘海区域及曲面屏两侧
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                attribute.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            }
            HonorFrameworkUtils.setDisplaySideMode(
                window.attributes,
                1
            )
        } catch (exception: Throwable) {
            Logger.e("BaseActivity", exception)
        }
        window.attributes = attribute

        HonorFrameworkUtils.initScreen(
            this,
            ScreenRotationCallback(this),
            ScreenRotationListener(this),
            ScreenInitCallback(this)
        )

        // Subclasses set their content here. It runs after initScreen and before the action bar is
        // configured, so useActionBar can still be set inside initLayout.
        initLayout()

        if (useActionBar) {
            actionBar?.setDisplayHomeAsUpEnabled(true)
            actionBar?.setHomeButtonEnabled(true)
        }
    }

    /**
     * The home (up) button acts as back and is consumed; other items go to the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        Logger.i("BaseActivity", "onOptionsItemSelected :${item.itemId}")
        val it: Boolean
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                it = true
            }
            else -> it = super.onOptionsItemSelected(item)
        }

        return it
    }

    abstract fun initLayout()

    open fun getContentViewIds() =
        intArrayOf(android.R.id.content)

    /**
     * Empty hooks; subclasses override them to react to screen mode and inset changes.
     */
    open fun onScreenModeChanged(mode: Int) {}

    @CallSuper
    open fun onApplyWindowInsets(screenMode: Int, windowInsets: WindowInsets) {
    }

    override fun onResume() {
        // init the system bars
        val msg = when {
            DeviceUtils.isTablet() -> {
                "setStatusBar tablet doesn't set status bar"
            }
            screenDirection() == 1 || screenDirection() == 2 -> {
                showStatusBar()
                "setStatusBar PORTRAIT clearFlags"
            }
            DeviceUtils.isFoldingScreenFull() -> {
                showStatusBar()
                "setStatusBar tahiti expand clearFlags"
            }
            else -> {
                hideStatusBar()
                "setStatusBar phone addFlags"
            }
        }
        Logger.d("BaseActivity", msg)
        super.onResume()
    }

    fun showStatusBar() {
        //用户主动调用此方法显示状态栏，不受immersiveEnabled影响
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        if (useActionBar) {
            // The action bar view is looked up by its framework id name; the lookup may find
            // nothing, hence the null check.
            val anchorView =
                findViewById<View>(resources.getIdentifier("action_bar", "id", "android"))
            if (anchorView != null) {
                anchorView.setPadding(0, 0, 0, 0)
            }
            // Clearing LAYOUT_FULLSCREEN and fitting system windows keep the content below the now
            // visible status bar.
            @Suppress("DEPRECATION")
            window.decorView.systemUiVisibility =
                window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN.inv()
            window.decorView.fitsSystemWindows = true
        }
    }

    fun hideStatusBar() {
        //用户主动调用此方法隐藏状态栏，一定会隐藏
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        if (useActionBar) {
            // Only the layout flag is added; padding and fitsSystemWindows are not changed here.
            @Suppress("DEPRECATION")
            window.decorView.systemUiVisibility =
                window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }
    }

    override fun onDestroy() {
        Logger.i("BaseActivity", "onDestroy")
        super.onDestroy()
    }

    fun bindRecyclerBlur(
        contentView: View,
        scrollView: HwRecyclerView,
        blurBasePattern: HnBlurBasePattern
    ) {
        // The background is captured before binding so the callback can put it back when top blur
        // turns off.
        val backgroundDrawable = contentView.background
        HnPatternHelper.bindRecyclerView(scrollView, blurBasePattern)
        if (ReflectionBlurUtils.isRealTimeBlurSupported) {
            blurBasePattern.let {
                it.setBlurCallBack(RecyclerBlurCallBack(contentView, backgroundDrawable))
            }
        } else {
            // Without real-time blur support, the pattern's blur is switched off and no callback
            // is set.
            blurBasePattern.setBlurEnabled(false)
        }
    }

    fun bindScrollBlur(
        contentView: View,
        scrollView: HwScrollView,
        blurBasePattern: HnBlurBasePattern
    ) {
        // Same flow as bindRecyclerBlur, but for a scroll view, and blur is enabled explicitly
        // before the callback is set.
        val backgroundDrawable = contentView.background
        HnPatternHelper.bindScrollView(scrollView, blurBasePattern)
        if (ReflectionBlurUtils.isRealTimeBlurSupported) {
            blurBasePattern.let {
                it.setBlurEnabled(true)
                it.setBlurCallBack(ScrollBlurCallBack(contentView, backgroundDrawable))
            }
        } else {
            blurBasePattern.setBlurEnabled(false)
        }
    }
}
