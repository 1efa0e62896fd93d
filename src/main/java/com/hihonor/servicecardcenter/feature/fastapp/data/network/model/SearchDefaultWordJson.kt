/*
 * Holds one default search word from the server, with id, name and duration required and iconUrl
 * optional, and maps it to the domain SearchWord.
 */
package com.hihonor.servicecardcenter.feature.fastapp.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.SearchWord

@JsonClass(generateAdapter = true)
data class SearchDefaultWordJson(
    @Json(name = "id") val id : String ,//高热词ID
    @Json(name = "name") val name : String ,//高热词名称
    @Json(name = "duration") val duration : String ,//持续时间
    @Json(name = "iconUrl") val iconUrl : String? , //icon图片地址
)


/**
 * Fields are passed by position, so their order must match SearchWord's constructor.
 */
fun SearchDefaultWordJson.toDomainModel(): SearchWord {
    return SearchWord(
        id,
        name,
        duration,
        iconUrl
    )
}
