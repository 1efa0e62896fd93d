/*
 * Holds a frequency control id and flag, both nullable, mapped to JSON keys of the same names and
 * compared by value.
 */
package com.hihonor.hosmananger.frecontrol.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class FreControlInfo(
    @field:Json(name = "frequencyCtrlId") var frequencyCtrlId: String?,
    @field:Json(name = "frequencyCtrlFlag") var frequencyCtrlFlag: String?
) {
    override fun toString(): String {
        return "FreControlInfo(frequencyCtrlId=$frequencyCtrlId, frequencyCtrlFlag=$frequencyCtrlFlag)"
    }

    /**
     * Equal only to another FreControlInfo whose id and flag both match; two nulls count as a
     * match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FreControlInfo) return false

        if (frequencyCtrlId != other.frequencyCtrlId) return false
        if (frequencyCtrlFlag != other.frequencyCtrlFlag) return false

        return true
    }

    /**
     * Null fields hash as 0 and are folded in with the multiplier 31, so equal objects get equal
     * hashes.
     */
    override fun hashCode(): Int {
        var result = frequencyCtrlId?.hashCode() ?: 0
        result = 31 * result + (frequencyCtrlFlag?.hashCode() ?: 0)
        return result
    }
}
