/*
 * Holds one input request: a required mediaAppId, an optional type, value, traceId and nested
 * WidgetInfo, and a target that defaults to "cardManager". Each property maps to the JSON key of
 * the same name. Equality, hashing and the string form cover all six fields.
 */
package com.hihonor.hosmananger.cardevent.domain.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class InputInfo(
    @Json(name = "mediaAppId")
    var mediaAppId: String,

    @Json(name = "type")
    var type: String? = null,

    @Json(name = "value")
    var value: String? = null,

    @Json(name = "traceId")
    var traceId: String? = null,

    @Json(name = "target")
    val target: String ="cardManager",

    @Json(name = "widgetInfo")
    val widgetInfo: WidgetInfo? =null
) {
    /**
     * Instances are equal only when all six fields match; widgetInfo is compared with
     * WidgetInfo.equals, so nested widgets with the same values count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is InputInfo) {
            return false
        }
        if (this.mediaAppId != other.mediaAppId) {
            return false
        }
        if (this.type != other.type) {
            return false
        }
        if (this.value != other.value) {
            return false
        }
        if (this.traceId != other.traceId) {
            return false
        }
        if (this.target != other.target) {
            return false
        }
        if (this.widgetInfo != other.widgetInfo) {
            return false
        }
        return true
    }

    /**
     * mediaAppId, type, value and traceId are mutable, so changing them changes this hash. An
     * instance changed while it is stored in a hash-based collection may then no longer be found.
     */
    override fun hashCode(): Int {
        var result = this.mediaAppId.hashCode()
        result = result * 31 + (this.type?.hashCode() ?: 0)
        result = result * 31 + (this.value?.hashCode() ?: 0)
        result = result * 31 + (this.traceId?.hashCode() ?: 0)
        result = result * 31 + this.target.hashCode()
        result = result * 31 + (this.widgetInfo?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = StringBuilder().apply {
        append("InputInfo")
        append('(')
        append("mediaAppId=").append(this@InputInfo.mediaAppId).append(", ")
        append("type=").append(this@InputInfo.type).append(", ")
        append("value=").append(this@InputInfo.value).append(", ")
        append("traceId=").append(this@InputInfo.traceId).append(", ")
        append("target=").append(this@InputInfo.target).append(", ")
        append("widgetInfo=").append(this@InputInfo.widgetInfo)
        append(')')
    }.toString()
}
