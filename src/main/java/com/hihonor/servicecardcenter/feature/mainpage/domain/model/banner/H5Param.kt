/*
 * Domain form of an H5 link target, with an optional deep link and app name.
 */
package com.hihonor.servicecardcenter.feature.mainpage.domain.model.banner

data class H5Param(
    val deepLink: String? = null,
    val appName: String? = null,
)
