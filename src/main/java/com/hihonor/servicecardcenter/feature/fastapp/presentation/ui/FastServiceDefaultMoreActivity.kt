/*
 * Builds a shelf category's single-service list screen by overriding the hooks of
 * BaseShelfCategoryMoreServicesActivity: exposure tracking fields, a recommendation switch check,
 * list padding and span count chosen by device type and orientation, a page size of 50, and the
 * item proxy with its span size lookup. The lazy trackPageInfo feeds the lazy item proxy, so both
 * read jumpParams only when first used. Data loads in onCreate only on a fresh start.
 */
package com.hihonor.servicecardcenter.feature.fastapp.presentation.ui

import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.hihonor.servicecardcenter.activity.BaseShelfCategoryMoreServicesActivity
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.hihonor.servicecore.utils.DeviceUtils
import com.hihonor.servicecore.utils.Logger
import com.hihonor.servicecore.utils.extension.dp2px
import com.hihonor.servicecore.utils.extension.getScreenHeight
import com.hihonor.servicecore.utils.extension.screenWidth
import com.hihonor.uikit.hwcolumnsystem.widget.HwColumnSystem
import java.util.LinkedHashMap
import unnamed.BaseItemProxy
import unnamed.SwitchStates
import unnamed.EventParams
import unnamed.FastAppMenuManager
import unnamed.HiboardUtils
import unnamed.MoreServicesMaterialItemProxy as MoreServicesDefaultItemProxy
import unnamed.PageInfo2
import unnamed.RecommendSwitchManager
import unnamed.SpanSizeProvider
import unnamed.TrackManagerImpl

/**
 * 默认卡夹的单个服务卡列表页
 */
internal class FastServiceDefaultMoreActivity : BaseShelfCategoryMoreServicesActivity<UniformModel>() {

    /**
     * Built lazily, so jumpParams is read on first use. A missing bizDomain falls back to
     * "FAST_SERVICE_SHELF".
     */
    private val trackPageInfo: PageInfo2 by lazy {
        PageInfo2(
            "S09",
            "featured_icon_service_sub_page",
            jumpParams?.bizDomain ?: "FAST_SERVICE_SHELF", null, null, null, null, null, 248,
        )
    }

    /**
     * Created once and reused; createItemProxy refreshes its spacing on each call.
     */
    private val moreItemProxy by lazy {
        MoreServicesDefaultItemProxy(trackPageInfo, jumpParams?.category)
    }

    //  曝光打点
    override fun exposure(eventMap: LinkedHashMap<String, String>) {
        // The base entries go in first, and any key the base already set is overwritten by the put
        // calls below.
        super.exposure(eventMap)
        eventMap.put("tp_id", "S09")
        eventMap.put("tp_name", "featured_icon_service_sub_page")
        // sp_id and sp_name fall back to fixed page values when absent, while the category, floor
        // and layout fields fall back to an empty string.
        eventMap.put("sp_id", jumpParams?.spId ?: "S07")
        eventMap.put("sp_name", jumpParams?.spName ?: "featured_icon_service_page")
        eventMap.put("category_name", jumpParams?.category?.categoryName.orEmpty())
        eventMap.put("category_id", jumpParams?.category?.categoryCode.orEmpty())
        eventMap.put("floor", jumpParams?.floor.orEmpty())
        eventMap.put("layout_type", jumpParams?.category?.layoutInfo?.layoutType.orEmpty())
        eventMap.put("exposure_duration", exposureDuration.toString())
        // The filled map is sent as event "880601101".
        TrackManagerImpl.instance.trackEvent(0, "880601101", eventMap)
    }

    // 推荐开关只有明确为 "off" 时才关闭
    override fun isRecommendEnabled(): Boolean {
        val config: SwitchStates? = RecommendSwitchManager.instance.switchState.value
        // A null state map or a missing key yields null, which also counts as enabled.
        return config?.get("service_center_recommend") != "off"
    }

    /**
     * Returns the margin for the base class and, as a side effect, sets the list's start and end
     * padding; top and bottom padding keep their current values.
     */
    override fun listPadding(): Int {
        val paddingMargin: Int
        var rvMoreServerPadding = 0
        // A landscape pad gets a 24dp margin and zero side padding.
        if (DeviceUtils.isPad() && resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            paddingMargin = dp2px(24F)
        } else {
            if (DeviceUtils.isOpenTahitiOrPad()) {
                val width = screenWidth
                val columnSystem = HwColumnSystem(
                    this,
                    "c4m24g12-c8m24g12-c12m24g12",
                    width,
                    getScreenHeight(),
                    Resources.getSystem().displayMetrics.density,
                )
                // The list is centred on a six-column span of the column grid, less 12dp. For
                // example, a width of 1600px and a column width of 1000px give (1600 - 1000) / 2 =
                // 300px, minus 12dp in px; integer division drops any odd pixel.
                rvMoreServerPadding = (width - columnSystem.getColumnWidth(6).toInt()) / 2 - dp2px(12F)
                paddingMargin = dp2px(12F)
            } else {
                // Phones use 32dp in card mode three and 24dp otherwise, with zero side padding.
                paddingMargin = dp2px(
                    if (HiboardUtils.isCardModeThree()) {
                        32F
                    } else {
                        24F
                    },
                )
            }
        }
        // rvMoreServerPadding is nonzero only in the column-grid branch, so other branches reset
        // the side padding to 0.
        binding.rvMoreServices.run {
            setPaddingRelative(
                rvMoreServerPadding,
                paddingTop,
                rvMoreServerPadding,
                paddingBottom,
            )
        }
        return paddingMargin
    }

    /**
     * Two spans only on a landscape pad, the same test used in listPadding.
     */
    override fun spanCount() = if (DeviceUtils.isPad() && resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
        2
    } else {
        1
    }

    override fun pageSize(): Int = 50

    /**
     * The list passes through unchanged.
     */
    override fun uniformModelMapping(list: List<UniformModel>): List<UniformModel> {
        return list
    }

    @Suppress("UNCHECKED_CAST")
    override fun createItemProxy(): BaseItemProxy<UniformModel, *> {
        // The same proxy is returned each time with its spacing set from listItemPadding; the
        // generic cast is not checked at runtime.
        return moreItemProxy.also { it.spacing = listItemPadding } as BaseItemProxy<UniformModel, *>
    }

    override fun spanSizeProvider(): SpanSizeProvider = DefaultSpanSizeLookup()

    override fun bindExposure(
        bindExposureData: Any,
        source: String?,
        position: Int,
        forced: Boolean,
        eventKey: String?,
        count: Int?,
    ) {
        // Forced exposures and data that is not EventParams are only logged; otherwise the count
        // is stored under eventKey on the data object.
        if (!forced && bindExposureData is EventParams) {
            bindExposureData.putCount(eventKey, count)
        } else {
            Logger.d("FastServiceDefaultMoreActivity", "FastServiceDefaultMoreActivity unknown exposureData")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A non-null bundle means the activity is being recreated, so loadData is skipped.
        if (savedInstanceState == null) {
            loadData()
        }
    }

    /**
     * Position 1 takes one span and every other position fills the row. With 2 spans, item 1 takes
     * half a row and item 2 starts a new full row.
     */
    class DefaultSpanSizeLookup : SpanSizeProvider {
        override fun getSpanSize(layoutManager: GridLayoutManager, position: Int): Int {
            return when (position) {
                1 -> 1
                else -> layoutManager.spanCount
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        // The menu blur is torn down before the base class handles the new configuration.
        FastAppMenuManager.instance.onDestroyBlur()
        super.onConfigurationChanged(newConfig)
    }
}
