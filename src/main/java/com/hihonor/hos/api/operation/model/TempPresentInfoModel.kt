/*
 * Holds the fields of the presentInfo object, each nullable and null until a JSON key sets it;
 * @JsonClass(generateAdapter = true) makes Moshi use TempPresentInfoModelJsonAdapter for it.
 */
package com.hihonor.hos.api.operation.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class TempPresentInfoModel {
    @Json(name = "brandName")
    var brandName: String? = null

    @Json(name = "serviceName")
    var serviceName: String? = null
    @Json(name = "typeEightInfo")
    var typeEightInfo: TypeEightInfoModel? = null

    @Json(name = "typeElevenInfo")
    var typeElevenInfo: TypeElevenInfoModel? = null

    @Json(name = "typeNineInfo")
    var typeNineInfo: TypeNineInfoModel? = null

    @Json(name = "typeSevenInfo")
    var typeSevenInfo: TypeSevenInfoModel? = null

    @Json(name = "typeTwoInfo")
    var typeTwoInfo: TypeTwoInfoModel? = null
}
