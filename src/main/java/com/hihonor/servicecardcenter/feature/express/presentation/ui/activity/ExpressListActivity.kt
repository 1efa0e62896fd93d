/*
 * Shows a scrollable list of parcel tracking entries with a search box, a scan button and notice
 * states for loading and empty results. onCreate sets up the window, search view, RecyclerView and
 * adapter around the shared view model, then starts loading list data. The activity registers with
 * the event hub in onCreate and unregisters in onDestroy, and it passes itself to the view model
 * as the callback for scan results and click reporting. Exposure and click events carry fixed page
 * ids plus the caller's from_id and from_tag extras, and are sent through a lazily resolved
 * analytics reporter.
 */
package com.hihonor.servicecardcenter.feature.express.presentation.ui.activity

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.os.PersistableBundle
import android.util.TypedValue
import android.view.MotionEvent
import android.view.Surface
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hihonor.android.util.HwNotchSizeUtil
import com.hihonor.servicecardcenter.feature.express.presentation.viewmodel.ExpressListViewModel
import com.hihonor.servicecardcenter.feature.qrcode.CaptureActivity
import com.hihonor.servicecenter.feature_express.R
import com.hihonor.servicecore.utils.DeviceUtils
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.extension.getScreenWidth
import com.hihonor.uikit.hwsearchview.widget.HwSearchView
import java.util.LinkedHashMap
import unnamed.ActivityExpressListBinding
import unnamed.AnalyticsReporter
import unnamed.AppCoroutineScope
import unnamed.BackPressConfig
import unnamed.BaseActivity
import unnamed.BubbleHolder
import unnamed.ContextPermissionHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.DependencyLookup
import unnamed.DeviceTypeUtils
import unnamed.ExposureAware
import unnamed.ExposureEventBuilder
import unnamed.ExposureHelper
import unnamed.ExpressEventHub
import unnamed.ExpressListAdapter
import unnamed.ExpressListCallback
import unnamed.ExpressListScrollListener
import org.kodein.type.TypeToken
import unnamed.KeepAnnotation
import unnamed.NoticeParams
import kotlin.reflect.KProperty
import unnamed.PropertyRefImpl
import unnamed.PropertyReflection
import unnamed.RecyclerAnimator
import unnamed.SearchInputFilter
import unnamed.StatusBarUtils as StatusBarHelper
import unnamed.TrackerAware
import unnamed.TypeCapture
import org.kodein.type.typeToken
import unnamed.ViewClickInfo
import unnamed.ViewUtils

/**
 * 快递列表页
 */
@KeepAnnotation
class ExpressListActivity : BaseActivity<ActivityExpressListBinding, ExpressListViewModel>(),
    ExposureAware, ExpressListCallback, TrackerAware {
    override val pageId: Int?
        get() = 7798791

    override val layoutId: Int
        get() = R.layout.activity_f_express_list

    override val viewModelClass: Class<ExpressListViewModel>
        get() = ExpressListViewModel::class.java

    private var isTextMagic = false
    private var mExposureHelper: ExposureHelper<Any>? = null
    private var fromId: String? = null
    private var fromTag: String? = null
    private val eventHub = ExpressEventHub.getInstance()

    /**
     * The reporter is resolved lazily through the dependency lookup, keyed by the type captured in
     * ITrackerManagerTypeToken and by the first entry of delegatedProperties; nothing is built
     * until getTrackerManager() first reads value.
     */
    private val trackerManagerProperty: Lazy<AnalyticsReporter> = DependencyLookup.lookup(
        this,
        typeToken(ITrackerManagerTypeToken().superType) as TypeToken<AnalyticsReporter>
    ).provide(this, delegatedProperties[0])

    private val backPressConfig = BackPressConfig.create()

    override fun onBackPressed() {
        // With exitMode 1 the screen finishes directly and runs its own close transition; any
        // other mode falls back to the default back handling.
        if (1 == backPressConfig.exitMode) {
            finish()
            overridePendingTransition(com.hihonor.servicecenter.R.anim.finish_close_enter, 34209868)
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        isImmersive = true
        window.decorView.setBackgroundColor(
            ContextPermissionHelper.ColorApi.getColor(this, com.hihonor.servicecenter.R.color.magic_color_bg_cardview)
        )
        super.onCreate(savedInstanceState)
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        // Because the status bar is translucent, content would draw beneath it, so the container's
        // top padding is set to the status bar height.
        dataBinding.contentContainer.setPadding(0, StatusBarHelper.getStatusBarHeight(), 0, 0)
        actionBar?.hide()
        dataBinding.lifecycleOwner = this
        dataBinding.searchView.queryHint =
            getString(R.string.str_f_express_detail_search)
        // Only an HwSearchAutoComplete text field gets the input filter and the 16sp size; a
        // missing view or any other view type is left unchanged.
        dataBinding.searchView.findViewById<View>(com.hihonor.servicecenter.R.id.search_src_text)?.let {
            if (it is HwSearchView.HwSearchAutoComplete) {
                it.filters = arrayOf(SearchInputFilter())
                it.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            }
        }
        // Clears the search bar's start and end padding while keeping its top and bottom padding.
        dataBinding.searchView.findViewById<LinearLayout>(com.hihonor.servicecenter.R.id.hwsearchview_search_bar)?.let { linearLayout ->
            linearLayout.setPaddingRelative(
                0,
                linearLayout.paddingTop,
                0,
                linearLayout.paddingBottom
            )
        }
        dataBinding.recyclerView.itemAnimator = RecyclerAnimator()
        val linearLayoutManager = LinearLayoutManager(this@ExpressListActivity)
        linearLayoutManager.orientation = RecyclerView.VERTICAL
        dataBinding.recyclerView.layoutManager = linearLayoutManager
        val adapter = ExpressListAdapter(
            mViewModel,
            this@ExpressListActivity,
            dataBinding,
            backPressConfig
        )
        // These are the same page id and name that exposure and click reports write into their
        // maps.
        mViewModel.tp_id = "S90"
        mViewModel.tp_name = "express_list_page"
        dataBinding.recyclerView.adapter = adapter
        //曝光
        mExposureHelper = ExposureHelper<Any>(
            dataBinding.recyclerView,
            listener = ExpressListScrollListener(this)
        )
        //设置notice提示
        dataBinding.noticeView.showNotice(
            1,
            NoticeParams().apply {
                // An icon id of 0 means notice state 1, the loading state, shows only its text.
                iconResId = 0
                textResId = com.hihonor.servicecenter.R.string.common_loading
            }
        )
        // Notice state 5 pairs the no-logistics image with its matching text for an empty list.
        dataBinding.noticeView.showNotice(
            5,
            NoticeParams().apply {
                iconResId = R.drawable.ic_f_express_empty_no_logistics
                textResId = R.string.str_f_express_empty_no_logistics
            }
        )
        updateNotchWidth()
        // Extras are read inside try, so a failed read only logs; fromId and fromTag then stay
        // null and are reported as empty strings, and isTextMagic stays false.
        try {
            fromId = intent.getStringExtra("from_id")
            fromTag = intent.getStringExtra("from_tag")
            isTextMagic = intent.getBooleanExtra("isTextMagic", false)
            ViewUtils.setVisible(dataBinding.customActionBar.customActionAbout, true)
            dataBinding.customActionBar.customActionAbout.post {
                onEmptyClick()
            }
        } catch (e: Exception) {
            LogUtils.e("intent get data error")
        }
        // The action bar's about view acts as the back button, which leads to the exitMode check
        // in onBackPressed.
        dataBinding.customActionBar.customActionAbout.setOnClickListener {
            onBackClick()
        }
        dataBinding.searchView.findViewById<View>(com.hihonor.servicecenter.R.id.hwsearchview_barcode_button)
            .setOnClickListener { startActivity(Intent(this, CaptureActivity::class.java)) }

        // 快递卡中是否是文本魔术字跳转
        mViewModel.isTextMagicJump = isTextMagic
        // This registration is paired with unregister in onDestroy.
        eventHub.listeners.register(this)
        if (isTextMagic) {
            val viewModel = mViewModel
            try {
                val expressInfoEntityItem = viewModel.mFriendlinessList.currentItem
                // java.lang.String.valueOf turns a null item or tracking number into the text
                // "null" rather than throwing.
                viewModel.trackCode = java.lang.String.valueOf(expressInfoEntityItem?.trackingNo)
                // The tracking lookup runs on Dispatchers.IO, so loadListData below is called
                // right away without waiting for it.
                AppCoroutineScope.launch(Dispatchers.IO) {
                    viewModel.getTrackingInfo(expressInfoEntityItem, viewModel, this@ExpressListActivity)
                }
            } catch (e: Exception) {
                // If reading the current item or launching the lookup throws, the view model
                // handles its data and shows the fail view, and the list still loads afterwards.
                viewModel.handleData()
                viewModel.showListViewOrShowFailView(this, false)
                LogUtils.e("exception:onFront:" + e.message)
            }
            mViewModel.loadListData(this, false)
        } else {
            mViewModel.loadListData(this, true)
        }

        //恢复弹窗
        var isPopShow: Boolean? = null
        // isPopShow stays null on a fresh start, so onEmptyClick is posted again only when the
        // saved flag was true.
        if (savedInstanceState != null) {
            isPopShow = savedInstanceState.getBoolean("listTipsPopShow", false)
        }
        if (isPopShow == true) {
            dataBinding.customActionBar.customActionAbout.post { onEmptyClick() }
        }
        LogUtils.d("log_express->recoveryScene->isPopShow:%s", isPopShow)
    }

    public override fun onDestroy() {
        super.onDestroy()
        eventHub.listeners.unregister(this)
        // The bubble is kept in the shared BubbleHolder, so a showing bubble is dismissed without
        // animation and its reference cleared, so it does not outlive this activity.
        if (BubbleHolder.bubblePop?.isShowing == true) {
            BubbleHolder.bubbleLayout?.setIsShowAnim(false)
            BubbleHolder.bubblePop?.dismiss()
            BubbleHolder.bubblePop = null
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        LogUtils.d("log_express->" + "onNewIntent")
        // Only the view model's data is handled again; extras of the new intent are not read here.
        mViewModel.handleData()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Both save overloads write the same flag, so onCreate can restore the popup whichever
        // path saved the state.
        outState.putBoolean("listTipsPopShow", mViewModel.listTipsPopShow.get())
        super.onSaveInstanceState(outState)
    }

    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        outState.putBoolean("listTipsPopShow", mViewModel.listTipsPopShow.get())
        super.onSaveInstanceState(outState, outPersistentState)
    }

    /**
     * Records AnalyticsReporter as its generic supertype; trackerManagerProperty reads it through
     * superType to build the lookup key.
     */
    class ITrackerManagerTypeToken : TypeCapture<AnalyticsReporter>()

    /**
     * 条码扫一扫回调
     *
     * @param scanResult 扫描结果
     */
    override fun onScanResult(scanResult: String) {
        /**
         * Scan results are reported with the scan page's ids, not the list page's.
         */
        mViewModel.handleScanResult(
            this,
            scanResult,
            "SH0",
            "express_scan_page"
        )
    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        val imageView = dataBinding.customActionBar.customActionAbout
        // 不可用时拦截除up以外的事件
        if (!imageView.isEnabled && !(event?.action == MotionEvent.ACTION_UP)) {
            return true
        }
        return super.dispatchTouchEvent(event)
    }

    override fun onEmptyClick() {
    }

    override fun exposure(eventMap: LinkedHashMap<String, String>) {
        super.exposure(eventMap)
        // These keys are written after super.exposure fills the map, so they replace any
        // same-named entries the base class set.
        eventMap["tp_id"] = "S90"
        eventMap["tp_name"] = "express_list_page"
        eventMap["sp_id"] = fromId ?: ""
        eventMap["sp_name"] = fromTag ?: ""
        // The exposure duration comes from the base class and is stored as text.
        eventMap["exposure_duration"] = getExposureDuration().toString()
        getTrackerManager().report(
            0,
            "880601101",
            eventMap
        )
    }

    /**
     * 点击事件上报
     * @param trackerId String?
     * @param click_extra ViewClickInfo?
     */
    override fun exposureExpressViewClick(trackerId: String?, click_extra: ViewClickInfo?) {
        val map = ExposureEventBuilder.buildEvent(true, click_extra)
        map["tp_id"] = "S90"
        map["tp_name"] = "express_list_page"
        map["sp_id"] = fromId ?: ""
        map["sp_name"] = fromTag ?: ""
        // click_area falls back to trackerId only when there is no click info; otherwise the map
        // built from click_extra is sent unchanged apart from the page fields.
        if (click_extra == null) {
            map["click_area"] = trackerId ?: ""
        }
        getTrackerManager().report(
            0,
            "880601108",
            map
        )
    }

    /**
     * 返回按钮点击事件
     */
    override fun onBackClick() {
        onBackPressed()
    }

    /**
     * 获取中枢埋点
     */
    fun getTrackerManager(): AnalyticsReporter {
        return trackerManagerProperty.value
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Both column layouts get the new configuration before the notch width is recalculated.
        dataBinding.headerColumnLayout.onConfigurationChanged(newConfig)
        dataBinding.listColumnLayout.onConfigurationChanged(newConfig)
        updateNotchWidth()
        val imageView = dataBinding.customActionBar.customActionAbout
        if (!imageView.isEnabled) {
            // Enabling is posted so it runs after the current message, which ends the touch
            // blocking in dispatchTouchEvent.
            imageView.post { imageView.isEnabled = true }
        }
    }

    override fun onPause() {
        super.onPause()
        mExposureHelper?.onPause()
    }

    override fun onResume() {
        super.onResume()
        mExposureHelper?.onResume()
    }

    private fun updateNotchWidth() {
        // On devices without a notch the action bar keeps its existing width.
        if (!DeviceUtils.isNotch()) return
        val rotation = windowManager.defaultDisplay.rotation
        val linearLayout = dataBinding.customActionBar.customActionLayout
        val layoutParams = linearLayout.layoutParams
        // Width is the screen width minus index 1 of the notch size array when a pad is at
        // ROTATION_90 or a non-pad is at ROTATION_270, and the full screen width otherwise; for
        // example, a screen width of 2400 with 80 at index 1 gives 2320.
        layoutParams.width = when {
            isLandPad(rotation) ||
                    isLandNotchNotPad(rotation) -> {
                getScreenWidth() -
                        HwNotchSizeUtil.getNotchSize(1)[1]
            }
            else -> {
                getScreenWidth()
            }
        }
        // Assigning the params back is what makes the layout use the new width.
        linearLayout.layoutParams = layoutParams
    }

    private fun isLandNotchNotPad(rotation: Int): Boolean {
        return !DeviceTypeUtils.isPad() && rotation == Surface.ROTATION_270
    }

    private fun isLandPad(rotation: Int): Boolean {
        return DeviceTypeUtils.isPad() && rotation == Surface.ROTATION_90
    }

    companion object {
        /**
         * Holds one entry describing the trackerManager property, which is passed to provide() as
         * the metadata for the lazy reporter.
         */
        @JvmField
        val delegatedProperties: Array<KProperty<Any>> = arrayOf(
            PropertyReflection.property(
                PropertyRefImpl(
                    ExpressListActivity::class.java,
                    "trackerManager",
                    "getTrackerManager()Lcom/hihonor/servicecardcenter/contracts/tracker/ITrackerManager;"
                )
            )
        )
    }
}
