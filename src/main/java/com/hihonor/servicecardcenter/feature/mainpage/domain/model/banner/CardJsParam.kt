/*
 * Domain holder for JS card parameters, with four nullable strings that default to null.
 */
package com.hihonor.servicecardcenter.feature.mainpage.domain.model.banner

data class CardJsParam(
    val versionCode: String? = null,
    val showPackageName: String? = null,
    val showUrl: String? = null,
    val minPlatformVersion: String? = null
)
