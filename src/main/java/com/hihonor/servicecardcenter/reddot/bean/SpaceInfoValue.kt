/*
 * Wraps one nullable Long, which Moshi reads and writes as an object with a single value key.
 */
package com.hihonor.servicecardcenter.reddot.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SpaceInfoValue(val value: Long?)
