package com.hihonor.express.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 字段small desc: small字段
 * 字段medium desc: medium字段
 * 字段large desc: large字段
 */
@JsonClass(generateAdapter = true)
data class ExpressSourceIconJson(
    @field:Json(name = "small") var small: ExpressSourceIconBeanJson? = null,
    @field:Json(name = "medium") var medium: ExpressSourceIconBeanJson? = null,
    @field:Json(name = "large") var large: ExpressSourceIconBeanJson? = null
) {
    // Only small contributes to the hash; the other hashes are computed and discarded.
    override fun hashCode(): Int {
        // Only small feeds the result, which still agrees with equals, since objects equal in all
        // fields have equal small values.
        val result = 527 + (small?.hashCode() ?: 0)
        medium?.hashCode()
        large?.hashCode()
        return result
    }
}
