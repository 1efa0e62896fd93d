package com.hihonor.servicecardcenter.feature.fastapp.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 运营位更新链接返回相应
 * - [linkList] 链接列表
 */
@JsonClass(generateAdapter = true)
data class OperationResourceLinkInfo(

	@field:Json(name = "linkList") val linkList: List<Links>?
)
