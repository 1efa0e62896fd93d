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
import unnamed.BaseRecyclerAdapter
import unnamed.CardTrackParams
import unnamed.EventTracker
import unnamed.ExposureCardInfo
import unnamed.ExposureDataHolder
import unnamed.ExposureItem
import unnamed.GameRankingAdapter
import unnamed.GameRankingItem
import unnamed.SmallGameManager
import unnamed.GameEventPosition
import unnamed.PageTrackInfo
import unnamed.PopupWindowHelper
import unnamed.ScreenModeHelper
import unnamed.SpanSizeProvider
import unnamed.SwitchConfigManager

class GameRankingMoreActivity : BaseShelfCategoryMoreServicesActivity<GameRankingItem>() {

    private val mSmallGameManager: SmallGameManager by instance()

    /**
     * Recommendation stays enabled unless the switch is exactly "off". A missing config or a
     * missing switch counts as enabled.
     */
    override val isRecommendEnabled: Boolean
        get() = SwitchConfigManager.Holder.instance.switchConfig.value
            ?.getSwitch("service_center_recommend") != "off"

    override val pageSize: Int
        get() = 50

    override val gridManagerStyle: Int
        get() {
            return if (DeviceUtils.isPad && resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                2
            } else {
                1
            }
        }

    override val spanSizeLookup: SpanSizeProvider
        get() {
            return object : SpanSizeProvider {
                override fun getSpanSize(gridLayoutManager: GridLayoutManager, position: Int): Int {
                    // Only position 1 takes a single span. Every other position fills the whole
                    // row, so position 1 shares a row only when spanCount is above 1.
                    if (position == 1) {
                        return 1
                    }
                    return gridLayoutManager.spanCount
                }
            }
        }

    override val listAdapter: BaseRecyclerAdapter<GameRankingItem, *>
        get() = recyclerInfo

    /**
     * Falls back to floor 1 when there are no jump params or no floorIndex.
     */
    private val indexLazy by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getJumpParams()?.floorIndex ?: 1
    }

    /**
     * The adapter position is zero-based, while the reported index and sort position are
     * one-based. Whole-item clicks use clickType 1 and the button uses 0.
     */
    private val onItemClick: (model: UniformModel, position: Int) -> Unit = { model: UniformModel, position: Int ->
        val index = position + 1
        val childSortParams = sortParams.copy(clickType = 1, position = index)
        mSmallGameManager.handleShare(
            this,
            model,
            childSortParams,
            true
        )
        mSmallGameManager.canOpenGame(context = this, model = model, cardId = getJumpParams()?.moduleName, gameEventPosition = GameEventPosition(indexLazy, index))
    }

    private val onItemLongClick: (model: UniformModel, itemView: View, position: Int) -> Boolean =
        { model: UniformModel, itemView: View, position: Int ->
            mSmallGameManager.showMoreMenu(
                itemView,
                null,
                itemView.paddingBottom,
                null,
                click = RankingItemMenuAction(this, position, model, itemView)
            )
            true
        }

    private val itemButtonAction: (model: UniformModel, position: Int) -> RankingItemButtonAction =
        { model: UniformModel, position: Int ->
            val childSortParams = sortParams.copy(clickType = 0, position = position + 1)
            RankingItemButtonAction(model, this, childSortParams, position)
        }

    private val sortParams by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        CardTrackParams(
            tpInfo.tpId,
            tpInfo.tpName,
            0,
            getJumpParams()?.floor,
            getJumpParams()?.category,
            getJumpParams()?.subCategory
        )
    }

    private val recyclerInfo: GameRankingAdapter by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        val adapter = GameRankingAdapter(
            if (getJumpParams()?.bizType == "HOME_SHELF") {
                getString(com.hihonor.servicecenter.R.string.fast_service_open)
            } else {
                getString(com.hihonor.servicecenter.feature_small_game.R.string.small_game_open)
            },
            onItemClick,
            itemButtonAction,
            onItemLongClick,
            mSmallGameManager
        )

        return@lazy adapter
    }

    /**
     * spIds SE4 and SD5 share the SD4 page id and name. Every other spId, including null, reports
     * SB5.
     */
    private val tpInfo by lazy {
        PageTrackInfo(
            if (getJumpParams()?.spId == "SE4" || getJumpParams()?.spId == "SD5") "SD4" else "SB5",
            if (getJumpParams()?.spId == "SE4" || getJumpParams()?.spId == "SD5") "SD4" else "featured_game_sub_page",
            getJumpParams()?.bizType ?: "",
            context = this@GameRankingMoreActivity,
        )
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // A popup shown before the configuration change is dismissed rather than left over the
        // re-laid-out list.
        if (PopupWindowHelper.isShowing()) {
            PopupWindowHelper.dismiss()
        }
    }


// =======================================    以下为小游戏排行榜页埋点专用相关   =======================================

    override fun exposure(eventMap: LinkedHashMap<String, String>) {
        // The base entries are added first, so any of the keys below that the base also sets are
        // overwritten here. Absent values are sent as empty strings.
        super.exposure(eventMap)

        //埋点专用
        eventMap["sp_id"] = getJumpParams()?.spId ?: ""
        eventMap["sp_name"] = getJumpParams()?.spName ?: ""
        eventMap["tp_id"] = tpInfo.tpId
        eventMap["tp_name"] = tpInfo.tpName
        eventMap["category_id"] = getJumpParams()?.category?.categoryCode ?: ""
        eventMap["category_name"] = getJumpParams()?.category?.categoryName ?: ""
        eventMap["floor"] = getJumpParams()?.floor ?: ""
        eventMap["layout_type"] = getJumpParams()?.category?.layoutInfo?.layoutType ?: ""
        eventMap["sub_category_name"] = getJumpParams()?.subCategory?.category2Name ?: ""
        eventMap["sub_category_id"] = getJumpParams()?.subCategory?.category2Code ?: ""

        eventMap["exposure_duration"] = getExposureDuration().toString()
        EventTracker.onEvent(0, "880601101", eventMap)
    }

    override fun onNewExposure(exposureList: List<ExposureItem>, needReportList: List<ExposureItem>) {
        Logger.d(TAG, "onNewExposure needReportListSize = " + needReportList.size)
        // Entries whose data is not an ExposureDataHolder carrying an ExposureCardInfo are
        // dropped. If nothing is left, no exposure is reported.
        val cardItemModels = needReportList
            .mapNotNull { item ->
                val cardInfo = (item.exposureData as? ExposureDataHolder)?.data as? ExposureCardInfo
                    ?: return@mapNotNull null
                mSmallGameManager.createEventInfo(
                    model = cardInfo.model,
                    cardId = cardInfo.category?.categoryCode,
                    position = GameEventPosition(cardInfo.floorIndex, cardInfo.itemIndex),
                    isOpenGame = false,
                    click = item.exposureTime.toString(),
                    subPosition = item.visiblePercent,
                )
            }
            .ifEmpty { null }
        if (cardItemModels != null) {
            mSmallGameManager.reportEvents(
                context = this,
                eventInfoList = cardItemModels
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Data is loaded only on a fresh start. A recreated activity does not call loadData here.
        if (savedInstanceState == null) {
            loadData()
        }
    }

    override fun onBindExposureData(
        bindExposureData: Any,
        exposureUrl: String?,
        position: Int,
        shouldUnBind: Boolean,
        expId: String?,
        policy: Int?
    ) {
        // Unbind requests and data of any other type are only logged, with nothing bound.
        if (shouldUnBind || bindExposureData !is ExposureDataHolder) {
            Logger.d(TAG, "GameRankingMoreActivity unknown exposureData")
            return
        }
        bindExposureData.bindExposure(expId = expId, policy = policy)
    }

    companion object {
        private val TAG = "GameRankingMoreActivity"
    }


    override fun convertToItems(dataList: List<UniformModel>?): List<GameRankingItem>? {
        // A null list yields null. Item positions start at 1.
        return dataList?.mapIndexed { index: Int, uniformModel: UniformModel ->
            GameRankingItem(
                uniformModel = uniformModel,
                position = index + 1,
            )
        }
    }

    override fun getItemHorizontalMargin(): Int {
        val isPadLandSpace = DeviceUtils.isPad && resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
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
                val deviceGutter = dp2px(12f)
                // 左右留白使6栅格宽度的列表居中
                padding =
                    (screenWidth - hwColumnSystem.getColumnWidth(6).toInt()) / 2 - deviceGutter
                margin = deviceGutter
            } else {
                margin = if (ScreenModeHelper.isMediumScreen()) {
                    dp2px(32f)
                } else {
                    dp2px(24f)
                }
            }
        } else {
            margin = dp2px(24f)
        }
        // Padding is reset to 0 on every branch except the Tahiti/pad portrait case, so a rotation
        // clears earlier centring padding.
        binding.rvMoreServices.apply {
            setPaddingRelative(padding, paddingTop, padding, paddingBottom)
        }
        return margin
    }


}
