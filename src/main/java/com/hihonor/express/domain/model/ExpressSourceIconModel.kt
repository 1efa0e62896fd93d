/*
 * Groups up to three icon variants, small, medium and large, each an ExpressSourceIconBeanModel or
 * null. Equality and hashing delegate to the bean's own equals and hashCode, so two models match
 * only when every variant matches field by field.
 */
package com.hihonor.express.domain.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ExpressSourceIconModel(
    val small: ExpressSourceIconBeanModel? = null,
    val medium: ExpressSourceIconBeanModel? = null,
    val large: ExpressSourceIconBeanModel? = null,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (ExpressSourceIconModel::class.java != other?.javaClass) return false

        if (small != (other as ExpressSourceIconModel).small) return false
        if (medium != other.medium) return false
        if (large != other.large) return false

        return true
    }

    override fun hashCode(): Int {
        // A missing variant contributes 0 to the hash.
        var result = small.hashCode()
        result = 31 * result + (medium.hashCode())
        result = 31 * result + (large.hashCode())
        return result
    }

    override fun toString() = "ExpressSourceModel(small='$small', medium=$medium,large=$large)"
}
