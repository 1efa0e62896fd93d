/*
 * Holds up to three size variants of a source's icon, each null when its key is missing. Equality
 * comes from the data class and compares all three, so equal objects also share the hash, which
 * depends on small.
 */
package com.hihonor.servicecardcenter.feature.express.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExpressSourceIconJson(
    @field:Json(name = "small") var small: ExpressSourceIconBeanJson? = null,
    @field:Json(name = "medium") var medium: ExpressSourceIconBeanJson? = null,
    @field:Json(name = "large") var large: ExpressSourceIconBeanJson? = null,
) {
    // Only small contributes to the hash.
    override fun hashCode(): Int {
        val result = 527 + (small?.hashCode() ?: 0)
        medium?.hashCode()
        large?.hashCode()
        return result
    }
}
