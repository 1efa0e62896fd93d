/*
 * Shows one category's mini game items as a list, keeping only the items whose material format
 * equals the format passed in the jump parameters, and auto-plays videos in the visible rows. The
 * base class drives loading and paging and calls back into this class for filtering, page size,
 * span count, header filter, diff rules and the item proxy. A single main-thread message (what
 * 4096) is the shared, debounced trigger for auto play. Resume, configuration changes and network
 * changes post it, while pause and destroy cancel it. Item and page exposures are sent as tracking
 * events, with tp fields chosen by the same format.
 */
package com.hihonor.servicecardcenter.feature.smallgame.presentation.wxgame

import android.content.res.Configuration
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.hihonor.servicecardcenter.activity.BaseShelfCategoryMoreServicesActivity
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.isValidMaterialResource
import com.hihonor.servicecardcenter.eventreport.domain.model.EventInfo
import com.hihonor.servicecardcenter.player.AutoPlayHelperV2
import com.hihonor.servicecardcenter.player.PlayerManager
import com.hihonor.servicecenter.R
import com.hihonor.servicecore.utils.DeviceUtils
import com.hihonor.servicecore.utils.Logger
import com.hihonor.servicecore.utils.NumberUtils
import com.hihonor.servicecore.utils.ResourceUtils
import com.hihonor.servicecore.utils.extension.screenDirection

import unnamed.BaseItemProxy
import unnamed.ColumnSystemManager
import unnamed.ExposureItem
import unnamed.GameEventPosition
import unnamed.GameFeaturedPageTrackUtils
import unnamed.HiboardUtils
import unnamed.ServiceFilterConfig
import unnamed.MiniGameTrackModel
import unnamed.MainMenuManager
import unnamed.NetworkMonitor
import unnamed.RecommendSwitchManager
import unnamed.SmallGameManager
import unnamed.SystemUtils2
import unnamed.TrackManagerImpl
import unnamed.WxGameItemAdapter
import unnamed.dpToPx

class WXGameMoreVideoActivity :
    BaseShelfCategoryMoreServicesActivity<UniformModel>() {

    /**
     * Used as the bottom offset of every item except the last one. Lazy because the activity
     * context is needed to resolve it.
     */
    private val bottomSpacing: Int by lazy {
        ResourceUtils.getDimensionPixelOffsetSafely(
            this,
            R.dimen.ui_12_dip
        )
    }

    private val horizontalSpacing: Int by lazy {
        ResourceUtils.getDimensionPixelOffsetSafely(
            this,
            R.dimen.ui_8_dip
        )
    }

    /**
     * Read from the jump parameters' extend map and null when absent. It drives filtering, page
     * size and the tp_id and tp_name values in both exposure paths.
     */
    val videoMediaFormat: String? by lazy {
        jumpParams?.extend?.getOrDefault(
            "video_media_format",
            null
        )
    }

    /**
     * A missing key or a missing map falls back to "false". Only the text "true", in any letter
     * case, gives true.
     */
    private val fromHomepage: Boolean by lazy {
        (jumpParams?.extend?.getOrDefault(
            "video_jump_from_homepage", "false"
        ) ?: "false").toBoolean()
    }
    /**
     * Falls back to 1 when the jump parameters or categoryIndex are null.
     */
    private val cardCount: Int by lazy { jumpParams?.categoryIndex ?: 1 }
    val playerManager by lazy {
        PlayerManager(this, this)
    }

    /**
     * Lazy so that binding exists before first use. The same instance is handed to the base class
     * as the item proxy in createItemProxy.
     */
    private val adapter: WxGameItemAdapter by lazy {
        WxGameItemAdapter(
            binding.rvMoreServices,
            fromHomepage,
            playerManager,
            jumpParams?.category,
            cardCount
        ).apply {
            // GUESS: a failed page is fetched again.
            retryCallback = { this@WXGameMoreVideoActivity.loadMore() }
        }
    }

    /**
     * Stays null until onCreate, so the handler reaches it through a safe call.
     */
    var autoPlayHelper: AutoPlayHelperV2? = null

    // Every network type except "UNKNOWN" schedules a delayed "Net Changed" report.
    private val lifecycleListener = Observer<String> { status ->
        if (status != "UNKNOWN") {
            postDelayedReport("Net Changed")
        }
    }

    /**
     * Returns true for every message, so no message falls through to other handling.
     */
    val uiHandler: Handler by lazy {
        // GUESS: message 4096 (posted by postDelayedReport) re-checks which video plays, as the
        // shelf fragment's 4096 message does; obj is the tag of the last request.
        Handler(
            Looper.getMainLooper()
        ) { msg ->
            if (msg.what == 4096) {
                Logger.d(TAG, "delayed report: ${msg.obj}")
                autoPlayHelper?.autoPlay(binding.rvMoreServices)
            }
            true
        }
    }

    /**
     * Sends a per-item event only when isVisibleArea is false. It builds the parameters with
     * category position 0 and the item's card position, then adds format tags, duration and ratio.
     */
    override fun bindExposure(
        bindExposureData: Any,
        extensionParameters: String?,
        position: Int,
        isVisibleArea: Boolean,
        visibleMarkTime: String?,
        visiblePercent: Int?
    ) {
        if (isVisibleArea) return
        // Exposure data that is not a MiniGameTrackModel is dropped without a report.
        val baseData = bindExposureData as? MiniGameTrackModel ?: return
        val eventMap = GameFeaturedPageTrackUtils.buildTrackParams(
            baseData,
            0, baseData.posCardInCategory
        )
        // Formats other than these two leave tp_id and tp_name as buildTrackParams set them.
        when (videoMediaFormat) {
            "100-3-5" -> {
                eventMap["tp_id"] = "SD2"
                eventMap["tp_name"] = "yyb_games_video_page"
            }

            "100-2-2" -> {
                eventMap["tp_id"] = "SD1"
                eventMap["tp_name"] = "yyb_games_picture_page"
            }
        }
        // The text is parsed as an integer and written back, so "1500" stays "1500", while a
        // non-numeric or null mark time gives "".
        eventMap.put(
            "exposure_duration",
            visibleMarkTime?.let { NumberUtils.toIntSafely(it)?.toString() ?: "" } ?: ""
        )
        eventMap["exposure_ratio"] = "$visiblePercent"
        GameFeaturedPageTrackUtils.reportGameItemTrackEvent(eventMap)
    }

    /**
     * Builds one EventInfo per entry of actualExposureList and sends them all in a single batch.
     */
    override fun reportMismatches(
        needReportExposureList: List<ExposureItem>,
        actualExposureList: List<ExposureItem>
    ) {
        Logger.d(TAG, "onNewExposure needReportListSize = ${actualExposureList.size}")
        val eventInfoList = mutableListOf<EventInfo>()
        actualExposureList.forEach {
            val data = it.data
            val itemData = data as? MiniGameTrackModel
            val manager = SmallGameManager.getInstance()
            val eventInfo = manager.createEventInfo(
                itemData?.model,
                itemData?.category?.categoryCode,
                GameEventPosition(
                    itemData?.posCategory ?: 1,
                    itemData?.posCardInCategory ?: 1
                ),
                false,
                it.exposureTime.toString(),
                it.visiblePercent
            )
            // Null event infos are skipped, and if every one is null nothing is reported.
            eventInfo?.let { info -> eventInfoList.add(info) }
        }
        if (eventInfoList.isNotEmpty()) {
            val manager = SmallGameManager.getInstance()
            manager.reportEvents(this, eventInfoList)
        }
    }

    override fun exposure(eventMap: LinkedHashMap<String, String>) {
        // super runs first, so the keys set below override any value the base class put under the
        // same name.
        super.exposure(eventMap)
        eventMap["sp_id"] = jumpParams?.spId ?: ""
        eventMap["sp_name"] = jumpParams?.spName ?: ""
        eventMap["category_id"] = jumpParams?.categoryCode ?: ""
        when (videoMediaFormat) {
            "100-3-5" -> {
                eventMap["tp_id"] = "SD2"
                eventMap["tp_name"] = "yyb_games_video_page"
            }

            "100-2-2" -> {
                eventMap["tp_id"] = "SD1"
                eventMap["tp_name"] = "yyb_games_picture_page"
            }
        }
        eventMap["layout_type"] =
            "9"
        eventMap["floor"] =
            jumpParams?.floor ?: ""
        eventMap["category_name"] = jumpParams?.category?.categoryName ?: ""
        // exposureDuration comes from the base class and is written as its string form.
        eventMap["exposure_duration"] = exposureDuration.toString()
        TrackManagerImpl.instance.trackEvent(
            0,
            "880601101",
            eventMap
        )
    }

    override fun isRecommendEnabled(): Boolean {
        // Recommendation counts as enabled unless the switch value is exactly "off". A missing map
        // or key leaves it enabled.
        return RecommendSwitchManager.instance.switchState.value?.get("service_center_recommend") != "off"
    }

    override fun uniformModelMapping(item: List<UniformModel>): List<UniformModel> {
        val format = videoMediaFormat
        Logger.d(TAG, "mapping data format:$format ${item.size}")
        return item.filter {
            // Items must match videoMediaFormat exactly. When the format is null, only items with
            // a null material format are kept.
            it.baseInfo?.materialFormat == videoMediaFormat
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loading is skipped when the activity is recreated from saved state.
        if (savedInstanceState == null) {
            loadData()
        }
        binding.rvMoreServices.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                // Without an adapter no offsets are set. The last item keeps the zero rect set by
                // super, so it gets no spacing.
                val itemCount = parent.adapter?.itemCount ?: return
                if (parent.getChildAdapterPosition(view) != itemCount - 1) {
                    /* 横向按左右间距都是8，第一个和最后一个有额外padding，尺寸分别为16、24，保持两端左右间距一致 */
                    outRect.set(horizontalSpacing / 2, 0, horizontalSpacing / 2, bottomSpacing)
                }
            }
        })
        // Example: a non-large screen outside card mode three gives 16 − 4 = 12 dp, and every
        // other case gives 24 − 4 = 20 dp. The 4 dp leaves room for the half spacing the
        // decoration adds at each outer edge.
        val padding =
            (if (!ColumnSystemManager.isLargeScreen(this)) {
                if (!HiboardUtils.isCardModeThree()) {
                    dpToPx(16f)
                } else {
                    dpToPx(24f)
                }
            } else {
                dpToPx(24f)
            }) - dpToPx(4f)
        binding.rvMoreServices.setPaddingRelative(
            padding,
            binding.rvMoreServices.paddingTop,
            padding,
            binding.rvMoreServices.paddingBottom
        )
        // Guards against creating a second helper for the same list.
        if (autoPlayHelper == null) {
            autoPlayHelper =
                AutoPlayHelperV2(binding.rvMoreServices, this, playerManager)
        }
        // The observer is bound to this activity as lifecycle owner and is removed again in
        // onDestroy.
        NetworkMonitor.observeNetworkType(lifecycleListener, this)
    }


    override fun pageSize(): Int {
        // "100-3-5" pages hold 20 items, and every other format, null included, holds 50.
        return if ("100-3-5" == videoMediaFormat) 20 else 50
    }

    override fun spanCount(): Int {
        // The first matching case wins, so a device matched by the first check gets 2 columns even
        // when it is in landscape.
        return when {
            DeviceUtils.isTahitiAndOpenStateOrPadVertical(this) -> 2
            DeviceUtils.isPad() && screenDirection() == Configuration.ORIENTATION_LANDSCAPE -> 3
            else -> 1
        }
    }

    override fun headerModel(): ServiceFilterConfig {
        // Items in categories with layout type "9" or "8" must carry a valid material resource.
        // Every other layout type lets all items through.
        return ServiceFilterConfig(true, {
            val layoutType = jumpParams?.category?.layoutInfo?.layoutType
            if (layoutType == "9" || layoutType == "8") {
                it.isValidMaterialResource()
            } else true
        })
    }

    override fun diffCallback(): DiffUtil.ItemCallback<UniformModel> {
        return DiffCallback()
    }

    class DiffCallback : DiffUtil.ItemCallback<UniformModel>() {
        /**
         * Identity is compared here, so an equal but newly fetched object counts as a different
         * item. Contents use equals.
         */
        override fun areItemsTheSame(oldItem: UniformModel, newItem: UniformModel): Boolean {
            return oldItem === newItem
        }

        override fun areContentsTheSame(oldItem: UniformModel, newItem: UniformModel): Boolean {
            return oldItem == newItem
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun createItemProxy(): BaseItemProxy<UniformModel, *> {
        // The unchecked cast relies on WxGameItemAdapter being a BaseItemProxy over UniformModel.
        return adapter as BaseItemProxy<UniformModel, *>
    }

    fun postDelayedReport(tag: String?) {
        // Cancelling the pending message before sending makes this a debounce: a burst of calls
        // yields one autoPlay, and only the last tag is logged. Example: onResume at 0 ms and a
        // network change at 100 ms give a single auto play at about 400 ms with tag "Net Changed".
        uiHandler.removeMessages(4096)
        uiHandler.sendMessageDelayed(
            Message.obtain(
                uiHandler,
                4096,
                tag
            ),
            300L
        )
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // An open main menu is closed before the layout changes.
        if (MainMenuManager.instance.isMenuOpen()) {
            MainMenuManager.instance.hideMenu()
        }
        // GUESS: the playing video stops; the delayed report below lets auto play pick one again
        // in the re-laid-out list.
        playerManager.stopPlay()
        postDelayedReport("onConfigurationChanged")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops any pending auto play so it cannot run after destruction. Removing the observer
        // pairs with the registration in onCreate.
        uiHandler.removeMessages(4096)
        NetworkMonitor.removeNetworkTypeObserver(lifecycleListener)
    }

    override fun onPause() {
        // Cancelled before super so no auto play fires while paused. onResume posts a fresh one.
        uiHandler.removeMessages(4096)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        postDelayedReport("onResume")
    }

    companion object {
        private const val TAG = "WXGameMoreVideoActivity"
    }
}
