/*
 * Response body with two optional lists, signInfoList of type T and verInfoList of type A,
 * compared by their contents.
 */
package com.hihonor.servicecardcenter.feature.privacyprotocol.database.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class AMSDataListResponse<T, A>(
    @Json(name = "signInfoList") val signInfoList: List<T>?,
    @Json(name = "verInfoList") val verInfoList: List<A>?
) {
    /**
     * Two responses are equal when each pair of lists is equal element by element or both are
     * null; the type arguments are not compared.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AMSDataListResponse<*, *>) return false
        if (signInfoList != other.signInfoList) return false
        if (verInfoList != other.verInfoList) return false
        return true
    }

    override fun hashCode(): Int {
        // A null list hashes as 0 through Kotlin's nullable hashCode.
        var result = signInfoList.hashCode()
        result = 31 * result + verInfoList.hashCode()
        return result
    }

    override fun toString(): String {
        return "AMSDataListResponse(signInfo=$signInfoList, versionInfo=$verInfoList)"
    }
}
