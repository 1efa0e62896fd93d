package com.hihonor.servicecardcenter.feature.kingkong.data.network.uniformmodel

import unnamed.em2
import unnamed.gm2

/**
 * Every field is nullable, so a payload missing any key still builds a Track.
 */
@gm2(generateAdapter = true)
data class Track(
    @em2(name = "eventType")
    val eventType: String?,
    @em2(name = "protocol")
    val protocol: Double?,
    @em2(name = "trackUrl")
    val trackUrl: String?,
    @em2(name = "trackType")
    val trackType: String?
)
