/*
 * Immutable holder for a widget's package name, fingerprint and class name, all nullable and read
 * from the JSON keys "pkgName", "fingerPrint" and "className". Equality, hashing and the string
 * form are all based on these three values.
 */
package com.hihonor.hosmananger.cardevent.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true) class WidgetCardInfo(
    @Json(name = "pkgName") val widgetPkgName: String?,
    @Json(name = "fingerPrint") val appFingerPrint: String?,
    @Json(name = "className") val widgetClassName: String?
){
    /**
     * Two instances are equal only when all three fields match, with null counting as equal to
     * null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is WidgetCardInfo) {
            return false
        }

        if (this.widgetPkgName != other.widgetPkgName) {
            return false
        }

        if (this.appFingerPrint != other.appFingerPrint) {
            return false
        }

        if (this.widgetClassName != other.widgetClassName) {
            return false
        }

        return true
    }

    /**
     * Null fields count as 0, so an instance whose fields are all null hashes to 0, and equal
     * instances always get equal hashes.
     */
    override fun hashCode(): Int {
        var result = this.widgetPkgName?.hashCode() ?: 0
        result = result * 31 + (this.appFingerPrint?.hashCode() ?: 0)
        result = result * 31 + (this.widgetClassName?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = StringBuilder().apply {
        append("WidgetCardInfo")
        append('(')
        append("widgetPkgName=").append(this@WidgetCardInfo.widgetPkgName).append(", ")
        append("appFingerPrint=").append(this@WidgetCardInfo.appFingerPrint).append(", ")
        append("widgetClassName=").append(this@WidgetCardInfo.widgetClassName)
        append(')')
    }.toString()
}
