/*
 * Holds one search-result service record decoded from JSON and maps it to the domain FastApp
 * model. convertFastApp replaces missing strings with empty text and renders the service name from
 * HTML to plain text. It fills the domain fields that have no source here with empty strings. Each
 * link becomes a FastAppAction that carries both a FastAppParameters copy and an SdkAction built
 * from the same link parameters.
 */
package com.hihonor.servicecardcenter.feature.fastapp.data.model

import android.text.Html
import com.hihonor.servicecardcenter.click.SdkAction
import com.hihonor.servicecardcenter.feature.fastapp.domain.model.FastApp
import com.hihonor.servicecardcenter.feature.fastapp.domain.model.FastAppAction
import com.hihonor.servicecardcenter.feature.fastapp.domain.model.FastAppParameters
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FastAppSearchService(
    @Json(name = "brandName") val brandName: String?,
    @Json(name = "cardList") val cardList: List<Any?>?,
    @Json(name = "cardType") val cardType: Int?,
    @Json(name = "cornerMarkUrl") val cornerMarkUrl: String?,
    @Json(name = "keyWord") val keyWord: String?,
    @Json(name = "linkList") val linkList: List<FastAppSearchLink>?,
    @Json(name = "picIconSmallUrl") val picIconSmallUrl: String?,
    @Json(name = "pkgName") val pkgName: String?,
    @Json(name = "recallType") val recallType: Int?,
    @Json(name = "serviceId") val serviceId: String?,
    @Json(name = "serviceKey") val serviceKey: Any?,
    @Json(name = "serviceName") val serviceName: String?,
    @Json(name = "sort") val sort: List<Any?>?,
    @Json(name = "tags") val tags: List<String>?
) {
  /**
   * linkList entries map one-to-one, in order, onto actionlist; a null linkList gives an empty
   * list. A serviceName of "A&amp;B" comes out as "A&B".
   */
  public fun convertFastApp(): FastApp = FastApp(
    serviceId = serviceId?: "",
    picIconSmallUrl = picIconSmallUrl?: "",
    cornerMarkUrl = cornerMarkUrl?: "",
    serviceName = Html.fromHtml(serviceName ?: "").toString(),
    brandName = brandName,
    categoryId = "",
    brief = "",
    algoTraceId = "",
    algoId = "",
    actionlist = mutableListOf<FastAppAction>().also { list ->
      linkList?.forEach {
        list.add(
          FastAppAction(
            actionType = it.linkType?.toString(),
            deepLink = it.link,
            appName = it.appName,
            pkgName = it.pkgName,
            minVersionCode = it.minVersionCode,
            minAndroidApiLevel = it.minAndroidApiLevel,
            minPlatformVersion = it.minPlatformVersion,
            parameters = FastAppParameters(
              appId = it.parameters?.appId,
              type = it.parameters?.type ?: "0",
              path = it.parameters?.path,
              key = it.parameters?.key
            ),
            sdkAction = SdkAction(
              id = it.parameters?.appId,
              appId = it.parameters?.appId,
              path = it.parameters?.path,
              type = it.parameters?.type?.toInt() ?: 0,
            )
          )
        )
      }
    }
  )
}
