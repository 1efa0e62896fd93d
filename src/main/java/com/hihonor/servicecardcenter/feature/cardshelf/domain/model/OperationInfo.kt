/*
 * OperationInfo pairs two nullable, mutable integers, orderId and weight, which
 * OperationInfoJsonAdapter reads from JSON. equals and hashCode use both, so changing either one
 * after storing the object in a hash set changes its hash.
 */
package com.hihonor.servicecardcenter.feature.cardshelf.domain.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OperationInfo(
    var orderId: Int?,
    var weight: Int?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OperationInfo) return false
        if (orderId != other.orderId) return false
        if (weight != other.weight) return false
        return true
    }

    override fun hashCode(): Int {
        var result = orderId?.hashCode() ?: 0
        result = 31 * result + (weight ?: 0)
        return result
    }
}
