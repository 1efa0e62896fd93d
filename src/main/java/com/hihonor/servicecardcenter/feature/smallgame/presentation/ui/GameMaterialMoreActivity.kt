/*
 * Shows a grid page of mini-game material items and reports click and exposure tracking for it. A
 * lazily built MaterialItemProxy adapter is driven by three lambdas: a click handler that shares
 * and opens a game, an item factory that builds a GameMaterialMoreTask per position, and a handler
 * that opens a more menu. Tracking values come from the lazy exposureTracker and jumpParams, with
 * positions reported 1-based. Exposure counts gather in EventParams through bindExposure, and
 * reportMismatches turns items carrying a MiniGameTrackModel into one EventInfo batch.
 */
package com.hihonor.servicecardcenter.feature.smallgame.presentation.ui

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.hihonor.servicecardcenter.activity.BaseShelfCategoryMoreServicesActivity
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.isValidMaterialResource
import com.hihonor.servicecore.utils.DeviceUtils
import com.hihonor.servicecore.utils.Logger
import com.hihonor.servicecore.utils.extension.dp2px
import com.hihonor.servicecore.utils.extension.getScreenWidth
import java.util.LinkedHashMap
import org.kodein.di.instance
import unnamed.BaseItemProxy
import unnamed.EventParams
import unnamed.ExposureItem
import unnamed.GameEventPosition
import unnamed.HomeFastServiceTrackParamsBuilder
import unnamed.SmallGameManager
import unnamed.ServiceFilterConfig
import unnamed.TwoArgFunction
import com.hihonor.servicecardcenter.eventreport.domain.model.EventInfo
import unnamed.MainMenuManager
import unnamed.MaterialItemProxy
import unnamed.MiniGameTrackModel
import unnamed.PageInfo2
import unnamed.RecommendSwitchManager
import unnamed.SpanSizeProvider
import unnamed.TrackManagerImpl

class GameMaterialMoreActivity : BaseShelfCategoryMoreServicesActivity<UniformModel>() {

    val mSmallGameManager: SmallGameManager by instance()

    /**
     * Lazy so the lambda properties declared below are already initialized when the adapter is
     * first read; an eager initializer here would run before them and capture nulls.
     */
    private val adapter by lazy {
        MaterialItemProxy(
            TwoArgFunction(clickHandler),
            TwoArgFunction(itemFactory),
            visibleHandler,
            this.mSmallGameManager
        )
    }
    val exposureTracker by lazy {
        // The biz domain is empty when no jump params are given.
        PageInfo2(
            "SB5",
            "featured_game_sub_page",
            jumpParams?.bizDomain ?: "",
            null, null, null, null,
            this, 120
        )
    }

    /**
     * Template that each click or item copies, overriding only eventType and position.
     */
    val baseParams by lazy {
        HomeFastServiceTrackParamsBuilder(
            exposureTracker.tpId,
            exposureTracker.tpName,
            0,
            jumpParams?.floor,
            jumpParams?.category
        )
    }

    /**
     * Clicks use eventType 1, while items use 0. Adapter position 0 is reported as 1. Here
     * spanCount resolves to the lazy categoryIndex property, not to spanCount().
     */
    private val clickHandler: (UniformModel, Int) -> Unit = { data, position ->
        val baseTrackParams = baseParams.copy(eventType = 1, position = position + 1)
        mSmallGameManager.handleShare(this, data, baseTrackParams, true)
        mSmallGameManager.canOpenGame(this, data, jumpParams?.category?.categoryCode, GameEventPosition(spanCount, position + 1))
    }
    private val itemFactory: (UniformModel, Int) -> GameMaterialMoreTask =
        { model, position ->
            val trackParams = baseParams.copy(eventType = 0, position = position + 1)

            GameMaterialMoreTask(
                model,
                this,
                trackParams,
                position
            )
        }

    /**
     * Always returns true, so the event counts as handled whatever the menu does.
     */
    private val visibleHandler: (UniformModel, View, Int) -> Boolean = { data, view, position ->
        mSmallGameManager.showMoreMenu(
            view,
            null,
            view.paddingBottom,
            null,
            GameMaterialMoreMenuClickLambda(this, position, data, view) as (String) -> Unit
        )
        true
    }
    /**
     * Sets 20dp side padding, then derives the item width from the column count of spanCount().
     * Example at 3 px per dp: 1080px screen and 2 columns gives (1080 - 144 - 24) / 2 = 456. The
     * zero check avoids dividing by zero. Returns the 4dp divider size.
     */
    override fun listPadding(): Int {
        val dividerSize = dp2px(4f)
        binding.rvMoreServices.setPaddingRelative(dp2px(20f), binding.rvMoreServices.paddingTop, dp2px(20f), binding.rvMoreServices.paddingBottom)
            val screenWidth: Int = binding.root.context.getScreenWidth()
            val spanCount: Int = spanCount()
            val itemSize = if (spanCount == 0) {
                0
            } else {
                (screenWidth - dp2px(24f)*2 - (spanCount - 1) * dp2px(8f)) / spanCount
            }
            adapter.itemSize = itemSize
        return dividerSize
    }

    override fun spanSizeProvider(): SpanSizeProvider {
        return SpanSizeLookup()
    }

    /**
     * Falls back to 1 when there are no jump params or no categoryIndex.
     */
    val spanCount by lazy {
        jumpParams?.categoryIndex ?: 1
    }

    /**
     * Only position 1 takes one column; every other position fills the row. With 2 columns,
     * positions 0 and 2 span 2 and position 1 spans 1.
     */
    class SpanSizeLookup : SpanSizeProvider {
        override fun getSpanSize(layoutManager: GridLayoutManager, position: Int): Int {
            return if (position == 1) {
                1
            } else {
                layoutManager.spanCount
            }

        }
    }

    /**
     * The predicate passes only models for which isValidMaterialResource() holds.
     */
    override fun headerModel(): ServiceFilterConfig {
        return ServiceFilterConfig(true, {
            val bn = it.isValidMaterialResource()
            bn
        })
    }
    /**
     * Adds page and category fields to the map the base class filled, using empty strings where
     * jumpParams or nested values are null, then sends it as one event.
     */
    override fun exposure(eventMap: LinkedHashMap<String, String>) {
        super.exposure(eventMap)
        eventMap["sp_id"] = jumpParams?.spId ?: ""

        eventMap["sp_name"] = jumpParams?.spName ?: ""
        eventMap["tp_id"] = exposureTracker.tpId
        eventMap["tp_name"] = exposureTracker.tpName
        eventMap["category_id"] = jumpParams?.category?.categoryCode ?: ""
        eventMap["category_name"] = jumpParams?.category?.categoryName ?: ""
        eventMap["layout_type"] = jumpParams?.category?.layoutInfo?.layoutType?:""
        eventMap["floor"] = jumpParams?.floor ?: ""

        eventMap["exposure_duration"] = exposureDuration.toString()

        TrackManagerImpl.instance
            .trackEvent(0, "880601101", eventMap)
    }


    /**
     * Only an explicit "off" disables recommendation; a null switch map or a missing key leaves it
     * on.
     */
    override fun isRecommendEnabled(): Boolean {
        val switches = RecommendSwitchManager.instance.switchState.value
        return switches?.get("service_center_recommend") != "off"
    }

    /**
     * Returns the list unchanged.
     */
    override fun uniformModelMapping(originalList: List<UniformModel>): List<UniformModel> {
            return originalList
    }


    override fun pageSize(): Int = 50

    /**
     * Skips items whose data is not an EventParams wrapping a MiniGameTrackModel. The item's
     * exposureTime goes in as the click value and visiblePercent as subPosition. Nothing is sent
     * when no item qualifies.
     */
    override fun reportMismatches(
        totalSendList: List<ExposureItem>,
        list: List<ExposureItem>
    ) {
        Logger.d(
            "GameMaterialMoreActivity",
            "onNewExposure needReportListSize = ${list.size}"
        )
        val exposureList = mutableListOf<EventInfo>()
        for (item in list) {
            val event = ((item.data as? EventParams)?.data) as? MiniGameTrackModel
            val track = if (event != null) {
                mSmallGameManager.createEventInfo(
                    model = event.model,
                    cardId = event.category?.categoryCode,
                    position = GameEventPosition(event.posCategory, event.posCardInCategory),
                    isOpenGame = false,
                    click = item.exposureTime.toString(),
                    subPosition = item.visiblePercent
                )
            } else {
                null
            }
            if (track != null) {
                exposureList.add(track)
            }
        }
        if (exposureList.isNotEmpty()) {
            mSmallGameManager.reportEvents(this,exposureList)
        }
    }


    /**
     * Only non-click EventParams accumulate duration and visibility; clicks and other data types
     * are just logged.
     */
    override fun bindExposure(
        bindExposureData: Any,
        tag: String?,
        position: Int,
        isClick: Boolean,
        duration: String?,
        visiblePercent: Int?
    ) {
        if (!isClick && bindExposureData is EventParams){
            bindExposureData.putCount(duration, visiblePercent)
        }else {
            Logger.d("GameMaterialMoreActivity", " unknown exposureData")
        }
    }

    /**
     * The pad-landscape check must stay first: if the second check also holds for pads, a
     * landscape pad would otherwise get 4 columns instead of 6.
     */
    override fun spanCount(): Int {
        return if (DeviceUtils.isPad() && resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // Pad横屏
            6
        } else if (DeviceUtils.isOpenTahitiOrPad()) {
            // 开启双开折叠屏
            4
        } else {
            // 手机 or 未开启双开折叠屏
            2
        }
    }

    /**
     * The cast cannot be checked at runtime because of type erasure.
     */
    @Suppress("UNCHECKED_CAST")
    override fun createItemProxy(): BaseItemProxy<UniformModel, *> {
        return adapter as BaseItemProxy<UniformModel, *>
    }

    /**
     * On a restored instance loadData is skipped, so data is loaded only on a fresh start.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            // 初始化相关逻辑
            loadData()
        }
    }
    /**
     * An open main menu is hidden whenever the configuration changes, for example on rotation.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (MainMenuManager.instance.isMenuOpen()){
            MainMenuManager.instance.hideMenu()
        }
    }
}
