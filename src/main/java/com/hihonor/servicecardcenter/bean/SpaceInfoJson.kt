package com.hihonor.servicecardcenter.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property is nullable and defaults to null, so a payload may leave out any key. Each JSON
 * key matches its Kotlin property name.
 */
@JsonClass(generateAdapter = true)
data class SpaceInfoJson(
    @field:Json(name = "spaceCode")
    val spaceCode: String? = null,
    @field:Json(name = "spaceName")
    val spaceName: String? = null,
    @field:Json(name = "specInfo")
    val specInfo: SpecInfoJson? = null,
    @field:Json(name = "locInfo")
    val locInfo: LocInfoJson? = null,
    @field:Json(name = "recallSourceInfo")
    val recallSourceInfo: RecallSourceInfoJson? = null
)
