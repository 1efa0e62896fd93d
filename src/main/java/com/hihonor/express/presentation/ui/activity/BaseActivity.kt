/*
 * Base for the express screens. It sets the window's theme context, cutout and fullscreen flags,
 * and forwards screen, rotation and navigation-bar insets to overridable hooks. onCreate sets up
 * the window and registers FrameworkUtils.initScreen callbacks, then calls the subclass's
 * initLayout last. onResume stamps resumeTimeMillis, and onPause turns it into visibleDuration
 * before passing eventParams to exposure. onDestroy and onConfigurationChanged clear
 * UiOperateCacheManager entries tied to this context. The two blur helpers make a top view
 * transparent only while the pattern's top blur is active.
 */
package com.hihonor.express.presentation.ui.activity

import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Insets
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.WindowInsets
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity
import com.hihonor.express.utils.AndroidUtil
import com.hihonor.servicecore.utils.BarUtils
import com.hihonor.servicecore.utils.DeviceUtils
import com.hihonor.servicecore.utils.FrameworkUtils
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.UiModeUtils
import com.hihonor.servicecore.utils.extension.screenDirection
import com.hihonor.uikit.hnblurbasepattern.widget.HnBlurBasePattern
import com.hihonor.uikit.hnblurbasepattern.widget.HnBlurCallBack
import com.hihonor.uikit.hnblurbasepattern.widget.HnPatternHelper
import com.hihonor.uikit.hwrecyclerview.widget.HwRecyclerView
import com.hihonor.uikit.hwscrollview.widget.HwScrollView
import java.lang.ref.WeakReference
import unnamed.ExpressTrackerHolder
import unnamed.SharedCounter
import unnamed.UiOperateCacheManager

/**
 * 基础activity
 */
abstract class BaseActivity : FragmentActivity() {

    /**
     * Wall-clock time of the latest onResume, used by onPause to compute visibleDuration.
     */
    protected var resumeTimeMillis: Long = 0
    protected var visibleDuration: Long = 0
    /**
     * Only consulted in onScreenInit; when false, AndroidUtil.setForRing is never called.
     */
    protected var ringEnabled: Boolean = false
    /**
     * Passed to exposure on every pause; subclasses fill it with their own keys.
     */
    protected val eventParams: LinkedHashMap<String, String> = LinkedHashMap()

    override fun attachBaseContext(newBase: Context) {
        val configuration: Configuration = newBase.resources.configuration
        var context: Context = newBase
        // With the perfection theme and a system that is not in dark mode, uiMode is forced to
        // UI_MODE_NIGHT_YES. The activity is then built on a context made from that configuration,
        // so its resources resolve as night mode.
        if (DeviceUtils.isPerfectionTheme() && !UiModeUtils.isDarkModeFromSystem()) {
            LogUtils.d("log_express->themeType: isPerfectionTheme = true, isDarkModeFromSystem == false")
            configuration.uiMode = Configuration.UI_MODE_NIGHT_YES
            context = newBase.createConfigurationContext(configuration)
        }
        super.attachBaseContext(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LogUtils.d("log_express->onCreate " + this.javaClass.simpleName)
        val attrs = window.attributes
        try {
            // The cutout mode is applied from API 28 on. A throw from either framework call is
            // logged, and onCreate carries on.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                attrs.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            }
            FrameworkUtils.setDisplaySideMode(window.attributes, 1)
        } catch (e: Throwable) {
            LogUtils.e("log_express->onCreate error:$e")
        }
        // Writing attrs back to the window is what applies the cutout mode set above.
        window.attributes = attrs
        FrameworkUtils.initScreen(
            this@BaseActivity, object : FrameworkUtils.ScreenInitCallback {
                override fun onScreenInit(foldMode: Int, countryCode: Int) {
                    // SharedCounter.count is overwritten with foldMode each time the screen-init
                    // callback fires.
                    SharedCounter.count = foldMode
                    // setForRing runs only when ringEnabled is true and foldMode is 3 or
                    // countryCode is 1 or 3. For example, ringEnabled with foldMode 0 and
                    // countryCode 3 calls it; ringEnabled with foldMode 0 and countryCode 2 does
                    // not.
                    if (ringEnabled && (foldMode == 3 || countryCode == 1 || countryCode == 3)) {
                        AndroidUtil.setForRing(this@BaseActivity, getContentViewIds(), countryCode)
                    }
                    // onNavigationBarHeightChanged is called only on low magic versions; the value
                    // is 0 when no navigation bar exists.
                    if (DeviceUtils.isLowMagicVersion()) {
                        val navigationBarHeight: Int = if (BarUtils.hasNavigationBar(this@BaseActivity)) {
                            BarUtils.getNavigationBarHeight(this@BaseActivity)
                        } else {
                            0
                        }
                        onNavigationBarHeightChanged(navigationBarHeight)
                    }
                }
            }, object : FrameworkUtils.ScreenRotationCallback {
                override fun onScreenRotationInit(dispatchRotate: Int) {
                    // Only notch devices receive the real rotation value; all others get -1, which
                    // refreshUI overrides must treat as a distinct case.
                    if (DeviceUtils.isNotch()) {
                        refreshUI(dispatchRotate)
                    } else {
                        refreshUI(-1)
                    }
                }
            }, object : FrameworkUtils.ScreenWindowInsetsCallback {
                override fun onScreenWindowInsetsCallback(insets: WindowInsets?) {
                    if (insets == null) return
                    try {
                        // On API 30 and later the bottom inset of the navigation bars is used.
                        // Earlier versions fall back to BarUtils, giving 0 when there is no bar.
                        val navigationBarPaddingBottom: Int = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            val navigationBarsInset: Insets = insets.getInsets(WindowInsets.Type.navigationBars())
                            LogUtils.d("log_express->navigationBarsInset navigationBarPaddingBottom = " + navigationBarsInset.bottom + "")
                            navigationBarsInset.bottom
                        } else {
                            val hasNavigationBar: Boolean = BarUtils.hasNavigationBar(this@BaseActivity)
                            if (hasNavigationBar) BarUtils.getNavigationBarHeight(this@BaseActivity) else 0
                        }
                        LogUtils.d("log_express->navigationBarPaddingBottom = $navigationBarPaddingBottom")
                        onWindowInsetsApplied(navigationBarPaddingBottom, insets)
                        // The static is updated after onWindowInsetsApplied returns, so the hook
                        // runs before AndroidUtil.navigationBarHeight holds the new value.
                        AndroidUtil.navigationBarHeight = navigationBarPaddingBottom
                    } catch (e: Throwable) {
                        LogUtils.e("log_express->initScreen error:$e")
                    }
                }
            })
        // Runs after the window and screen callbacks are set up, so subclass layout code sees the
        // configured window.
        initLayout()
    }

    protected abstract fun initLayout()

    override fun onDestroy() {
        LogUtils.i("log_express->onDestroy")
        super.onDestroy()
        // Cache keys are weak references. An entry is dropped when its referent has been collected
        // or is this activity's resolved base context.
        val baseContext: Context = UiOperateCacheManager.INSTANCE.resolveBaseContext(this)
        val removeKeys: MutableList<WeakReference<*>> = ArrayList()
        val entryIterator: Iterator<Map.Entry<WeakReference<*>, *>> =
            UiOperateCacheManager.uiOperateCaches.entries.iterator()
        while (entryIterator.hasNext()) {
            val entry: Map.Entry<WeakReference<*>, *> = entryIterator.next()
            if (entry.key.get() == null || entry.key.get() == baseContext) {
                removeKeys.add(entry.key)
            }
        }
        // Keys are removed after the scan finishes, so the map is not changed while its entry
        // iterator is open.
        for (key in removeKeys) {
            UiOperateCacheManager.uiOperateCaches.remove(key)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        LogUtils.i("log_express->onOptionsItemSelected :" + item.itemId)
        // The toolbar home button is handled as a back press and reported as consumed.
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    /**
     * 窗口 insets 变化回调，bottom 为导航栏高度
     */
    protected open fun onWindowInsetsApplied(bottom: Int, windowInsets: WindowInsets) {
    }

    /**
     * Called only from onScreenInit on low magic versions, with the bar height or 0.
     */
    protected open fun onNavigationBarHeightChanged(navigationBarHeight: Int) {
    }

    /**
     * Receives the rotation value on notch devices and -1 on all others.
     */
    protected open fun refreshUI(result: Int) {
    }

    /**
     * Root view ids handed to AndroidUtil.setForRing; the default is the whole content root.
     */
    protected open fun getContentViewIds(): IntArray {
        return intArrayOf(android.R.id.content)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        // The context's cache is cleared before super, so nothing that runs during the
        // configuration change reads stale entries.
        UiOperateCacheManager.INSTANCE.clearCacheForContext(this)
        super.onConfigurationChanged(newConfig)
        // Orientation is left free on Tahiti or pad devices and locked to portrait on all others.
        requestedOrientation = if (DeviceUtils.isOpenTahitiOrPad()) {
            ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        } else {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    override fun onResume() {
        // 页面全屏处理
        if (DeviceUtils.isTablet()) {
            LogUtils.d("log_express->setStatusBar tablet doesn't set status bar")
        } else if (screenDirection() == 1 || screenDirection() == 2) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            LogUtils.d("log_express->setStatusBar PORTRAIT clearFlags")
        } else if (DeviceUtils.isFoldingScreenFull()) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            LogUtils.d("log_express->setStatusBar tahiti expand clearFlags")
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            LogUtils.d("log_express->setStatusBar phone addFlags")
        }
        super.onResume()
        resumeTimeMillis = System.currentTimeMillis()
    }

    override fun onPause() {
        super.onPause()
        // For example, a resume at 10000 ms and a pause at 13500 ms give 3500 ms.
        visibleDuration = (System.currentTimeMillis() - resumeTimeMillis)
        exposure(eventParams)
    }

    /**
     * Hook called on each pause with eventParams after visibleDuration has been updated; the
     * default does nothing.
     */
    open fun exposure(eventMap: LinkedHashMap<String, String>) {
    }

    /**
     * 绑定recyclerview顶部和底部的模糊
     *
     * @param topView  topview
     * @param recyclerView listview
     * @param pattern  pattern
     */
    protected fun bindRecyclerViewBlur(topView: View, recyclerView: HwRecyclerView, pattern: HnBlurBasePattern) {
        // The top view's original background is captured before binding so that topBlurDisabled
        // can restore it.
        val defaultBackground: Drawable? = topView.background
        HnPatternHelper.bindRecyclerView(recyclerView, pattern)
        if (ExpressTrackerHolder.isSupportBlur) {
            pattern.setBlurCallBack(object : HnBlurCallBack {
                override fun topBlurEnabled() {
                    topView.background = ColorDrawable(Color.TRANSPARENT)
                }

                override fun topBlurDisabled() {
                    topView.background = defaultBackground
                }

                override fun bottomBlurEnabled() {
                }

                override fun bottomBlurDisabled() {
                }
            })
        } else {
            // Without blur support the pattern is turned off and no callback is installed, so the
            // top view keeps its background.
            pattern.setBlurEnabled(false)
        }
    }

    protected fun bindScrollViewBlur(topView: View, scrollView: HwScrollView, pattern: HnBlurBasePattern) {
        val defaultBackground: Drawable? = topView.background
        HnPatternHelper.bindScrollView(scrollView, pattern)
        if (ExpressTrackerHolder.isSupportBlur) {
            // Unlike the RecyclerView variant, this one enables blur explicitly before installing
            // the callback.
            pattern.setBlurEnabled(true)
            pattern.setBlurCallBack(object : HnBlurCallBack {
                override fun topBlurEnabled() {
                    topView.background = ColorDrawable(Color.TRANSPARENT)
                }

                override fun topBlurDisabled() {
                    topView.background = defaultBackground
                }

                override fun bottomBlurEnabled() {
                }

                override fun bottomBlurDisabled() {
                }
            })
        } else {
            pattern.setBlurEnabled(false)
        }
    }
}
