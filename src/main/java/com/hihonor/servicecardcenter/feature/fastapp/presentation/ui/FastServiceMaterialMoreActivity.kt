/*
 * Builds a shelf category's single-service list screen for material items by overriding the hooks
 * of BaseShelfCategoryMoreServicesActivity. The overrides cover exposure tracking fields, a
 * recommendation switch check, fixed list padding, a span count of 2, 4 or 6 by device and
 * orientation, and a header config that carries MaterialResourceFilter. The lazy trackPageInfo
 * feeds the lazy item proxy, so jumpParams is read only when either is first used. Data loads in
 * onCreate only when there is no saved state.
 */
package com.hihonor.servicecardcenter.feature.fastapp.presentation.ui

import android.content.res.Configuration
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.hihonor.servicecardcenter.activity.BaseShelfCategoryMoreServicesActivity
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.isValidMaterialResource
import com.hihonor.servicecore.utils.DeviceUtils
import com.hihonor.servicecore.utils.Logger
import com.hihonor.servicecore.utils.extension.dp2px
import java.util.LinkedHashMap
import unnamed.BaseItemProxy
import unnamed.SwitchStates
import unnamed.EventParams
import unnamed.FastAppMenuManager
import unnamed.ServiceFilterConfig
import unnamed.MoreServicesMaterialItemProxy
import unnamed.PageInfo2
import unnamed.RecommendSwitchManager
import unnamed.SpanSizeProvider
import unnamed.TrackManagerImpl

/**
 * 动静态卡夹的单个服务卡列表页
 */
internal class FastServiceMaterialMoreActivity : BaseShelfCategoryMoreServicesActivity<UniformModel>() {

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
     * Created once; each createItemProxy call reuses it and refreshes its spacing.
     */
    private val moreItemProxy by lazy {
        MoreServicesMaterialItemProxy(trackPageInfo, jumpParams?.category)
    }

    //  曝光打点
    override fun exposure(eventMap: LinkedHashMap<String, String>) {
        // Base entries are written first, and any matching key is then replaced by the values
        // below.
        super.exposure(eventMap)
        eventMap.put("tp_id", "S09")
        eventMap.put("tp_name", "featured_icon_service_sub_page")
        // Missing source page fields fall back to fixed defaults; the category, floor and layout
        // fields become empty strings.
        eventMap.put("sp_id", jumpParams?.spId ?: "S07")
        eventMap.put("sp_name", jumpParams?.spName ?: "featured_icon_service_page")
        eventMap.put("category_name", jumpParams?.category?.categoryName.orEmpty())
        eventMap.put("category_id", jumpParams?.category?.categoryCode.orEmpty())
        eventMap.put("floor", jumpParams?.floor.orEmpty())
        eventMap.put("layout_type", jumpParams?.category?.layoutInfo?.layoutType.orEmpty())
        eventMap.put("exposure_duration", exposureDuration.toString())
        // Sends the map as event "880601101".
        TrackManagerImpl.instance.trackEvent(0, "880601101", eventMap)
    }

    // 推荐开关只有明确为 "off" 时才关闭
    override fun isRecommendEnabled(): Boolean {
        val config: SwitchStates? = RecommendSwitchManager.instance.switchState.value
        // A null state or a missing key gives null, which keeps recommendation enabled.
        return config?.get("service_center_recommend") != "off"
    }

    /**
     * Fixed values on every device: the base class receives 4dp, and the list gets 20dp start and
     * end padding while keeping its top and bottom padding.
     */
    override fun listPadding(): Int {
        val paddingMargin: Int
        val resourceMargin: Int
        paddingMargin = dp2px(4F)
        resourceMargin = dp2px(20F)
        binding.rvMoreServices.run {
            setPaddingRelative(
                resourceMargin,
                paddingTop,
                resourceMargin,
                paddingBottom,
            )
        }
        return paddingMargin
    }

    override fun spanCount(): Int {
        // The checks run in order: a landscape pad gets 6 spans, other isOpenTahitiOrPad devices
        // get 4, and everything else gets 2.
        return if (DeviceUtils.isPad() && resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            6
        } else {
            if (DeviceUtils.isOpenTahitiOrPad()) {
                4
            } else {
                2
            }
        }
    }

    override fun pageSize(): Int = 50

    override fun uniformModelMapping(list: List<UniformModel>): List<UniformModel> {
        return list
    }

    /**
     * The header config supplies MaterialResourceFilter as its predicate.
     */
    override fun headerModel() = ServiceFilterConfig(true, MaterialResourceFilter)

    @Suppress("UNCHECKED_CAST")
    override fun createItemProxy(): BaseItemProxy<UniformModel, *> {
        // Returns the shared proxy with spacing taken from listItemPadding; the cast is unchecked.
        return moreItemProxy.also { it.spacing = listItemPadding } as BaseItemProxy<UniformModel, *>
    }

    override fun spanSizeProvider(): SpanSizeProvider = MaterialSpanSizeLookup()

    override fun bindExposure(
        bindExposureData: Any,
        source: String?,
        position: Int,
        forced: Boolean,
        eventKey: String?,
        count: Int?,
    ) {
        // Only non-forced EventParams data records a count; anything else is logged and dropped.
        if (!forced && bindExposureData is EventParams) {
            bindExposureData.putCount(eventKey, count)
        } else {
            Logger.d("FastServiceMaterialMoreActivity", "FastServiceMaterialMoreActivity unknown exposureData")
        }
    }

    /**
     * 课题化资源资源判断拦截
     */
    object MaterialResourceFilter : (UniformModel) -> Boolean {
        /**
         * A singleton object, so one instance serves every caller; the result is the model's
         * isValidMaterialResource check.
         */
        override fun invoke(model: UniformModel): Boolean {
            return model.isValidMaterialResource()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Skipped on recreation, when savedInstanceState is not null.
        if (savedInstanceState == null) {
            loadData()
        }
    }

    /**
     * Position 1 takes one span and every other position spans the whole row. With 4 spans, item 1
     * fills a quarter of its row and item 2 starts a new row.
     */
    class MaterialSpanSizeLookup : SpanSizeProvider {
        override fun getSpanSize(layoutManager: GridLayoutManager, position: Int): Int {
            return when (position) {
                1 -> 1
                else -> layoutManager.spanCount
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        // Tears down the menu blur before the base class applies the new configuration.
        FastAppMenuManager.instance.onDestroyBlur()
        super.onConfigurationChanged(newConfig)
    }
}
