/*
 * Shows a ranked list of fast services as the "more" page of a shelf category by filling the hooks
 * of BaseShelfCategoryMoreServicesActivity: page size, span count and span sizes, diff callback
 * and item proxy. Incoming UniformModel lists are wrapped with 1-based ranks before display.
 * Layout depends on the device. A pad in landscape gets two columns and 24dp padding. A
 * column-system device centres a single column using side padding. Other devices use padding that
 * depends on card mode. Page exposure is reported as event 880601101 with fields from jumpParams
 * and fixed fallbacks. Data is loaded on first creation only.
 */
package com.hihonor.servicecardcenter.feature.fastapp.presentation.ui

import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.hihonor.servicecardcenter.activity.BaseShelfCategoryMoreServicesActivity
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.hihonor.servicecardcenter.feature.fastapp.presentation.model.RankUniformModel
import com.hihonor.servicecore.utils.DeviceUtils
import com.hihonor.servicecore.utils.Logger
import com.hihonor.servicecore.utils.extension.dp2px
import com.hihonor.servicecore.utils.extension.getScreenHeight
import com.hihonor.servicecore.utils.extension.getScreenWidth
import com.hihonor.uikit.hwcolumnsystem.widget.HwColumnSystem
import unnamed.BaseItemProxy
import unnamed.FastAppMenuManager
import unnamed.EventParams
import unnamed.FastServiceRankItemProxy
import unnamed.HiboardUtils
import unnamed.PageInfo2
import unnamed.RankUniformDiffCallback
import unnamed.RecommendSwitchManager
import unnamed.SpanSizeProvider
import unnamed.TrackManagerImpl

class FastServiceRankMoreActivity :
    BaseShelfCategoryMoreServicesActivity<RankUniformModel>() {
    companion object {
        private const val PAGE_ID = "S09"
        const val PAGE_NAME = "featured_icon_service_sub_page"
        private const val PAGE_SIZE = 50
    }

    /**
     * Built on first use, so jumpParams is read at that moment. The biz domain falls back to
     * FAST_SERVICE_SHELF when jumpParams or its field is null.
     */
    private val exposureInfo by lazy {
        PageInfo2(
            PAGE_ID, PAGE_NAME,
            jumpParams?.bizDomain ?: "FAST_SERVICE_SHELF", null, null, null, null, null, 248
        )
    }
    /**
     * A single adapter instance is returned by every createItemProxy call. It shares exposureInfo
     * and takes the category from jumpParams.
     */
    private val adapter by lazy { FastServiceRankItemProxy(exposureInfo, jumpParams?.category) }

    /**
     * Every item takes a single span, so with a span count of 2 two items share a row.
     */
    class SpanSizeLookup : SpanSizeProvider {
        override fun getSpanSize(gridLayoutManager: GridLayoutManager, position: Int): Int {
            return 1
        }
    }

    /**
     * The base runs first, then page keys are written into the same map, so these values replace
     * any the base put there. Null jumpParams fields become empty strings or the S07 page
     * defaults.
     */
    override fun exposure(eventMap: LinkedHashMap<String, String>) {
        super.exposure(eventMap)
        eventMap["tp_id"] = PAGE_ID
        eventMap["tp_name"] = PAGE_NAME
        eventMap["sp_id"] = jumpParams?.spId ?: "S07"
        eventMap["sp_name"] = jumpParams?.spName ?: "featured_icon_service_page"
        eventMap["category_name"] = jumpParams?.category?.categoryName.orEmpty()
        eventMap["category_id"] = jumpParams?.category?.categoryCode.orEmpty()
        eventMap["floor"] = jumpParams?.floor.orEmpty()
        eventMap["layout_type"] = jumpParams?.category?.layoutInfo?.layoutType.orEmpty()
        eventMap["exposure_duration"] = exposureDuration.toString()
        TrackManagerImpl.instance.trackEvent(0, "880601101", eventMap)
    }

    /**
     * Recommendation counts as enabled unless the switch map holds exactly "off" for this key; a
     * null map or a missing key yields true.
     */
    override fun isRecommendEnabled(): Boolean {
        return RecommendSwitchManager.instance.switchState.value
            ?.get("service_center_recommend") != "off"
    }

    /**
     * Returns the horizontal padding used by the base class and, as a side effect, sets the start
     * and end padding of rvMoreServices.
     */
    override fun listPadding(): Int {
        var horizontalPadding: Int
        // side padding of the list, only non-zero on the column layout of wide screens
        var sidePadding = 0
        if (!DeviceUtils.isPad() || resources.configuration.orientation != Configuration.ORIENTATION_LANDSCAPE) {
            if (DeviceUtils.isOpenTahitiOrPad()) {
                val screenWidth = getScreenWidth()
                val hwColumnSystem = HwColumnSystem(
                    this,
                    "c4m24g12-c8m24g12-c12m24g12",
                    screenWidth,
                    getScreenHeight(),
                    Resources.getSystem().getDisplayMetrics().density,
                )
                // Takes the width of 6 columns from the column system and splits the rest of the
                // screen into two equal margins. For example, a 1600px screen with 900px of
                // columns gives a margin of 350px.
                horizontalPadding = hwColumnSystem.getColumnWidth(6).toInt()
                val marginFlat = (screenWidth - horizontalPadding) / 2
                // Side padding is the margin minus 12dp, and 12dp is the value returned, so the
                // two together equal the margin.
                sidePadding = marginFlat - dp2px(12.0f)
                horizontalPadding = dp2px(12.0f)
            } else {
                // 32 and 24 are dp values, converted to pixels on the next line.
                horizontalPadding = if (HiboardUtils.isCardModeThree()) 32 else 24
                horizontalPadding = dp2px(horizontalPadding.toFloat())
            }
        } else {
            // This is the pad-landscape case, where spanCount returns 2.
            horizontalPadding = dp2px(24.0f)
        }
        // Top and bottom padding are kept. Outside the column-system branch, sidePadding is 0,
        // which resets any earlier side padding to zero.
        binding.rvMoreServices.setPaddingRelative(
            sidePadding,
            binding.rvMoreServices.paddingTop,
            sidePadding,
            binding.rvMoreServices.paddingBottom,
        )
        return horizontalPadding
    }

    override fun spanSizeProvider(): SpanSizeProvider {
        return SpanSizeLookup()
    }

    override fun diffCallback(): DiffUtil.ItemCallback<RankUniformModel> {
        return RankUniformDiffCallback()
    }

    override fun pageSize(): Int {
        return PAGE_SIZE
    }

    /**
     * Two columns only on a pad in landscape. This is the same condition that picks the landscape
     * branch in listPadding.
     */
    override fun spanCount(): Int {
        return if (!DeviceUtils.isPad()
            || (resources.configuration.orientation != Configuration.ORIENTATION_LANDSCAPE)
        ) {
            1
        } else {
            2
        }
    }

    override fun createItemProxy(): BaseItemProxy<RankUniformModel, *> {
        return adapter
    }

    /**
     * An exposure is counted only for EventParams data on an item that is not the last one; the
     * last item and any other data type are only logged.
     */
    override fun bindExposure(
        bindExposureData: Any, exposureType: String?, parentPosition: Int, isLastItem: Boolean,
        exposureKey: String?, parentData: Int?
    ) {
        if (!isLastItem && bindExposureData is EventParams) {
            bindExposureData.putCount(exposureKey, parentData)
        } else {
            Logger.d("FastServiceRankMoreActivity", "FastServiceRankMoreActivity unknown exposureData")
        }
    }

    override fun uniformModelMapping(list: List<UniformModel>): List<RankUniformModel> {
        // Ranks are 1-based, so the first model gets rank 1.
        return list.mapIndexed { index, uniformModel -> RankUniformModel(index + 1, uniformModel) }
    }

    /**
     * The menu's blur is torn down before the base class handles the new configuration.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        FastAppMenuManager.instance.onDestroyBlur()
        super.onConfigurationChanged(newConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A non-null bundle means the activity is being recreated, and loadData is not called in
        // that case.
        if (savedInstanceState == null) {
            loadData()
        }
    }
}
