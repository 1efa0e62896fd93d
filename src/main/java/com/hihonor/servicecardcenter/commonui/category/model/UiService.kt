package com.hihonor.servicecardcenter.commonui.category.model

import com.hihonor.adsdk.base.api.feed.PictureTextExpressAd
import com.hihonor.servicecardcenter.commonmodel.model.category.Category
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel

/**
 * 功能描述:ui层使用
 */
sealed class UiService(
    val serviceType: Int, open var position: Int?, open val category: Category?, open val categoryIndex: Int?
) {
    // serviceType 0:货架服务
    data class ShelfService(
        val service: UniformModel,
        override var position: Int? = null,
        override val category: Category? = null,
        override val categoryIndex: Int? = null
    ) : UiService(0, position, category, categoryIndex)

    // serviceType 1:广告服务
    data class AdSdkService(
        val service: PictureTextExpressAd,
        override var position: Int? = null,
        override val category: Category? = null,
        override val categoryIndex: Int? = null,
        val extra: Any? = null
    ) : UiService(1, position, category, categoryIndex)
}
