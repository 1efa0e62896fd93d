package com.hihonor.servicecardcenter.feature.mainpage.data.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 查询实验组实体类
 */
@JsonClass(generateAdapter = true)
data class ExpInfoBean(
    @Json(name = "expPolicyCode")
    val expPolicyCode: String? = null,
)
