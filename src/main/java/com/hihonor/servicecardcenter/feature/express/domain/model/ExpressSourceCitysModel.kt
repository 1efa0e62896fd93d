/*
 * Holds one city entry as an adCode and name pair, both optional and null by default, with value
 * equality over those two fields.
 */
package com.hihonor.servicecardcenter.feature.express.domain.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ExpressSourceCitysModel(val adCode: String? = null, val name: String? = null) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing javaClass rather than using is means an instance is never equal to one of a
        // subclass.
        if (javaClass != other?.javaClass) return false

        other as ExpressSourceCitysModel

        if (adCode != other.adCode) return false
        if (name != other.name) return false

        return true
    }

    override fun hashCode(): Int {
        var result = adCode?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ExpressSourceCitysModel(adCode='$adCode', name=$name)"
    }
}
