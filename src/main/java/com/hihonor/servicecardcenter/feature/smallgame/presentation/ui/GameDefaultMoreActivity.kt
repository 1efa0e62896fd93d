/*
 * Shows one category's small games as a paged list of 50 items and tracks their exposure and
 * clicks. The base activity handles loading, layout and exposure timing, and this class supplies
 * the span count, padding, item proxy and reporting hooks. Exposed items that carry a
 * MiniGameTrackModel become event infos, which SmallGameManager reports in one batch. The page
 * exposure event gets jump and page fields added after the base has filled the map. A click builds
 * share parameters from moreParams with a 1-based position, then asks SmallGameManager to open the
 * game.
 */
package com.hihonor.servicecardcenter.feature.smallgame.presentation.ui

import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import com.hihonor.servicecardcenter.activity.BaseShelfCategoryMoreServicesActivity
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.hihonor.servicecore.utils.DeviceUtils
import com.hihonor.servicecore.utils.Logger
import com.hihonor.servicecore.utils.extension.dp2px
import com.hihonor.servicecore.utils.extension.getScreenHeight
import com.hihonor.servicecore.utils.extension.screenWidth
import com.hihonor.uikit.hwcolumnsystem.widget.HwColumnSystem
import org.kodein.di.instance
import unnamed.BaseItemProxy
import unnamed.EventParams
import unnamed.ExposureItem
import unnamed.GameEventPosition
import unnamed.HiboardUtils
import unnamed.SmallGameManager
import unnamed.MainMenuManager
import unnamed.MiniGameTrackModel
import unnamed.MoreGameDefaultItemProxy
import unnamed.HomeFastServiceTrackParamsBuilder as MoreTrackParams
import unnamed.PageInfo2
import unnamed.RecommendSwitchManager
import unnamed.SpanSizeProvider
import unnamed.TrackManagerImpl

class GameDefaultMoreActivity :
    BaseShelfCategoryMoreServicesActivity<UniformModel>() {

    /**
     * Injected through Kodein. It handles event reporting, sharing, game opening and the item
     * menu.
     */
    val mSmallGameManager: SmallGameManager by instance()

    @JvmField
    val TAG = "GameDefaultMoreActivity"

    /**
     * Holds the jump's categoryPosition (1 when absent), which is sent as the category part of
     * click positions. It is separate from spanCount().
     */
    val spanCount by lazy { jumpParams?.categoryIndex ?: 1 }

    /**
     * Its tpId and tpName feed both the exposure map and moreParams. bizDomain becomes an empty
     * string when the jump gives none.
     */
    val pageInfo by lazy { PageInfo2("SB5", "featured_game_sub_page", jumpParams?.bizDomain ?: "", null, null, null, null, null, 248) }

    override fun bindExposure(
        bindExposureData: Any,
        parentTab: String?,
        parentPos: Int,
        isAd: Boolean,
        type: String?,
        count: Int?
    ) {
        // Ad exposures and data that is not EventParams are only logged. Otherwise the count is
        // stored under type.
        if (isAd || bindExposureData !is EventParams) {
            Logger.d(TAG, "GameDefaultMoreActivity unknown exposureData")
        } else {
            bindExposureData.putCount(type, count)
        }
    }

    override fun reportMismatches(
        allDatas: List<ExposureItem>,
        needReportList: List<ExposureItem>
    ) {
        Logger.d(TAG, "onNewExposure needReportListSize = ${needReportList.size}")
        // Items are dropped unless their data is EventParams wrapping a MiniGameTrackModel.
        // exposureTime is sent as the click string and visiblePercent as subPosition. An empty
        // result skips reportEvents entirely.
        needReportList
            .mapNotNull { item ->
                val eventParams = item.data as? EventParams ?: return@mapNotNull null
                val track = eventParams.data as? MiniGameTrackModel ?: return@mapNotNull null
                mSmallGameManager.createEventInfo(
                    model = track.model,
                    cardId = track.category?.categoryCode,
                    position = track.run { GameEventPosition(posCategory, posCardInCategory) },
                    isOpenGame = false,
                    click = item.exposureTime.toString(),
                    subPosition = item.visiblePercent
                )
            }.takeIf { it.isNotEmpty() }
            ?.let { mSmallGameManager.reportEvents(this, it) }
    }

    /**
     * Built once as the base tracking params. Callers copy it, setting eventType (1 for clicks, 0
     * for item tasks) and a 1-based position.
     */
    val moreParams by lazy {
        val category = jumpParams?.category
        val floor = jumpParams?.floor
        MoreTrackParams(pageInfo.tpId, pageInfo.tpName, 0, floor, category)
    }

    override fun exposure(eventMap: LinkedHashMap<String, String>) {
        // The base call runs first, so any key set below overwrites the value the base wrote.
        // Missing jump values become empty strings.
        super.exposure(eventMap)
        eventMap["sp_id"] = jumpParams?.spId.orEmpty()
        eventMap["sp_name"] = jumpParams?.spName.orEmpty()
        eventMap["tp_id"] = pageInfo.tpId
        eventMap["tp_name"] = pageInfo.tpName
        eventMap["category_id"] = jumpParams?.category?.categoryCode.orEmpty()
        eventMap["category_name"] = jumpParams?.category?.categoryName.orEmpty()
        eventMap["layout_type"] = jumpParams?.category?.layoutInfo?.layoutType.orEmpty()
        eventMap["exposure_duration"] = exposureDuration.toString()
        eventMap["floor"] = jumpParams?.floor.orEmpty()
        TrackManagerImpl.instance.trackEvent(0, "880601101", eventMap)
    }

    override fun isRecommendEnabled(): Boolean {
        val value = RecommendSwitchManager.instance.switchState.value
        val res = value?.get("service_center_recommend")
        // Recommendation counts as on unless the value is exactly "off". A null state map or a
        // missing key also counts as enabled.
        return res != "off"
    }

    /**
     * Gives two grid columns on a pad in landscape and one otherwise. This is separate from the
     * spanCount property.
     */
    override fun spanCount(): Int =
        if (DeviceUtils.isPad() && resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            2
        } else {
            1
        }

    /**
     * Returns the item padding and, as a side effect, sets the list's start and end padding. In
     * the wide-screen branch, a 1600 px width with a 1000 px six-column width and a 36 px padding
     * gives (1600 - 1000) / 2 - 36 = 264 px on each side.
     */
    override fun listPadding(): Int {
        val padding: Int
        val smallPadding = if (DeviceUtils.isPad() && resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            padding = this.dp2px(24f)
            0
        } else if (DeviceUtils.isOpenTahitiOrPad()) {
            padding = this.dp2px(12f)
            val width = screenWidth
            // Center the list within a six-column width on wide screens.
            val columnSystem = HwColumnSystem(
                this,
                "c4m24g12-c8m24g12-c12m24g12",
                width,
                getScreenHeight(),
                Resources.getSystem().displayMetrics.density
            )
            (width - columnSystem.getColumnWidth(6).toInt()) / 2 - padding
        } else {
            padding = if (HiboardUtils.isCardModeThree()) {
                this.dp2px(32f)
            } else {
                this.dp2px(24f)
            }
            0
        }
        // Only the start and end padding change; top and bottom are kept as they are.
        binding.rvMoreServices.run {
            setPaddingRelative(smallPadding, paddingTop, smallPadding, paddingBottom)
        }
        return padding
    }

    override fun spanSizeProvider(): SpanSizeProvider = SpanSizeLookup()

    override fun pageSize(): Int = 50

    /**
     * j is the 0-based adapter position, so j = 0 is reported as position 1. Sharing is handled
     * before canOpenGame. The category part of the position uses the spanCount property, not
     * spanCount().
     */
    private val itemClickListener: (UniformModel, Int) -> Unit = { model, j ->
        val snInfo = moreParams.copy(eventType = 1, position = (j + 1).toInt())
        mSmallGameManager.handleShare(this, model, snInfo, true)
        mSmallGameManager.canOpenGame(this, model, jumpParams?.category?.categoryCode, GameEventPosition(spanCount, (j + 1).toInt()))
    }

    /**
     * Opens the more menu anchored to the item view, giving the menu lambda the position and
     * model. It always returns true.
     */
    private val itemBindListener: (UniformModel, View, Int) -> Boolean = { model, view, pos ->
        mSmallGameManager.showMoreMenu(
            view,
            null,
            view.paddingBottom,
            null,
            GameDefaultMoreMenuClickLambda(this, pos, model, view) as (String) -> Unit
        )
        true
    }

    /**
     * Builds one task per item, with eventType 0 and the 1-based position pos + 1.
     */
    private val itemFactory: (UniformModel, Int) -> GameDefaultMoreTask = { data, pos ->
        GameDefaultMoreTask(data, this, moreParams.copy(eventType = 0, position = pos + 1), pos)
    }

    /**
     * The open-button text is the fast-service string when bizDomain is "HOME_SHELF" and the
     * small-game string otherwise.
     */
    private val adapter by lazy {
        val openText =
            if (jumpParams?.bizDomain == "HOME_SHELF") getString(com.hihonor.servicecenter.R.string.fast_service_open) else getString(
                com.hihonor.servicecenter.feature_small_game.R.string.small_game_open
            )
        MoreGameDefaultItemProxy(openText, itemClickListener, itemFactory, itemBindListener, mSmallGameManager)
    }

    @Suppress("UNCHECKED_CAST")
    override fun createItemProxy(): BaseItemProxy<UniformModel, *> = adapter as BaseItemProxy<UniformModel, *>

    /**
     * Returns the list as is, with no mapping.
     */
    override fun uniformModelMapping(list: List<UniformModel>): List<UniformModel> {
        return list
    }

    /**
     * Any open main menu is hidden so that it is not left showing across the layout change.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        MainMenuManager.instance.run {
            if (isMenuOpen()) {
                hideMenu()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Data loads here only on a fresh start; when there is saved state, this call is skipped.
        if (savedInstanceState == null) {
            loadData()
        }
    }
}
