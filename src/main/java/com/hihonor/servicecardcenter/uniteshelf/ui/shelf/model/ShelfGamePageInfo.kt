/*
 * Carries six required fields that describe a shelf game page. Moshi builds its JSON adapter from
 * the annotation below.
 */
package com.hihonor.servicecardcenter.uniteshelf.ui.shelf.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShelfGamePageInfo(
    val tpId: String,
    val tpName: String,
    val channel: String,
    val kingKongId: String,
    val kingKongName: String,
    val parentSubPosition: Int
)
