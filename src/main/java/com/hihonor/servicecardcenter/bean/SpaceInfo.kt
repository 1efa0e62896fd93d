/*
 * Domain record for a space: a required spaceCode plus optional name, spec, location and
 * recall-source details.
 */
package com.hihonor.servicecardcenter.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SpaceInfo(
    val spaceCode: String,
    val spaceName: String? = null,
    val specInfo: SpecInfo? = null,
    val locInfo: LocInfo? = null,
    val recallSourceInfo: RecallSourceInfo? = null
)
