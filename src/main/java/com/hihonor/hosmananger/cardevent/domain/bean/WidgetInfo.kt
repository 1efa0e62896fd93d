/*
 * Describes a widget by its host app package, provider class name, widget id and show id. All four
 * are optional strings that default to null and are read from JSON keys of the same names.
 * Equality, hashing and the string form are based on these four values.
 */
package com.hihonor.hosmananger.cardevent.domain.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class WidgetInfo(
    @Json(name = "widgetHostAppPkg")
    val widgetHostAppPkg: String? = null,

    @Json(name = "widgetProviderClsName")
    val widgetProviderClsName: String? = null,

    @Json(name = "widgetId")
    val widgetId: String? = null,

    @Json(name = "showId")
    val showId: String? = null
) {
    /**
     * Instances are equal only when all four fields match, with null matching null; InputInfo
     * relies on this when comparing its widgetInfo.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is WidgetInfo) {
            return false
        }
        if (this.widgetHostAppPkg != other.widgetHostAppPkg) {
            return false
        }
        if (this.widgetProviderClsName != other.widgetProviderClsName) {
            return false
        }
        if (this.widgetId != other.widgetId) {
            return false
        }
        if (this.showId != other.showId) {
            return false
        }
        return true
    }

    /**
     * Null fields contribute 0; for example, with only widgetId set the result is (widgetId hash
     * times 31), since the three other terms are 0.
     */
    override fun hashCode(): Int {
        var result = this.widgetHostAppPkg?.hashCode() ?: 0
        result = result * 31 + (this.widgetProviderClsName?.hashCode() ?: 0)
        result = result * 31 + (this.widgetId?.hashCode() ?: 0)
        result = result * 31 + (this.showId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = StringBuilder().apply {
        append("WidgetInfo")
        append('(')
        append("widgetHostAppPkg=").append(this@WidgetInfo.widgetHostAppPkg).append(", ")
        append("widgetProviderClsName=").append(this@WidgetInfo.widgetProviderClsName).append(", ")
        append("widgetId=").append(this@WidgetInfo.widgetId).append(", ")
        append("showId=").append(this@WidgetInfo.showId)
        append(')')
    }.toString()
}
