package com.hihonor.servicecardcenter.feature.express.domain.model

import com.squareup.moshi.JsonClass

/**
 * Groups three optional size variants of an icon, small, medium and large, each an
 * ExpressSourceIconBaenModel defaulting to null. Equality compares the variants with their own
 * field-wise equals, so two groups match when every nested field matches, and hashCode folds the
 * nested hashes with the factor 31 to stay consistent with it.
 */
@JsonClass(generateAdapter = true)
class ExpressSourceIconModel(
    val small: ExpressSourceIconBaenModel? = null,
    val medium: ExpressSourceIconBaenModel? = null,
    val large: ExpressSourceIconBaenModel? = null
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ExpressSourceIconModel

        if (small != other.small) return false
        if (medium != other.medium) return false
        if (large != other.large) return false

        return true
    }

    override fun hashCode(): Int {
        var result = small?.hashCode() ?: 0
        result = 31 * result + (medium?.hashCode() ?: 0)
        result = 31 * result + (large?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ExpressSourceModel(small='$small', medium=$medium,large=$large)"
    }
}
