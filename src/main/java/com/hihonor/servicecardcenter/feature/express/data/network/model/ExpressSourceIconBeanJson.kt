/*
 * Holds one icon image's url, pixel width, pixel height and integritySign, all kept as nullable
 * strings read from JSON; a key missing from the input leaves its field null.
 */
package com.hihonor.servicecardcenter.feature.express.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExpressSourceIconBeanJson(
    @field:Json(name = "url") var url: String? = null,
    @field:Json(name = "widthPixels") var widthPixels: String? = null,
    @field:Json(name = "heightPixels") var heightPixels: String? = null,
    @field:Json(name = "integritySign") var integritySign: String? = null,
) {
    // Only url contributes to the hash.
    override fun hashCode(): Int {
        return 527 + (url?.hashCode() ?: 0)
    }
}
