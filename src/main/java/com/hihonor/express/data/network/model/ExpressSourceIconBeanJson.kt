package com.hihonor.express.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 字段url desc: url字段
 * 字段widthPixels desc: widthPixels字段
 * 字段heightPixels desc: heightPixels字段
 * 字段integritySign desc: integritySign字段
 */
@JsonClass(generateAdapter = true)
data class ExpressSourceIconBeanJson(
    @field:Json(name = "url") var url: kotlin.String? = null,
    @field:Json(name = "widthPixels") var widthPixels: kotlin.String? = null,
    @field:Json(name = "heightPixels") var heightPixels: kotlin.String? = null,
    @field:Json(name = "integritySign") var integritySign: kotlin.String? = null
) {
    // Only url contributes to the hash.
    override fun hashCode(): Int = 527 + (url?.hashCode() ?: 0)
}
