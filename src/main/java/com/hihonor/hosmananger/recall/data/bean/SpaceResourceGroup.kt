package com.hihonor.hosmananger.recall.data.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** 空间的资源组 */
@JsonClass(generateAdapter = true)
data class SpaceResourceGroup(
    @field:Json(name = "groupInfo") val groupInfo: GroupInfo? = null,
    /** 资源列表 */
    @field:Json(name = "resources") var resources: List<Resource>? = null,
    /** 空间码 */
    @field:Json(name = "spaceCode") val spaceCode: String? = null,
    /** 空间查询错误码 */
    @field:Json(name = "spaceQueryErrorCode") val spaceQueryErrorCode: String? = null
)
