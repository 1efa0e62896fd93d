/*
 * Groups a nested presentInfo and tempBaseInfo, each nullable and null by default.
 */
package com.hihonor.hos.api.operation.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class TempInfoModel {

    @Json(name = "presentInfo")
    var presentInfo: TempPresentInfoModel? = null

    @Json(name = "tempBaseInfo")
    var tempBaseInfo: TempBaseInfoModel? = null
}
