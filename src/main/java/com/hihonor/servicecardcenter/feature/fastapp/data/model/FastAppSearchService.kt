package com.hihonor.servicecardcenter.feature.fastapp.data.model

import android.text.Html
import com.hihonor.servicecardcenter.click.SdkAction
import com.hihonor.servicecardcenter.feature.fastapp.domain.model.FastApp
import com.hihonor.servicecardcenter.feature.fastapp.domain.model.FastAppAction
import com.hihonor.servicecardcenter.feature.fastapp.domain.model.FastAppParameters
import unnamed.ji3
import unnamed.li3

@li3(generateAdapter = true)
data class FastAppSearchService(
    @ji3(name = "brandName") val brandName: String?,
    @ji3(name = "cardList") val cardList: List<Any?>?,
    @ji3(name = "cardType") val cardType: Int?,
    @ji3(name = "cornerMarkUrl") val cornerMarkUrl: String?,
    @ji3(name = "keyWord") val keyWord: String?,
    @ji3(name = "linkList") val linkList: List<FastAppSearchLink>?,
    @ji3(name = "picIconSmallUrl") val picIconSmallUrl: String?,
    @ji3(name = "pkgName") val pkgName: String?,
    @ji3(name = "recallType") val recallType: Int?,
    @ji3(name = "serviceId") val serviceId: String?,
    @ji3(name = "serviceKey") val serviceKey: Any?,
    @ji3(name = "serviceName") val serviceName: String?,
    @ji3(name = "sort") val sort: List<Any?>?,
    @ji3(name = "tags") val tags: List<String>?
) {
  /**
   * Missing serviceId, icon and corner mark become empty strings. Description, status, brandId and
   * brandIcon are always empty. Markup in serviceName is reduced to plain text.
   */
  public fun convertFastApp(): FastApp = FastApp(
    serviceId = serviceId?: "",
    iconAddress = picIconSmallUrl?: "",
    markAddress = cornerMarkUrl?: "",
    title = Html.fromHtml(serviceName).toString(),
    subtitle = brandName,
    description = "",
    status = "",
    brandId = "",
    brandIcon = "",
    actions = mutableListOf<FastAppAction>().also { list ->
      linkList?.forEach {
        // Each link yields one action, in list order, and a null linkList leaves actions empty. A
        // missing type becomes "0" for FastAppParameters and 0 for SdkAction. A present type must
        // parse as an Int, or toInt() throws NumberFormatException.
        list.add(
          FastAppAction(
            actionType = it.linkType?.toString(),
            url = it.link,
            displayName = it.appName,
            pkgName = it.pkgName,
            minVersionCode = it.minVersionCode,
            minApiLevel = it.minAndroidApiLevel,
            minPlatformVersion = it.minPlatformVersion,
            parameters = FastAppParameters(
              appId = it.parameters?.appId,
              type = it.parameters?.type ?: "0",
              path = it.parameters?.path,
              key = it.parameters?.key
            ),
            extra = SdkAction(
              pkgName = it.parameters?.appId,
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
