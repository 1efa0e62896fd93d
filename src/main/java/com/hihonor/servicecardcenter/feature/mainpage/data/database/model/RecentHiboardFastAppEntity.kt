/*
 * Holds one clicked fast app as a Moshi-serialisable record, with clickTime and clickSource
 * mutable and the action list kept as unparsed text.
 */
package com.hihonor.servicecardcenter.feature.mainpage.data.database.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RecentHiboardFastAppEntity(
    val serviceId: String,
    var clickTime: String,
    var clickSource: String?,
    val picIconSmallUrl: String?,
    val cornerMarkUrl: String?,
    val serviceName: String?,
    val categoryId: String?,
    val brandName: String?,
    val actionList: String?
)
