package com.hihonor.servicecardcenter.feature.express.domain.model

import com.squareup.moshi.JsonClass

/**
 * Describes one icon image by its url, width and height given as strings, and an integritySign,
 * all optional and null by default. Equality and hashing cover all four fields, so two instances
 * with the same strings are interchangeable as map keys or in sets.
 */
@JsonClass(generateAdapter = true)
class ExpressSourceIconBaenModel(
    val url: String? = null,
    val widthPixels: String? = null,
    val heightPixels: String? = null,
    val integritySign: String? = null
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ExpressSourceIconBaenModel

        if (url != other.url) return false
        if (widthPixels != other.widthPixels) return false
        if (heightPixels != other.heightPixels) return false
        if (integritySign != other.integritySign) return false

        return true
    }

    override fun hashCode(): Int {
        // Example: with every field null, each step adds 0 and the hash is 0.
        var result = url?.hashCode() ?: 0
        result = 31 * result + (widthPixels?.hashCode() ?: 0)
        result = 31 * result + (heightPixels?.hashCode() ?: 0)
        result = 31 * result + (integritySign?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ExpressSourceIconBaenModel(url='$url, widthPixels=$widthPixels, heightPixels=$heightPixels" +
            ", integritySign=$integritySign)"
    }
}
