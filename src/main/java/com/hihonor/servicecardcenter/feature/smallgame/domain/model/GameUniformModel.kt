/*
 * Wraps a UniformModel with a type tag that defaults to "1", and exposes its icon URL as an empty
 * string when any step of the chain is null.
 */
package com.hihonor.servicecardcenter.feature.smallgame.domain.model

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** 游戏的通用数据类，通过 type 字段区分 */
@JsonClass(generateAdapter = true)
data class GameUniformModel(
    @field:Json(name = "type") val type: String = "1",
    @field:Json(name = "uniformModel") val uniformModel: UniformModel
) {
    val iconUrl: String
        get() = uniformModel.iconInfo?.presentInfo?.iconUrl ?: ""
}
