/*
 * Pairs an optional CardBaseInfo with an optional CardParam, read-only, under JSON keys of the
 * same names.
 */
package com.hihonor.hosmananger.recall.data.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DpRelativeCardInfo(
    @field:Json(name = "cardBaseInfo") val cardBaseInfo: CardBaseInfo?,
    @field:Json(name = "cardParam") val cardParam: CardParam?,
)
