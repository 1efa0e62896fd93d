/*
 * Builds the express send screen. It sets the window up for edge-to-edge display, links the
 * blurred header and scroll layout, reads the caller's "from_id" and "from_tag" extras, and fills
 * a banner and a vertical list whose adapters both share the one view model. The caller values go
 * to the view model through setSpInfo and are reported again by exposure tracking.
 * bindDataAndView(this) runs last, once adapters and loading states exist. As IActionBarCallback,
 * the activity gives the bound action bar its title, an empty right image and back handling.
 */
package com.hihonor.express.presentation.ui.activity

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowInsets
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.hihonor.servicecenter.R
import com.hihonor.express.databinding.ActivityFExpressSendBinding
import com.hihonor.express.interfaces.IActionBarCallback
import com.hihonor.express.presentation.ui.adapter.ExpressBannerAdapter
import com.hihonor.express.presentation.ui.adapter.ExpressSendAdapter
import com.hihonor.express.presentation.viewmodel.ExpressSendViewModel
import com.hihonor.servicecore.utils.BarUtils
import com.hihonor.servicecore.utils.FrameworkUtils
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.extension.dp2px
import unnamed.DataBundle
import unnamed.ExpressTrackerHolder
import unnamed.KeepAnnotation
import java.util.LinkedHashMap

/**
 * Express send activity
 */
@KeepAnnotation
class ExpressSendActivity :
    MvvmBaseActivity<ActivityFExpressSendBinding, ExpressSendViewModel>(), IActionBarCallback {
    /**
     * Caller id from the "from_id" extra. It stays null until onCreate reads it and is sent as an
     * empty string when missing.
     */
    private var fromId: String? = null

    private var fromTag: String? = null

    override fun getLayoutId() = R.layout.activity_f_express_send

    /**
     * Binding variable id that MvvmBaseActivity.initLayout uses to put the view model into the
     * layout.
     */
    override fun getVariableId() = 7864329

    override fun getViewModelClass() = ExpressSendViewModel::class.java

    /**
     * Adds fixed page ids, the caller id and tag (empty when absent) and visibleDuration to the
     * map. Nothing is sent when trackerManager is null.
     */
    override fun exposure(eventMap: LinkedHashMap<String, String>) {
        eventMap["tp_id"] = "SB0"
        eventMap["tp_name"] = "express_post_page"
        eventMap["sp_id"] = fromId ?: ""
        eventMap["sp_name"] = fromTag ?: ""
        eventMap["exposure_duration"] = visibleDuration.toString()
        ExpressTrackerHolder.trackerManager?.trackEvent(0,
            "880601101",
            eventMap)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        ringEnabled = true
        window.decorView.setBackgroundColor(
            getColor(com.hihonor.uikit.hwresources.R.color.magic_color_bg_cardview))
        super.onCreate(savedInstanceState)
        BarUtils.updateStatusBar(this, true)
        val windowManager = window.attributes
        // A failure in the cutout or side-mode setup is only logged, so the screen still opens.
        // The params are written back to the window either way.
        try {
            // Short-edge cutout mode is requested from API 28 (P) on.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                windowManager.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            }
            FrameworkUtils.setDisplaySideMode(window.attributes, 1)
        } catch (e: Throwable) {
            LogUtils.e("log_express->onCreate error:$e")
        }
        window.attributes = windowManager
        dataBinding.expressSendBaseBlur.setNeedAvoidHorizontal(false)
        dataBinding.expressSendBaseBlur.setShowStatusBarLandscape(true)
        dataBinding.expressSendBaseBlur.setClearContentViewPaddingH(true)
        bindScrollViewBlur(dataBinding.expressSendHead,
            dataBinding.expressSendScroll,
            dataBinding.expressSendBaseBlur)
        dataBinding.llSendRoot.setPadding(0, 0, 0, 0)
        actionBar?.hide()
        // If reading the extras fails, both fields stay null and fall back to empty strings below.
        try {
            fromId = intent.getStringExtra("from_id")
            fromTag = intent.getStringExtra("from_tag")
        } catch (e: Exception) {
            LogUtils.e("log_express->intent get data error")
        }
        // Makes this activity the layout's bar variable, so title(), rightImageSrc() and
        // backPress() drive the action bar.
        dataBinding.bar = this
        val adapter = ExpressBannerAdapter(baseViewModel)
        (baseViewModel as? ExpressSendViewModel)?.setSpInfo(
            fromId ?: "",
            fromTag ?: ""
        )
        dataBinding.blExpressBanner.setAdapter(adapter)
        // Banner height is half the parent's measured width, for example 1080 px wide gives 540. A
        // zero or missing width falls back to 167dp. The listener removes itself after the first
        // layout pass, even when the parent is not a ViewGroup, so the height is set at most once.
        dataBinding.blExpressBanner.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (dataBinding.blExpressBanner.parent is ViewGroup) {
                    val adequateBannerH =
                        ((dataBinding.blExpressBanner.parent as? ViewGroup)?.measuredWidth?.times(
                            0.5f))?.toInt()
                    dataBinding.blExpressBanner.layoutParams =
                        dataBinding.blExpressBanner.layoutParams.also {
                            it.height = if (adequateBannerH != null && adequateBannerH > 0) {
                                adequateBannerH
                            } else this@ExpressSendActivity.dp2px(167f)
                        }
                }
                dataBinding.blExpressBanner.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })

        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        dataBinding.rvExpressSend.layoutManager = linearLayoutManager
        // Clears any view animation on the list; items are stacked vertically by the layout
        // manager above.
        dataBinding.rvExpressSend.animation = null
        val myAdapter = ExpressSendAdapter(baseViewModel)
        dataBinding.rvExpressSend.adapter = myAdapter
        // Loading-view states keyed 1 and 5: one holds the loading text with no image, the other
        // the empty-services text and its drawable.
        dataBinding.nvLoadingView.putStateConfig(1,
            DataBundle().apply {
                pendingCount = R.string.common_loading
                completedCount = 0
            })
        dataBinding.nvLoadingView.putStateConfig(5,
            DataBundle().apply {
                pendingCount = R.string.str_f_express_empty_no_services
                completedCount = R.drawable.ic_f_express_empty_no_logistics
            })
        // Runs only after the adapters, caller info and loading states are in place.
        baseViewModel.bindDataAndView(this)
    }

    override fun rightImageSrc(): Int? {
        return null
    }

    override fun title(): String {
        return getString(R.string.str_f_express_send)
    }

    override fun backPress() {
        onBackPressed()
    }

    /**
     * Clicks are only logged by view id; no action follows.
     */
    override fun onClick(v: View) {
        LogUtils.d("log_express->onClick view=" + v.id)
    }

    /**
     * Resizes the bottom blur to full width and exactly the navigation bar height on each change.
     */
    override fun onNavigationBarHeightChanged(navigationBarHeight: Int) {
        val lp = com.hihonor.uikit.hnblurbasepattern.widget.HnBlurBasePattern.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, navigationBarHeight)
        dataBinding.expressSendBottomBlur.layoutParams = lp
    }

    override fun onWindowInsetsApplied(statusBarHeight: Int, windowInsets: WindowInsets) {
        // Only the insets are used; the base blur computes its surrounding padding from them.
        dataBinding.expressSendBaseBlur.computeAroundPadding(windowInsets)
    }
}
