/*
 * Domain form of an area, with a required code and optional details.
 */
package com.hihonor.servicecardcenter.bean

data class AreaList(
    val areaCode: String,
    val areaDesc: String?,
    val appId: String?,
    val spaceInfos: List<SpaceInfo>?
)
