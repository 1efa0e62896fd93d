/*
 * Describes one icon image by url, pixel width, pixel height and integritySign, all optional
 * strings. equals and hashCode cover all four fields, so ExpressSourceIconModel compares its
 * variants by content.
 */
package com.hihonor.express.domain.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ExpressSourceIconBeanModel(
    val url: String? = null,
    val widthPixels: String? = null,
    val heightPixels: String? = null,
    val integritySign: String? = null,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Needs an exact class match, so only another ExpressSourceIconBeanModel can be equal.
        if (ExpressSourceIconBeanModel::class.java != other?.javaClass) return false

        if (url != (other as ExpressSourceIconBeanModel).url) return false
        if (widthPixels != other.widthPixels) return false
        if (heightPixels != other.heightPixels) return false
        if (integritySign != other.integritySign) return false

        return true
    }

    override fun hashCode(): Int {
        // Null fields hash to 0, and each step multiplies by 31 before adding the next field.
        var result = url.hashCode()
        result = 31 * result + (widthPixels.hashCode())
        result = 31 * result + (heightPixels.hashCode())
        result = 31 * result + (integritySign.hashCode())
        return result
    }

    override fun toString() =
        "ExpressSourceIconBeanModel(url='$url', widthPixels=$widthPixels, heightPixels=$heightPixels, integritySign=$integritySign)"
}
