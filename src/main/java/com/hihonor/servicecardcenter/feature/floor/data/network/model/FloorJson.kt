package com.hihonor.servicecardcenter.feature.floor.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The list is required and non-null. A missing key or a null list fails parsing, while an empty
 * list is accepted.
 */
@JsonClass(generateAdapter = true)

/**
 * 服务器返回的楼层数据。
 */
internal data class FloorJson(
/**
 * Json：Moshi 处理 JSON 数据的注解
 *
 * 告诉 Moshi，这个字段对应 JSON 中的 floorDataVoList
 */
    @Json(name = "floorDataVoList")

/**
 * 服务器返回的楼层列表数据 - FloorItemJson
 */
    val floorDataVoList: List<FloorItemJson>,
)
