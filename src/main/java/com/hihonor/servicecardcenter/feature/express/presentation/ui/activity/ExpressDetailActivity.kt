/*
 * Shows the express logistics detail screen. onCreate sets up the window, toolbar and tracking
 * list, copies the intent's from_id and from_tag into the view model, and wires one handler to
 * each of the view model's observable streams. A lifecycle observer calls loadTracking on every
 * resume, including the first, so that is where the query actually starts. loadTracking also
 * stores source_detail_flag, which later decides how the back press closes the page. exposure
 * reports the page and its from values to the tracker.
 */
package com.hihonor.servicecardcenter.feature.express.presentation.ui.activity

import android.os.Build
import android.os.Bundle
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager

import com.hihonor.servicecardcenter.contract.tracker.ITrackerManager
import com.hihonor.servicecore.utils.HonorFrameworkUtils
import com.hihonor.servicecore.utils.LogUtils

import org.kodein.di.instance

import unnamed.ActivityExpressDetailBinding
import unnamed.BaseActivity
import unnamed.EventRegistry
import unnamed.ExpressDetailClickListener
import unnamed.ExpressDetailViewModel
import unnamed.ExpressTrackAdapter
import unnamed.KeepAnnotation
import unnamed.LoadingStateHandler
import unnamed.MessageEventHandler
import unnamed.NoticeConfig
import unnamed.ReloadEventHandler
import unnamed.StatusBarUtils as StatusBarHelper
import unnamed.TrackingDetailHandler
import unnamed.UiStateHandler

@KeepAnnotation
class ExpressDetailActivity : BaseActivity<ActivityExpressDetailBinding, ExpressDetailViewModel>() {
    /**
     * Read from the "from_id" extra in onCreate and null when absent; exposure and the view model
     * receive "" instead of null.
     */
    @JvmField
    var fromTag: String? = null

    @JvmField
    var fromId: String? = null

    /**
     * Filled by loadTracking on each resume; until the first resume it is null, so onBackPressed
     * takes the default path.
     */
    @JvmField
    var sourceDetailFlag: String? = null

    /**
     * Resolved through the Kodein instance() delegate; exposure is its only user here.
     */
    val trackerManager: ITrackerManager by instance()

    /**
     * Lazy, so the registrar is first built when onCreate registers it with EventRegistry.
     */
    val eventRegistrar by lazy { ExpressDetailEventRegistrar(this) }

    override fun getViewModelClass(): Class<ExpressDetailViewModel> {
        return ExpressDetailViewModel::class.java
    }

    override fun getThemeId(): Int? {
        return 7798791
    }

    override fun getLayoutId(): Int {
        return com.hihonor.servicecenter.feature_express.R.layout.activity_f_express_detail
    }

    /**
     * Runs after the base class fills the map, so these keys are added to or override the base
     * entries; missing from values become "" so sp_id and sp_name are always present.
     */
    override fun exposure(eventMap: LinkedHashMap<String, String>) {
        super.exposure(eventMap)
        eventMap.put("tp_id", "SF1")
        eventMap.put("tp_name", "express_logistics_detail_page")
        val str3 = ""
        val str = this.fromId ?: str3
        eventMap.put("sp_id", str)
        val str2 = this.fromTag ?: str3
        eventMap.put("sp_name", str2)
        eventMap.put("exposure_duration", getExposureDuration().toString())
        trackerManager.trackEvent(0, "880601101", eventMap)
    }

    override fun onCreate(bundle: Bundle?) {
        // These two steps run before super.onCreate; everything after uses getBinding() and
        // therefore follows it.
        this.isCustomWindow = true
        val decorView = window.decorView
        decorView.setBackgroundColor(
            ContextCompat.getColor(this, com.hihonor.servicecenter.R.color.magic_color_bg_cardview)
        )
        super.onCreate(bundle)
        StatusBarHelper.setupStatusBar(this)
        val attributes = window.attributes
        // Cutout mode is only set on SDK levels above 28; any Throwable from the framework calls
        // is logged so onCreate continues, and the attributes object is still applied below.
        try {
            if (Build.VERSION.SDK_INT > 28) {
                attributes.layoutInDisplayCutoutMode = 1
            }
            HonorFrameworkUtils.setDisplaySideMode(window.attributes, 1)
        } catch (th: Throwable) {
            LogUtils.e(th)
        }
        window.setAttributes(attributes)
        window.setBackgroundDrawable(null)
        setActionBar(getBinding().topAppBar)
        val toolbar = getBinding().topAppBar
        toolbar.visibility = 0
        // Push the toolbar below the status bar
        val layoutParams = toolbar.layoutParams as LinearLayout.LayoutParams
        layoutParams.setMargins(0, StatusBarHelper.getStatusBarHeight(), 0, 0)
        toolbar.layoutParams = layoutParams
        val actionBar = getActionBar()
        if (actionBar != null) {
            actionBar.setTitle(getString(com.hihonor.servicecenter.feature_express.R.string.str_f_express_detail_title))
        }
        val actionBar2 = getActionBar()
        if (actionBar2 != null) {
            actionBar2.setDisplayHomeAsUpEnabled(true)
        }
        val actionBar3 = getActionBar()
        if (actionBar3 != null) {
            actionBar3.setHomeButtonEnabled(true)
        }
        val actionBar4 = getActionBar()
        if (actionBar4 != null) {
            actionBar4.setDisplayUseLogoEnabled(true)
        }
        // On an exception the fields stay null and the view model later receives "".
        try {
            this.fromId = intent.getStringExtra("from_id")
            this.fromTag = intent.getStringExtra("from_tag")
        } catch (unused: Exception) {
            LogUtils.e("intent get data error")
        }
        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.setOrientation(1)
        val recyclerView = getBinding().trackingClue
        recyclerView.setLayoutManager(linearLayoutManager)
        // Nulls are replaced with "" at this step before the from values are handed to the view
        // model.
        val adapter = ExpressTrackAdapter(getViewModel())
        val o = getViewModel() as? ExpressDetailViewModel
        if (o != null) {
            var str = this.fromId
            if (str == null) {
                str = ""
            }
            var str2 = this.fromTag
            if (str2 == null) {
                str2 = ""
            }
            o.fromId = str
            o.fromTag = str2
        }
        val recyclerView2 = getBinding().trackingClue
        recyclerView2.setAdapter(adapter)
        val recyclerView3 = getBinding().trackingClue
        recyclerView3.setItemAnimator(null)
        val noticeView = getBinding().lvRefresh
        // Two notice states are registered on the refresh view: key 1 shows the loading text with
        // no icon, key 5 shows the no-logistics icon and empty text.
        val loadingConfig = NoticeConfig()
        loadingConfig.iconRes = 0
        loadingConfig.textRes = com.hihonor.servicecenter.R.string.common_loading
        noticeView.setNoticeConfig(1, loadingConfig)
        val noticeView2 = getBinding().lvRefresh
        val emptyConfig = NoticeConfig()
        emptyConfig.iconRes = com.hihonor.servicecenter.feature_express.R.drawable.ic_f_express_empty_no_logistics
        emptyConfig.textRes = com.hihonor.servicecenter.feature_express.R.string.str_f_express_detail_empty
        noticeView2.setNoticeConfig(5, emptyConfig)
        getBinding().actionButton.setOnClickListener(ExpressDetailClickListener(this))
        // Reload the tracking data every time the page is resumed
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                super.onResume(owner)
                LogUtils.d("log_express->" + "ExpressDetailActivity->on resume")
                this@ExpressDetailActivity.loadTracking()
            }
        })
        val o2 = getViewModel()
        // Every observer is bound to this activity as lifecycle owner; ReloadEventHandler receives
        // the view model itself rather than the activity.
        EventRegistry.register(this.eventRegistrar, this)
        o2.trackingDetail.observe(this, TrackingDetailHandler(this))
        o2.uiState.observe(this, UiStateHandler(this))
        o2.reloadEvent.observe(this, ReloadEventHandler(o2))
        o2.messageEvent.observe(this, MessageEventHandler(this))
        o2.loadingState.observe(this, LoadingStateHandler(this))
    }

    /**
     * With flag "1" from the last loadTracking, the page finishes with its own transition instead
     * of the default back handling.
     */
    override fun onBackPressed() {
        if ("1" == this.sourceDetailFlag) {
            finish()
            overridePendingTransition(com.hihonor.servicecenter.R.anim.finish_close_enter, 34209868)
            return
        }
        super.onBackPressed()
    }

    /**
     * The intent is reread on every call, so a reload after resume queries the same trackingNo and
     * refreshes sourceDetailFlag; read errors are logged and no query is made.
     */
    fun loadTracking() {
        try {
            val trackingNo = intent.getStringExtra("trackingNo")
            val trackFailedToastMsg = intent.getStringExtra("trackFailedToastMsg")
            this.sourceDetailFlag = intent.getStringExtra("source_detail_flag")
            getViewModel().queryTracking(trackingNo, trackFailedToastMsg, this.sourceDetailFlag)
        } catch (unused: Exception) {
            LogUtils.e("intent get data error")
        }
    }

    override fun onResume() {
        super.onResume()
        // Keep the content clear of the navigation bar
        if (StatusBarHelper.hasNavigationBar(this)) {
            val linearLayout = getBinding().linContent
            linearLayout.setPadding(0, 0, 0, StatusBarHelper.getNavigationBarHeight(this))
            val noticeView = getBinding().lvRefresh
            noticeView.setPadding(0, 0, 0, StatusBarHelper.getNavigationBarHeight(this))
            return
        }
        val linearLayout2 = getBinding().linContent
        linearLayout2.setPadding(0, 0, 0, 0)
        val noticeView2 = getBinding().lvRefresh
        noticeView2.setPadding(0, 0, 0, 0)
    }
}
