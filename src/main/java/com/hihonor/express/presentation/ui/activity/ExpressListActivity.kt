/*
 * Runs a list page with a search field, a custom action bar, a blurred header and footer, and
 * loading and empty states, all set up in onCreate once the base class has supplied dataBinding
 * and baseViewModel. onCreate configures the views, the RecyclerView with its adapter and exposure
 * helper, reads the launch extras, registers with the shared decode notifier and then has the view
 * model bind data. Tracking events are string maps carrying page and source ids, sent through
 * ExpressTrackerHolder.trackerManager only when it is non-null. Later lifecycle callbacks pause
 * and resume exposure timing, save whether the tips bubble was showing, and unregister the decode
 * callback.
 */
package com.hihonor.express.presentation.ui.activity

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.os.PersistableBundle
import android.text.InputFilter
import android.util.TypedValue
import android.view.MotionEvent
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.hihonor.servicecenter.R
import com.hihonor.express.databinding.ActivityFExpressListBinding
import com.hihonor.express.interfaces.IActionBarCallback
import com.hihonor.express.presentation.ui.adapter.ExpressListAdapter
import com.hihonor.express.presentation.utils.ExpressItemAnimator
import com.hihonor.express.presentation.utils.SearchInputFilter
import com.hihonor.express.presentation.viewmodel.ExpressListViewModel
import com.hihonor.express.qrcode.callback.IDecodeCallback
import com.hihonor.express.utils.AndroidUtil
import com.hihonor.servicecore.utils.BarUtils
import com.hihonor.servicecore.utils.DeviceUtils
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.extension.getScreenWidth
import com.hihonor.uikit.hwsearchview.widget.HwSearchView

import unnamed.ActionBarHost
import unnamed.DecodeResultNotifier
import unnamed.ExposureStateCallback
import unnamed.ExpressListRunnable
import unnamed.ExpressListTipsClickListener
import unnamed.ExpressTrackManager
import unnamed.ExpressTrackerHolder
import unnamed.ExpressUtils
import unnamed.KeepAnnotation
import unnamed.RecyclerViewExposureHelper2
import unnamed.RecyclerViewVisibleTask
import unnamed.RtlSupportChecker
import unnamed.SafeBundle
import unnamed.SearchScanClickListener
import unnamed.DataBundle
import unnamed.UpdateBubbleRunnable

/**
 * 快递列表页面
 */
@KeepAnnotation
class ExpressListActivity : MvvmBaseActivity<ActivityFExpressListBinding, ExpressListViewModel>(),
    IDecodeCallback, IActionBarCallback, ActionBarHost {
    /**
     * Shared notifier taken from its lazy instance; the cast throws if that value is another type.
     * This activity registers in onCreate and unregisters in onDestroy, so onDecodeResult is
     * reachable only in between.
     */
    private val trackerHolder = (DecodeResultNotifier.instanceLazy.value as DecodeResultNotifier)
    /**
     * Shared singleton whose status decides the exit path in onBackPressed; the same instance is
     * handed to the list adapter.
     */
    private val uiState = ExpressTrackManager.getInstance()
    /**
     * Filled from the launch extras; fromId and fromTag become empty strings in every tracking map
     * while null.
     */
    private var fromId: String? = null
    private var fromTag: String? = null
    /**
     * Created in onCreate, ended in onPause and restarted in onResume.
     */
    private var exposureHelper: RecyclerViewExposureHelper2<Any>? = null
    /**
     * Read from the "isTextMagic" extra with default false; it selects which bindDataAndView call
     * onCreate makes.
     */
    private var isTextMagic = false

    companion object {
        /**
         * Zero, used both as the tracking flag and as padding values.
         */
        const val DEFAULT_FLAG = 0
    }

    override fun title(): String {
        return getString(R.string.str_f_express_title)
    }

    override fun rightImageSrc(): Int? {
        // No image id (null) means no right-side icon on low versions.
        return if (!DeviceUtils.isLowMagicVersion()) {
            R.drawable.ic_f_express_title_about
        } else {
            null
        }
    }

    override fun backPress() {
        onBackPressed()
    }

    /**
     * Mutates the caller's map by adding the page ids and the base class's visibleDuration, then
     * sends it under an event id different from the click and item-exposure events.
     */
    override fun exposure(eventMap: LinkedHashMap<String, String>) {
        eventMap["tp_id"] = "S90"
        eventMap["tp_name"] = "express_list_page"
        eventMap["sp_id"] = fromId ?: ""
        eventMap["sp_name"] = fromTag ?: ""
        eventMap["exposure_duration"] = visibleDuration.toString()
        ExpressTrackerHolder.trackerManager
            ?.trackEvent(DEFAULT_FLAG, "880601101", eventMap)
    }

    /**
     * The base map comes from buildTrackMap using the bundle; click_area is added only when there
     * is no bundle, so bundle-based clicks carry only what that map holds.
     */
    override fun exposureExpressViewClick(
        trackClickAreaStr: String?,
        bundle: SafeBundle?
    ) {
        val eventMap: LinkedHashMap<String, String> =
            ExpressUtils.instance.buildTrackMap(true, bundle)
        eventMap["tp_id"] = "S90"
        eventMap["tp_name"] = "express_list_page"
        eventMap["sp_id"] = fromId ?: ""
        eventMap["sp_name"] = fromTag ?: ""
        if (bundle == null) {
            eventMap["click_area"] = trackClickAreaStr ?: ""
        }
        ExpressTrackerHolder.trackerManager?.trackEvent(DEFAULT_FLAG, "880601108", eventMap)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_f_express_list
    }

    override fun getVariableId(): Int? {
        return 7864329
    }

    override fun getViewModelClass(): Class<ExpressListViewModel> {
        return ExpressListViewModel::class.java
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate, as is the decor background, so the base setup already sees
        // them.
        ringEnabled = true
        window.decorView.setBackgroundColor(
            ContextCompat.getColor(this, com.hihonor.uikit.hwresources.R.color.magic_color_bg_cardview)
        )
        // Every later step touches dataBinding or baseViewModel, so it must follow this call.
        super.onCreate(savedInstanceState)
        BarUtils.updateStatusBar(this, true)
        dataBinding.expressListBaseBlur.setNeedAvoidHorizontal(false)
        dataBinding.expressListBaseBlur.setShowStatusBarLandscape(true)
        dataBinding.expressListBaseBlur.setClearContentViewPaddingH(true)
        bindRecyclerViewBlur(
            dataBinding.expressListHead,
            dataBinding.rvExpressList,
            dataBinding.expressListBaseBlur)
        dataBinding.llExpressList.setPadding(DEFAULT_FLAG, DEFAULT_FLAG,
            DEFAULT_FLAG, DEFAULT_FLAG)
        actionBar?.hide()
        dataBinding.bar = this
        dataBinding.relativeSearch.queryHint = getString(R.string.str_f_express_detail_search)
        val view = dataBinding.relativeSearch.findViewById<View>(com.hihonor.uikit.hwsearchview.R.id.search_src_text)
        // Only when the search text view is the expected autocomplete type does it get
        // SearchInputFilter(6) and a 16dp text size; otherwise it keeps its defaults.
        if (view is HwSearchView.HwSearchAutoComplete) { // 补充样式
            view.filters = arrayOf<InputFilter>(SearchInputFilter(6))
            view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
        }
        val searchBar = dataBinding.relativeSearch.findViewById<LinearLayout>(
            com.hihonor.uikit.hwsearchview.R.id.hwsearchview_search_bar)
        // Zeroes only start and end padding, relative so it holds in RTL, and keeps top and
        // bottom.
        searchBar?.setPaddingRelative(DEFAULT_FLAG, searchBar.paddingTop,
            DEFAULT_FLAG, searchBar.paddingBottom)
        dataBinding.rvExpressList.itemAnimator = ExpressItemAnimator()
        val linearLayoutManager = LinearLayoutManager(this).apply {
            orientation = RecyclerView.VERTICAL
        }
        dataBinding.rvExpressList.layoutManager = linearLayoutManager
        val expressListAdapter =
            ExpressListAdapter(this.baseViewModel, this, dataBinding, uiState)
        (this.baseViewModel as? ExpressListViewModel)?.setSpInfo("S90", "express_list_page")
        dataBinding.rvExpressList.adapter = expressListAdapter
        dataBinding.rvExpressList.let {
            // Acts only when an item leaves view. Generic erasure means the cast checks only for
            // LinkedHashMap, not its key and value types; non-map data is just logged.
            exposureHelper = RecyclerViewExposureHelper2(it, object : ExposureStateCallback<Any> {
                override fun onExposureStateChanged(bindExposureData: Any, visible: Boolean, exposureDuration: String?) {
                    if (!visible) {
                        @Suppress("UNCHECKED_CAST")
                        val map = bindExposureData as? LinkedHashMap<String, String>
                        if (map != null) {
                            // A null duration is stored as "0"; a duration of "1200" is stored
                            // unchanged before the map is sent under the click event id.
                            exposureDuration?.let { duration -> map["exposure_duration"] = duration }
                                ?: run { map["exposure_duration"] = "0" }
                            ExpressTrackerHolder.trackerManager?.trackEvent(DEFAULT_FLAG, "880601108", map)
                        } else {
                            LogUtils.i("log_express->map is null")
                        }
                    } else {
                        LogUtils.i("log_express->do not need deal with this branch")
                    }
                }
            })
        }
        // 加载中状态
        dataBinding.nvLoadingView.putStateConfig(
            1,
            DataBundle().apply {
                completedCount = 0
                pendingCount = R.string.common_loading
            })
        // 无物流信息状态
        dataBinding.nvLoadingView.putStateConfig(
            5,
            DataBundle().apply {
                completedCount = R.drawable.ic_f_express_empty_no_logistics
                pendingCount = R.string.str_f_express_empty_no_logistics
            }
        )
        // Run here and again on every configuration change, since width depends on rotation.
        adjustActionBarForNotch()
        // Null when there is no saved state, which is why the check below compares with true.
        val recoveryRefreshBubble = savedInstanceState?.getBoolean(
            "listTipsPopShow", false)
        // If an extra read throws, fields not yet assigned keep their defaults and setup
        // continues.
        try {
            this.fromId = intent.getStringExtra("from_id")
            this.fromTag = intent.getStringExtra("from_tag")
            this.isTextMagic = intent.getBooleanExtra("isTextMagic", false)
            dataBinding.customActionBar.customActionAbout.visibility =
                if (ExpressTrackerHolder.hideAbout) View.GONE else View.VISIBLE
            // Posted, so it runs on a later main-thread pass instead of inside onCreate.
            dataBinding.customActionBar.customActionAbout.post(ExpressListRunnable(this, 1))
        } catch (e: Exception) {
            LogUtils.e("log_express->intent get data error")
        }
        dataBinding.customActionBar.customActionAbout.setOnClickListener(ExpressListTipsClickListener(this))
        dataBinding.relativeSearch.findViewById<View>(com.hihonor.uikit.hwsearchview.R.id.hwsearchview_barcode_button)
            .setOnClickListener(SearchScanClickListener(this))
        // The flag reaches the view model, and the decode callback is registered, before
        // bindDataAndView runs.
        this.baseViewModel.setIsTextMagic(isTextMagic)
        trackerHolder.callbackObservers.registerCallback(this)
        if (isTextMagic) {// 来自于魔法卡片
            this.baseViewModel.setMagicTextTrack(this)
            this.baseViewModel.bindDataAndView(this, false)
        } else {
            this.baseViewModel.bindDataAndView(this, true)
        }
        // Reopens the tips bubble saved by onSaveInstanceState, posted so its anchor view is in
        // place first.
        if (recoveryRefreshBubble == true) {
            dataBinding.customActionBar.customActionAbout.post(Runnable {
                baseViewModel.popPhoneTips(dataBinding.customActionBar.customActionAbout) })
        }
        LogUtils.d("log_express->recoveryScene->isPopShow:%s", recoveryRefreshBubble)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering stops further scan results reaching a destroyed activity; any open bubble
        // is dismissed too.
        trackerHolder.callbackObservers.unregisterCallback(this)
        baseViewModel.dismissHnBubblePop()
    }
    /**
     * While the about button is disabled, every event except ACTION_UP is consumed here and never
     * reaches child views; onConfigurationChanged checks the same disabled state.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (!dataBinding.customActionBar.customActionAbout.isEnabled) {
            if (ev?.action == MotionEvent.ACTION_UP) {
                return super.dispatchTouchEvent(ev)
            }
            return true
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onClick(view: View) {
        LogUtils.d("log_express->onClick view=${view.id}")
    }


    /**
     * Applies only on notch devices. RTL fixed launcher at 90 degrees, or non-RTL at 270 degrees,
     * subtracts getNotchSizes(1)[1] from the screen width; every other rotation gets full width.
     * Example: non-RTL, rotation 270, screen 2400, notch value 100 gives width 2300.
     */
    private fun adjustActionBarForNotch() {
        if (DeviceUtils.isNotch()) {
            val rotation: Int = windowManager.defaultDisplay.rotation
            val layoutParams = dataBinding.customActionBar.customActionBar.layoutParams
            layoutParams.width = if (RtlSupportChecker.isRtlAndFixedLauncher() && rotation == Surface.ROTATION_90) {
                getScreenWidth() - AndroidUtil.getNotchSizes(1)[1]
            } else if (RtlSupportChecker.isRtlAndFixedLauncher() || rotation != Surface.ROTATION_270) {
                getScreenWidth()
            } else {
                getScreenWidth() - AndroidUtil.getNotchSizes(1)[1]
            }
            dataBinding.customActionBar.customActionBar.layoutParams = layoutParams
        }
    }


    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Both views get the new configuration before the action bar width is recomputed.
        dataBinding.cerlSearch.onConfigurationChanged(newConfig)
        dataBinding.uys.onConfigurationChanged(newConfig)
        adjustActionBarForNotch()
        val customActionAbout = dataBinding.customActionBar.customActionAbout
        if (!customActionAbout.isEnabled) {
            // Posts a bubble update only while the about button is disabled, after the new layout.
            customActionAbout.post(UpdateBubbleRunnable(this, customActionAbout))
        }
    }

    /**
     * The scanned result, possibly null, starts a search tagged with the scan page ids.
     */
    override fun onDecodeResult(result: String?) {
        baseViewModel.startSearchForResult(this, result, "SH0", "express_scan_page")
    }

    override fun onBackPressed() {
        // 1: 来自于魔法卡片
        if (1 == this.uiState.status) {
            LogUtils.d("log_express->onBackPressed MAGIC_TEXT_FLAG")
            finish()
            overridePendingTransition(R.anim.express_finish_close_enter, 34209868)
        } else {
            LogUtils.d("log_express->onBackPressed super.onBackPressed()")
            super.onBackPressed()
        }
    }

    /**
     * Only refreshes data; the new intent's extras are not read, so fromId, fromTag and
     * isTextMagic keep their first values.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        LogUtils.d("log_express->onNewIntent")
        this.baseViewModel.refreshData()
    }

    override fun onPause() {
        super.onPause()
        // Marks the list unseen and ends exposure when the page stops being in the foreground.
        exposureHelper?.let {
            LogUtils.d("log_express->${it.logPrefix} external told RecyclerView can not be seen")
            it.isVisible = false
            it.endExposure()
        }
    }

    override fun onResume() {
        super.onResume()
        exposureHelper?.let {
            // Posted on the RecyclerView so the visible task runs after the resumed layout pass.
            it.recyclerView.post(RecyclerViewVisibleTask(it))
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Stored under the key onCreate reads back to restore the bubble; both overloads write it.
        outState.putBoolean("listTipsPopShow", baseViewModel.clickTipsPopShow)
        super.onSaveInstanceState(outState)
    }

    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        outState.putBoolean("listTipsPopShow", baseViewModel.clickTipsPopShow)
        super.onSaveInstanceState(outState, outPersistentState)
    }

    override fun onWindowInsetsApplied(rotateFit: Int, windowInsets: WindowInsets) {
        // Passes insets to the base blur view to recompute its padding.
        dataBinding.expressListBaseBlur.computeAroundPadding(windowInsets)
    }

    override fun onNavigationBarHeightChanged(nowHeight: Int) {
        // Replaces the bottom blur's layout params so its height tracks the navigation bar, at
        // full width.
        dataBinding.expressListBottomBlur.layoutParams =
            com.hihonor.uikit.hnblurbasepattern.widget.HnBlurBasePattern.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, nowHeight
            )
    }


}
