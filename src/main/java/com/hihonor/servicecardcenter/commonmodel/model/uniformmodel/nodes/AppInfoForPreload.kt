package com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes

import unnamed.ji3
import unnamed.li3

/**
 * Fields are nullable, including the nested DeepLinkAfterRecall, so each may be absent.
 */
@li3(generateAdapter = true)
data class AppInfoForPreload(
    @field:ji3(name = "appPkgName")
    val appPkgName: String?,
    @field:ji3(name = "landingPageUrl")
    val landingPageUrl: String?,
    @field:ji3(name = "deepLinkAfterRecall")
    val deepLinkAfterRecall: DeepLinkAfterRecall?,
)
