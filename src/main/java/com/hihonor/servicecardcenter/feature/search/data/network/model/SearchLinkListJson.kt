package com.hihonor.servicecardcenter.feature.search.data.network.model

import unnamed.em2
import unnamed.gm2

/**
 * All fields are nullable without defaults. Numeric fields are Int?, so a missing number stays
 * null rather than 0. parameters nests a ParametersJson object that its own adapter reads.
 */
@gm2(generateAdapter = true)
class SearchLinkListJson(
    @em2(name = "id")
    val id: Int?,
    @em2(name = "firstId")
    val firstId: String?,
    @em2(name = "secondId")
    val secondId: String?,
    @em2(name = "location")
    val location: Int?,
    @em2(name = "linkType")
    val linkType: String?,
    @em2(name = "link")
    val link: String?,
    @em2(name = "orderId")
    val orderId: Int?,
    @em2(name = "status")
    val status: Int?,
    @em2(name = "createTime")
    val createTime: String?,
    @em2(name = "createUser")
    val createUser: String?,
    @em2(name = "updateTime")
    val updateTime: String?,
    @em2(name = "updateUser")
    val updateUser: String?,
    @em2(name = "deviceType")
    val deviceType: Int?,
    @em2(name = "appName")
    val appName: String?,
    @em2(name = "pkgName")
    val pkgName: String?,
    @em2(name = "minVersionCode")
    val minVersionCode: Int?,
    @em2(name = "minAndroidApiLevel")
    val minAndroidApiLevel: Int?,
    @em2(name = "minPlatformVersion")
    val minPlatformVersion: Int?,
    @em2(name = "parameters")
    val parameters: ParametersJson?
)
