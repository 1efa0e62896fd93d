/*
 * Builds the express send page. onCreate makes the status bar translucent and pads the root by its
 * height. It fills the header and attaches adapters backed by the view model to the express and
 * service lists. It also sets up the notice view's loading and empty states. The view model's
 * status, error and loading LiveData are each observed through a handler given this activity, and
 * viewModel.load() is called only after those observers and the tracker binding are in place. The
 * binding receives this activity as its SendActionListener, and onBack falls through to
 * onBackPressed.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.hihonor.servicecardcenter.feature.express.presentation.ui.activity

import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.hihonor.servicecore.utils.HonorFrameworkUtils
import com.hihonor.servicecore.utils.LogUtils
import java.util.LinkedHashMap
import unnamed.ActivitySendBinding
import unnamed.BaseActivity
import unnamed.ExpressSendAdapter
import unnamed.ExpressSendViewModel
import com.hihonor.servicecardcenter.contract.tracker.ITrackerManager
import unnamed.KeepAnnotation
import org.kodein.di.Instance
import unnamed.LoadingObserverAdapter
import unnamed.NoticeParams
import unnamed.ObserverAdapter
import unnamed.SendActionListener
import unnamed.SendErrorHandler
import unnamed.SendItemAdapter
import unnamed.SendLayoutListener
import unnamed.SendLoadingHandler
import unnamed.SendStatusHandler
import unnamed.SendStatusObserver
import unnamed.StatusBarUtils as StatusBarHelper
import unnamed.TrackerBinder
import org.kodein.type.TypeToken
import org.kodein.type.TypeReference
import org.kodein.type.typeToken

/**
 * 寄件页
 */
@KeepAnnotation
class ExpressSendActivity :
    BaseActivity<ActivitySendBinding, ExpressSendViewModel>(), SendActionListener {

    companion object {
        /**
         * TypeReference subclass that captures ITrackerManager as a generic type so typeToken can
         * build the token for the tracker lookup.
         */
        private class SendTrackerTypeToken : TypeReference<ITrackerManager>()

        private val ACTIVITY_TRACKER_TYPE: TypeToken<ITrackerManager> =
            typeToken(SendTrackerTypeToken().superType)
    }

    /**
     * Source page id and tag from the launch intent; null when missing and passed on as empty
     * strings.
     */
    private var fromId: String? = null
    private var fromTag: String? = null
    /**
     * Resolved through the Kodein Instance delegate with the companion's type token.
     */
    private val trackerManager: ITrackerManager by Instance(
        ACTIVITY_TRACKER_TYPE
    )

    /**
     * Reports an exposure with this page's fixed ids, the source id and tag, and the exposure
     * duration, all added to the map the base class filled.
     */
    override fun exposure(eventMap: LinkedHashMap<String, String>) {
        super.exposure(eventMap)
        eventMap["tp_id"] = "SB0"
        eventMap["tp_name"] = "express_post_page"
        eventMap["sp_id"] = fromId ?: ""
        eventMap["sp_name"] = fromTag ?: ""
        eventMap["exposure_duration"] = exposureDuration.toString()
        trackerManager.reportExposure(0, eventId = "880601101", data = eventMap)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // These are set before super.onCreate, while the window attributes below are changed after
        // it.
        statusBarTransparent = true
        window.decorView.setBackgroundColor(
            ContextCompat.getColor(
                this,
                com.hihonor.servicecenter.R.color.magic_color_bg_cardview
            )
        )
        super.onCreate(savedInstanceState)
        val lp: WindowManager.LayoutParams = window.attributes
        // lp is the window's attributes object and is applied again by setAttributes; failures in
        // the cutout or display-side calls are only logged.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES // 刘海屏沉浸式
            }
            HonorFrameworkUtils.setDisplaySideMode(window.attributes, 1)
        } catch (e: Throwable) {
            LogUtils.e(e)
        }
        window.setAttributes(lp)
        // With a translucent status bar the content draws beneath it, so the root is padded by the
        // status bar height and the action bar is hidden in favour of the layout's own header.
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        binding.rootContainer.setPadding(0, StatusBarHelper.getStatusBarHeight(), 0, 0)
        actionBar?.hide()
        // Reading extras is wrapped so that a failure only logs and leaves both fields null.
        try {
            fromId = intent.getStringExtra("from_id")
            fromTag = intent.getStringExtra("from_tag")
        } catch (e: Exception) {
            LogUtils.e("intent get data error")
        }

        binding.listener = this
        binding.header.title.text =
            getString(com.hihonor.servicecenter.feature_express.R.string.str_f_express_send)
        binding.header.background.setBackgroundColor(
            ContextCompat.getColor(
                this, 
                com.hihonor.servicecenter.feature_express.R.color.color_f_express_background
            )
        )

        val adapter = ExpressSendAdapter(viewModel)
        (viewModel as? ExpressSendViewModel)?.run {
            fromId = this@ExpressSendActivity.fromId ?: ""
            fromTag = this@ExpressSendActivity.fromTag ?: ""
        }
        binding.expressList.adapter = adapter
        // Layout passes of the express list are reported to SendLayoutListener, which holds this
        // activity.
        binding.expressList.viewTreeObserver.addOnGlobalLayoutListener(
            SendLayoutListener(
                this
            )
        )
        val layoutManager = androidx.recyclerview.widget.LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.serviceList.layoutManager = layoutManager
        binding.serviceList.animation = null
        val serviceAdapter = SendItemAdapter(viewModel)
        binding.serviceList.adapter = serviceAdapter
        // Notice state 1 shows the loading text with imageRes 0; state 5 shows the no-logistics
        // image with the no-services text.
        binding.noticeView.setStateConfig(
            1,
            NoticeParams().apply {
                imageRes = 0
                textRes = com.hihonor.servicecenter.R.string.common_loading
            }
        )
        binding.noticeView.setStateConfig(
            5,
            NoticeParams().apply {
                imageRes = com.hihonor.servicecenter.feature_express.R.drawable.ic_f_express_empty_no_logistics
                textRes = com.hihonor.servicecenter.feature_express.R.string.str_f_express_empty_no_services
            }
        )

        // Binds the current tracker value from the view model to this activity's lifecycle.
        TrackerBinder.instance.bind(tracker = viewModel.sendTracker.value, lifecycleOwner = this)
        // Each handler receives this activity; the error and loading adapters also take 1 as an
        // extra argument.
        viewModel.statusData.observe(this, SendStatusObserver(SendStatusHandler(this)))
        viewModel.errorData.observe(this, ObserverAdapter(SendErrorHandler(this), 1))
        viewModel.loadingData.observe(
            this,
            LoadingObserverAdapter(SendLoadingHandler(this, viewModel), 1)
        )

        // Loading starts last, after all observers are attached, so its updates reach the
        // handlers.
        viewModel.load()
    }

    override fun onRetry() {
    }

    /**
     * Back from the binding's listener goes through the normal back handling.
     */
    override fun onBack() {
        onBackPressed()
    }

    override val pageId: Int
        get() = 7798791

    override val layoutId: Int
        get() = com.hihonor.servicecenter.feature_express.R.layout.activity_f_express_send

    override val viewModelClass: Class<ExpressSendViewModel>
        get() = ExpressSendViewModel::class.java
}
