/*
 * Pairs a UniformModel service with the time it was clicked and exposes both through
 * RecentGameWrapper; Moshi generates its JSON adapter from the two constructor properties.
 */
package com.hihonor.servicecardcenter.feature.mainpage.presentation.widget.data.bean

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.squareup.moshi.JsonClass
import unnamed.RecentGameWrapper

@JsonClass(generateAdapter = true)
class RecentGameService(
    val service: UniformModel,
    val clickTime: Long
) : RecentGameWrapper {
    override fun uniformModel(): UniformModel = service
    override fun lastClickTime(): Long = clickTime
}
