/*
 * Shows a paged list of ranked mini games in one or two grid columns, and sends taps, long presses
 * and item buttons to the SmallGameManager injected through Kodein. The lazily built
 * GameRankingAdapter gets the three item lambdas. The tap and button lambdas each copy sortParams
 * with a 1-based rank, and sortParams reads tpInfo and jumpParams, so these values are built on
 * first use, not at construction. Exposure tracking runs through three overrides: bindExposure
 * counts impressions on each ExposureDataHolder, reportMismatches turns pending items into event
 * info for reportEvents, and exposure fills the page-level map and sends it. Data loads in
 * onCreate only when there is no saved state.
 */
package com.hihonor.servicecardcenter.feature.smallgame.presentation.ui

import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.hihonor.servicecardcenter.activity.BaseShelfCategoryMoreServicesActivity
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.hihonor.servicecore.utils.DeviceUtils
import com.hihonor.servicecore.utils.Logger
import com.hihonor.servicecore.utils.extension.dp2px
import com.hihonor.servicecore.utils.extension.getScreenHeight
import com.hihonor.servicecore.utils.extension.getScreenWidth
import com.hihonor.uikit.hwcolumnsystem.widget.HwColumnSystem
import org.kodein.di.instance
import unnamed.BaseItemProxy
import unnamed.HomeFastServiceTrackParamsBuilder as CardTrackParams
import unnamed.MiniGameTrackModel as ExposureCardInfo
import unnamed.EventParams as ExposureDataHolder
import unnamed.ExposureItem
import unnamed.MoreGameItemProxy as GameRankingAdapter
import unnamed.GameRankingItem
import unnamed.SmallGameManager
import unnamed.GameEventPosition
import unnamed.HiboardUtils
import unnamed.MainMenuManager
import unnamed.PageInfo2 as PageTrackInfo
import unnamed.RecommendSwitchManager
import unnamed.SpanSizeProvider
import unnamed.TrackManagerImpl
import unnamed.TwoArgFunction

class GameRankingMoreActivity : BaseShelfCategoryMoreServicesActivity<GameRankingItem>() {

    /**
     * Resolved through Kodein on first access; every click, menu and report path in this class
     * goes through this manager.
     */
    val mSmallGameManager: SmallGameManager by instance()

    /**
     * Recommendations stay on unless the switch map holds exactly "off" for this key; a null map
     * or a missing key also keeps them enabled.
     */
    override fun isRecommendEnabled(): Boolean =
        RecommendSwitchManager.instance.switchState.value
            ?.get("service_center_recommend") != "off"

    override fun pageSize(): Int = 50

    /**
     * Two columns only on a pad in landscape; phones and portrait pads use one, the same split
     * that listPadding uses.
     */
    override fun spanCount(): Int {
            return if (DeviceUtils.isPad() && resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                2
            } else {
                1
            }
        }

    override fun spanSizeProvider(): SpanSizeProvider {
            return object : SpanSizeProvider {
                override fun getSpanSize(gridLayoutManager: GridLayoutManager, position: Int): Int {
                    // Every position takes a single span, so items share a row whenever spanCount
                    // is above 1.
                    if (gridLayoutManager.spanCount > 1) {
                        return 1
                    }
                    return gridLayoutManager.spanCount
                }
            }
        }

    /**
     * Hands the base class the same lazily built adapter; the cast only changes its declared type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun createItemProxy(): BaseItemProxy<GameRankingItem, *> = recyclerInfo as BaseItemProxy<GameRankingItem, *>

    /**
     * Falls back to 1 when jumpParams or its categoryIndex is null; it is read once and then stays
     * fixed for the activity.
     */
    val indexLazy by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        jumpParams?.categoryIndex ?: 1
    }

    /**
     * The adapter's 0-based position becomes a 1-based rank, so position 0 gives 1, stored in a
     * sortParams copy with eventType 1. handleShare runs before canOpenGame, which gets the same
     * rank paired with indexLazy.
     */
    private val onItemClick: (model: UniformModel, position: Int) -> Unit = { model: UniformModel, position: Int ->
        val index = position + 1
        val childSortParams = sortParams.copy(eventType = 1, position = index)
        mSmallGameManager.handleShare(
            this,
            model,
            childSortParams,
            true
        )
        mSmallGameManager.canOpenGame(this, model, jumpParams?.category?.categoryCode, GameEventPosition(indexLazy, index))
    }

    /**
     * Opens the manager's more-menu anchored to the pressed view, offset by its bottom padding,
     * and returns true to mark the long press handled.
     */
    private val onItemLongClick: (model: UniformModel, itemView: View, position: Int) -> Boolean =
        { model: UniformModel, itemView: View, position: Int ->
            mSmallGameManager.showMoreMenu(
                itemView,
                null,
                itemView.paddingBottom,
                null,
                GameRankMenuClickHandler(this, position, model, itemView)
            )
            true
        }

    /**
     * Unlike the tap handler, this marks eventType 0; it keeps the same 1-based rank and also
     * passes the raw 0-based position.
     */
    private val itemButtonAction: (model: UniformModel, position: Int) -> GameRankingMorePageSource =
        { model: UniformModel, position: Int ->
            val childSortParams = sortParams.copy(eventType = 0, position = position + 1)
            GameRankingMorePageSource(model, this, childSortParams, position)
        }

    /**
     * Shared base for per-item tracking params; handlers never change it and each makes its own
     * copy with eventType and position set.
     */
    val sortParams by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        CardTrackParams(
            tpInfo.tpId,
            tpInfo.tpName,
            0,
            jumpParams?.floor,
            jumpParams?.category,
            jumpParams?.subCategory
        )
    }

    /**
     * The button label depends on jumpParams.bizDomain: HOME_SHELF uses the fast-service string,
     * while any other value, including a null jumpParams, uses the small-game string.
     */
    private val recyclerInfo: GameRankingAdapter by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        val adapter = GameRankingAdapter(
            if (jumpParams?.bizDomain == "HOME_SHELF") {
                getString(com.hihonor.servicecenter.R.string.fast_service_open)
            } else {
                getString(com.hihonor.servicecenter.feature_small_game.R.string.small_game_open)
            },
            TwoArgFunction(onItemClick),
            TwoArgFunction(itemButtonAction),
            onItemLongClick,
            mSmallGameManager
        )

        return@lazy adapter
    }

    /**
     * Both ids switch together: spId SE4 or SD5 picks the first value of each pair, and any other
     * or absent spId picks the second. sortParams and exposure both read this, and the lazy builds
     * it only once.
     */
    val tpInfo by lazy {
        PageTrackInfo(
            if (jumpParams?.spId == "SE4" || jumpParams?.spId == "SD5") "SD4" else "SB5",
            if (jumpParams?.spId == "SE4" || jumpParams?.spId == "SD5") "SD4" else "featured_game_sub_page",
            jumpParams?.bizDomain ?: "",
            null, null, null, null,
            this@GameRankingMoreActivity, 120
        )
    }

    /**
     * An open item menu is hidden whenever the configuration changes, so it does not stay open
     * across the change.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (MainMenuManager.instance.isMenuOpen()) {
            MainMenuManager.instance.hideMenu()
        }
    }


// =======================================    以下为小游戏排行榜页埋点专用相关   =======================================

    override fun exposure(eventMap: LinkedHashMap<String, String>) {
        // Keys set after super can overwrite those the base class put in the map, and missing jump
        // values become empty strings, so every key is always present.
        super.exposure(eventMap)

        //埋点专用
        eventMap["sp_id"] = jumpParams?.spId ?: ""
        eventMap["sp_name"] = jumpParams?.spName ?: ""
        eventMap["tp_id"] = tpInfo.tpId
        eventMap["tp_name"] = tpInfo.tpName
        eventMap["category_id"] = jumpParams?.category?.categoryCode ?: ""
        eventMap["category_name"] = jumpParams?.category?.categoryName ?: ""
        eventMap["floor"] = jumpParams?.floor ?: ""
        eventMap["layout_type"] = jumpParams?.category?.layoutInfo?.layoutType ?: ""
        eventMap["sub_category_name"] = jumpParams?.subCategory?.category2Name ?: ""
        eventMap["sub_category_id"] = jumpParams?.subCategory?.category2Code ?: ""

        eventMap["exposure_duration"] = exposureDuration.toString()
        // The event is sent only after all fields and the exposure duration are in the map.
        TrackManagerImpl.instance.trackEvent(0, "880601101", eventMap)
    }

    override fun reportMismatches(exposureList: List<ExposureItem>, needReportList: List<ExposureItem>) {
        Logger.d(TAG, "onNewExposure needReportListSize = " + needReportList.size)
        // Items whose data is not a holder wrapping an ExposureCardInfo are dropped. The exposure
        // time goes in the click field and the visible percent goes in subPosition.
        val cardItemModels = needReportList
            .mapNotNull { item ->
                val cardInfo = (item.data as? ExposureDataHolder)?.data as? ExposureCardInfo
                    ?: return@mapNotNull null
                mSmallGameManager.createEventInfo(
                    model = cardInfo.model,
                    cardId = cardInfo.category?.categoryCode,
                    position = GameEventPosition(cardInfo.posCategory, cardInfo.posCardInCategory),
                    isOpenGame = false,
                    click = item.exposureTime.toString(),
                    subPosition = item.visiblePercent,
                )
            }
            .ifEmpty { null }
        // ifEmpty turns an empty result into null, so reportEvents is skipped when no item
        // qualifies.
        if (cardItemModels != null) {
            mSmallGameManager.reportEvents(
                this,
                cardItemModels
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loads only on a fresh start; a recreated activity does not call loadData here.
        if (savedInstanceState == null) {
            loadData()
        }
    }

    override fun bindExposure(
        bindExposureData: Any,
        exposureUrl: String?,
        position: Int,
        shouldUnBind: Boolean,
        expId: String?,
        policy: Int?
    ) {
        // Unbind requests and data of any other type are logged and ignored. Otherwise the holder
        // records a count with expId and policy.
        if (shouldUnBind || bindExposureData !is ExposureDataHolder) {
            Logger.d(TAG, "GameRankingMoreActivity unknown exposureData")
            return
        }
        bindExposureData.putCount(expId, policy)
    }

    companion object {
        private val TAG = "GameRankingMoreActivity"
    }


    override fun uniformModelMapping(dataList: List<UniformModel>): List<GameRankingItem> {
        // Item positions start at 1.
        return dataList.mapIndexed { index: Int, uniformModel: UniformModel ->
            GameRankingItem(
                uniformModel,
                index + 1,
            )
        }
    }

    override fun listPadding(): Int {
        // Three cases. A landscape pad gets a 24dp margin and no padding. Otherwise, when
        // isOpenTahitiOrPad holds, the list is centered with side padding and a 12dp margin. Any
        // other device gets 32dp or 24dp, depending on card mode.
        val isPadLandSpace = DeviceUtils.isPad() && resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
        var padding = 0
        val margin: Int
        if (!isPadLandSpace) {
            if (DeviceUtils.isOpenTahitiOrPad()) {
                val screenWidth = getScreenWidth()
                val deviceTrackList = "c4m24g12-c8m24g12-c12m24g12"
                val height = getScreenHeight()
                val density = Resources.getSystem().displayMetrics.density
                val hwColumnSystem =
                    HwColumnSystem(this, deviceTrackList, screenWidth, height, density)
                // Example: with a 1200px screen, a 6-column width of 700px and a 36px gutter, the
                // padding is (1200 - 700) / 2 - 36 = 214px on each side.
                val deviceGutter = dp2px(12f)
                // 左右留白使6栅格宽度的列表居中
                padding =
                    (screenWidth - hwColumnSystem.getColumnWidth(6).toInt()) / 2 - deviceGutter
                margin = deviceGutter
            } else {
                margin = if (HiboardUtils.isCardModeThree()) {
                    dp2px(32f)
                } else {
                    dp2px(24f)
                }
            }
        } else {
            margin = dp2px(24f)
        }
        // Padding is applied at start and end, and the current top and bottom are kept. It stays 0
        // outside the centered case, and the returned margin goes back to the base class.
        binding.rvMoreServices.apply {
            setPaddingRelative(padding, paddingTop, padding, paddingBottom)
        }
        return margin
    }


}
