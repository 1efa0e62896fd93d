package com.hihonor.servicecardcenter.bean

import unnamed.ji3
import unnamed.li3

/**
 * Every property is nullable and defaults to null, so a payload may leave out any key. Each JSON
 * key matches its Kotlin property name.
 */
@li3(generateAdapter = true)
data class SpaceInfoJson(
    @field:ji3(name = "spaceCode")
    val spaceCode: String? = null,
    @field:ji3(name = "spaceName")
    val spaceName: String? = null,
    @field:ji3(name = "specInfo")
    val specInfo: SpecInfoJson? = null,
    @field:ji3(name = "locInfo")
    val locInfo: LocInfoJson? = null,
    @field:ji3(name = "recallSourceInfo")
    val recallSourceInfo: RecallSourceInfoJson? = null
)
