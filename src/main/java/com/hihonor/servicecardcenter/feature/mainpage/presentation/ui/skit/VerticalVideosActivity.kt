/*
 * Shows a grid of video items in a more-services shelf activity. Models are kept only if they have
 * one material format and a valid resource, and playback runs through a shared PlayerManager and
 * AutoPlayHelperV2. Padding and the item decoration are applied in onCreate and again on each
 * configuration change, and the span count depends on device type and orientation. Refreshes are
 * debounced on a main-looper Handler: scheduleRefresh replaces any pending message 4096 with a new
 * one due 300 ms later, and both onPause and onDestroy cancel it. Exposure and mismatch callbacks
 * add fixed tracking identifiers and pass the reports to AnalyticsReporter and WxGameReportUtils.
 */
package com.hihonor.servicecardcenter.feature.mainpage.presentation.ui.skit

import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hihonor.servicecardcenter.activity.BaseShelfCategoryMoreServicesActivity
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.isValidMaterialResource
import com.hihonor.servicecardcenter.player.AutoPlayHelperV2
import com.hihonor.servicecardcenter.player.PlayerManager
import com.hihonor.servicecenter.R
import com.hihonor.servicecore.utils.DeviceUtils
import com.hihonor.servicecore.utils.Logger
import com.hihonor.servicecore.utils.ResourceUtils
import com.hihonor.servicecore.utils.extension.dp2px
import unnamed.TrackManagerImpl as AnalyticsReporter
import org.kodein.di.instance
import unnamed.BaseItemProxy
import unnamed.MainMenuManager as BlurMenuController
import unnamed.CategoryNavigator
import unnamed.ExposureItem
import unnamed.EventParams as ExposureListener
import unnamed.FastServiceManager2
import unnamed.IconServiceClickHandler
import unnamed.PageInfo2 as ItemData
import unnamed.MoreServicesVerticalAdapter
import unnamed.NetChangeObserver
import unnamed.NetworkMonitor
import unnamed.SecureLog
import unnamed.RecommendSwitchManager
import unnamed.SmallGameManager
import unnamed.SpanSizeProvider
import unnamed.ServiceFilterConfig as Validator
import unnamed.VideoPlayHandlerCallback
import unnamed.WxGameReportUtils

class VerticalVideosActivity :
    BaseShelfCategoryMoreServicesActivity<UniformModel>() {

    private val fastServiceManager: FastServiceManager2 by instance()
    private val smallGameManager: SmallGameManager by instance()

    /**
     * Built lazily on first use, so jumpParams is read only then. The same instance goes to the
     * adapter in createItemProxy, and its two identifier strings match the tp_id and tp_name
     * values set in exposure.
     */
    val useCase: Lazy<CategoryNavigator> = lazy {
        CategoryNavigator(
            fastServiceManager,
            smallGameManager,
            IconServiceClickHandler(fastServiceManager, smallGameManager),
            ItemData(
                "SE6",
                "yyb_vertical_video",
                jumpParams?.bizDomain,
                null,
                null,
                jumpParams?.spId,
                jumpParams?.spName,
                this,
                24
            )
        )
    }
    @JvmField
    val defaultSpacing = lazy { dp2px(8.0f) }
    /**
     * Uses integer division, so an odd spacing loses its remainder: 21px gives 10px.
     */
    val halfSpacing = lazy { defaultSpacing.value  / 2 }
    val maxStartPadding = lazy { ResourceUtils.getDimensionPixelSizeSafely(this, R.dimen.magic_dimens_max_start) }
    val maxEndPadding = lazy { ResourceUtils.getDimensionPixelSizeSafely(this, R.dimen.magic_dimens_max_end) }
    val categoryIndex = lazy {
        val launchIntent = intent
        var index = -1
        try {
            index = launchIntent.getIntExtra(INTENT_KEY_CATEGORY_INDEX, -1)
        } catch (e: Throwable) {
            SecureLog.logError("IntentUtils", "getIntExtra failed on intent ${e.message}")
        }
        index
    }

    @JvmField
    var autoPlayHelper: AutoPlayHelperV2? = null
    val playerManager = lazy { PlayerManager(this, this) }
    private val handler = lazy { Handler(Looper.getMainLooper(), VideoPlayHandlerCallback(this)) }
    private val visibilityListener = NetChangeObserver(this)
    val itemDecoration = lazy { VerticalVideosItemDecoration(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each side gets the maximum margin minus half a spacing. For example, a 40px start margin
        // with 16px spacing gives 32px.
        binding.rvMoreServices.setPaddingRelative(
            maxStartPadding.value - halfSpacing.value,
            binding.rvMoreServices.paddingTop,
            maxEndPadding.value - halfSpacing.value,
            binding.rvMoreServices.paddingBottom,
        )
        // Removing the instance before adding it keeps the single decoration from being attached
        // twice when this code runs again.
        binding.rvMoreServices.removeItemDecoration(itemDecoration.value)
        binding.rvMoreServices.addItemDecoration(itemDecoration.value)
        // Data is loaded only on a fresh start. When a saved state exists, loadData is skipped
        // here.
        if (savedInstanceState == null) {
            loadData()
        }
        // Created at most once per instance, bound to the same list and PlayerManager that the
        // adapter uses.
        if (autoPlayHelper == null) {
            autoPlayHelper =
                AutoPlayHelperV2(binding.rvMoreServices, this, playerManager.value)
        }
        // The observer is tied to this activity, and onDestroy unregisters it.
        NetworkMonitor.observeNetworkType(visibilityListener, this)
    }

    override fun uniformModelMapping(models: List<UniformModel>): List<UniformModel> {
        return models
    }

    @Suppress("UNCHECKED_CAST")
    override fun createItemProxy(): BaseItemProxy<UniformModel, RecyclerView.ViewHolder> {
        return MoreServicesVerticalAdapter(
            jumpParams?.category,
            binding.rvMoreServices,
            useCase.value,
            playerManager.value,
            categoryIndex.value + 1,
            {
                // Every submit schedules a debounced refresh instead of refreshing at once.
                scheduleRefresh("after submit")
            }
        ) as BaseItemProxy<UniformModel, RecyclerView.ViewHolder>
    }

    override fun headerModel(): Validator {
        // The predicate logs an error and rejects any other material format. A model with the
        // matching format is kept only when isValidMaterialResource returns true.
        return Validator(
            true,
            { model: UniformModel ->
                // Only vertical video material with a valid resource link is shown
                val valid = if (model.baseInfo?.materialFormat != "100-4-8") {
                    Logger.e("VerticalVideoUseCase", "format error:${model.baseInfo?.materialFormat}")
                    false
                } else {
                    val linkValid = model.isValidMaterialResource()
                    Logger.d("VerticalVideoUseCase", "link check:$linkValid")
                    linkValid
                }
                valid
            }
        )
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        Logger.d("VerticalVideosActivity", "onConfigurationChanged")
        // An open BlurMenuController menu is hidden before the layout is redone.
        if (BlurMenuController.instance.isMenuOpen()) {
            BlurMenuController.instance.hideMenu()
        }
        // Repeats the onCreate padding and decoration steps. The lazy dimension values are cached
        // from their first read, so they are not re-read for the new configuration.
        binding.rvMoreServices.setPaddingRelative(
            maxStartPadding.value - halfSpacing.value,
            binding.rvMoreServices.paddingTop,
            maxEndPadding.value - halfSpacing.value,
            binding.rvMoreServices.paddingBottom,
        )
        binding.rvMoreServices.removeItemDecoration(itemDecoration.value)
        binding.rvMoreServices.addItemDecoration(itemDecoration.value)
        // Playback stops first, and the refresh is then scheduled 300 ms later.
        playerManager.value.stopPlay()
        scheduleRefresh("onConfigurationChanged")
    }

    override fun spanCount(): Int {
        // A pad in landscape gets 6 columns, any other case where isOpenTahitiOrPad is true gets
        // 4, and everything else gets 2. A pad in portrait therefore falls through to the second
        // check.
        var spanCount = 2

        if (DeviceUtils.isPad() && resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            spanCount = 6
        } else if (DeviceUtils.isOpenTahitiOrPad()) {
            spanCount = 4
        }
        return spanCount
    }

    override fun spanSizeProvider(): SpanSizeProvider {
        return GridSpanSizeLookup()
    }

    class GridSpanSizeLookup : SpanSizeProvider {
        /**
         * Every item spans one column, so each row holds spanCount items.
         */
        override fun getSpanSize(gridLayoutManager: GridLayoutManager, position: Int): Int {
            return 1
        }
    }

    override fun bindExposure(
        bindExposureData: Any,
        adTag: String?,
        exposureType: Int,
        isExposed: Boolean,
        bindSource: String?,
        exposureDuration: Int?
    ) {
        // The count and duration are recorded only when isExposed is false and the data is an
        // ExposureListener. Other calls only log.
        if (!isExposed && bindExposureData is ExposureListener) {
            bindExposureData.putCount(bindSource, exposureDuration)
        }
        Logger.d("VerticalVideosActivity", "onExposureStateChange")
    }

    override fun exposure(eventMap: LinkedHashMap<String, String>) {
        // The tp values are fixed. If jumpParams lacks them, sp_id and sp_name fall back to SB7
        // and home_new_page, and the other missing fields become empty strings.
        eventMap["tp_id"] = "SE6"
        eventMap["tp_name"] = "yyb_vertical_video"
        eventMap["sp_id"] = jumpParams?.spId ?: "SB7"
        eventMap["sp_name"] = jumpParams?.spName ?: "home_new_page"
        eventMap["exposure_duration"] = exposureDuration.toString()
        eventMap["category_id"] = jumpParams?.categoryCode ?: ""
        eventMap["category_name"] = jumpParams?.category?.categoryName ?: ""
        eventMap["layout_type"] = jumpParams?.category?.layoutInfo?.layoutType ?: ""
        eventMap["floor"] = jumpParams?.floor ?: ""
        // The map is sent as event 880601101, with 0 as the first argument.
        AnalyticsReporter.instance.trackEvent(0, "880601101", eventMap)
    }

    override fun reportMismatches(
        newServiceItems: List<ExposureItem>,
        needRepostList: List<ExposureItem>
    ) {
        Logger.d(
            "VerticalVideosActivity",
            "newList:${newServiceItems.size},needRepost:${needRepostList.size}"
        )
        // Items that the factory maps to null are dropped, so eventInfoList can be shorter than
        // needRepostList. Both sizes are logged.
        val eventInfoList = needRepostList
            .mapNotNull { exposureItem ->
                CategoryNavigator.factory.invoke(exposureItem)
            }
        Logger.d(
            "VerticalVideoUseCase",
            "report list to wx.${needRepostList.size},original eventSize:${eventInfoList.size}"
        )
        WxGameReportUtils.reportToWxService(this, eventInfoList)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels any pending refresh so it is not delivered after destroy. Reading handler.value
        // here creates the Handler if it was never used.
        handler.value.removeMessages(4096)
        NetworkMonitor.removeNetworkTypeObserver(visibilityListener)
    }

    override fun onPause() {
        // The pending refresh is cancelled before super.onPause, and onResume schedules a new one.
        handler.value.removeMessages(4096)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        scheduleRefresh("onResume")
    }

    fun scheduleRefresh(debugInfo: String) {
        // Removing first collapses repeated calls into one delivery, which carries only the last
        // debugInfo as the message object.
        handler.value.removeMessages(4096)
        handler.value.sendMessageDelayed(
            Message.obtain(handler.value, 4096, debugInfo),
            300L,
        )
    }

    companion object {
        private const val INTENT_KEY_CATEGORY_INDEX = "categoryIndex"
    }

    override fun isRecommendEnabled(): Boolean {
        val switchConfig = RecommendSwitchManager.instance.switchState.value
        // Recommendation stays enabled unless the switch map holds exactly "off" for this key. A
        // null state or an absent key counts as enabled.
        return switchConfig?.get("service_center_recommend") != "off"
    }
}
