/*
 * Holds one city entry, an optional adCode and name, with value equality and hashing, which
 * ExpressSourceModel's cities list relies on when it compares lists element by element.
 */
package com.hihonor.express.domain.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ExpressSourceCitysModel(
    val adCode: String? = null,
    val name: String? = null,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (ExpressSourceCitysModel::class.java != other?.javaClass) return false

        if (adCode != (other as ExpressSourceCitysModel).adCode) return false
        if (name != other.name) return false
        return true
    }

    override fun hashCode(): Int {
        // A null property hashes to 0, so equal instances hash equally.
        var result = adCode.hashCode()
        result = 31 * result + (name.hashCode())
        return result
    }

    override fun toString() = "ExpressSourceCitysModel(adCode='$adCode', name=$name)"
}
