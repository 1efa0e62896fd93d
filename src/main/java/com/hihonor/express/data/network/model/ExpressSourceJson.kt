/*
 * Holds one express source read from JSON: a name, an icon, a brand and a city list, all nullable
 * and mutable. Equality and hashing cover only some of these fields.
 */
package com.hihonor.express.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 快递源
 */
@JsonClass(generateAdapter = true)
data class ExpressSourceJson(
    @Json(name = "name")
    var name: String? = null,

    @Json(name = "icon")
    var icon: ExpressSourceIconJson? = null,

    @Json(name = "cpBrand")
    var cpBrand: String? = null,

    @Json(name = "citys")
    var citys: List<ExpressSourceCitysJson>? = null
) {

    // Equality ignores citys
    override fun equals(other: Any?): Boolean {
        if (other !is ExpressSourceJson) return false
        if (this === other) return true
        return name == other.name && icon == other.icon && cpBrand == other.cpBrand
    }

    // Only name contributes to the hash
    override fun hashCode(): Int {
        var result = 17
        // Hashing only the name keeps the contract with equals, since any two equal instances
        // share a name.
        result = 31 * result + (name?.hashCode() ?: 0)
        icon?.hashCode()
        return result
    }
}
