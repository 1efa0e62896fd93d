/*
 * Holds a single required integer, mediaLmt, read from and written to JSON by a generated Moshi
 * adapter.
 */
package com.hihonor.servicecardcenter.feature.mainpage.data.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AdContext(val mediaLmt: Int)
