package com.hihonor.servicecardcenter.feature.floor.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Pairs with FloorItemJsonJsonAdapter. floorId has no default and is non-null, so every item must
 * carry it.
 */
@JsonClass(generateAdapter = true)

/**
 * 服务器返回的单条楼层数据。
 */
internal data class FloorItemJson(
/**
 * Json：Moshi 处理 JSON 数据的注解
 *
 * 告诉 Moshi，这三个字段对应 JSON 中的 floorId、floorTitle、state
 */
    @Json(name = "floorId")
    val floorId: String,
    @Json(name = "floorTitle")


    val floorTitle: String? = null,
    @Json(name = "state")
    val state: String? = null
)
