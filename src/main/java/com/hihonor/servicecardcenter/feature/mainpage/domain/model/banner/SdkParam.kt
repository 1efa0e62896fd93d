/*
 * Domain form of SDK parameters. All three fields are optional and default to null.
 */
package com.hihonor.servicecardcenter.feature.mainpage.domain.model.banner

data class SdkParam(
    val parameters: Parameters? = null,
    val pkgName: String? = null,
    val minVersionCode: String? = null,
)
