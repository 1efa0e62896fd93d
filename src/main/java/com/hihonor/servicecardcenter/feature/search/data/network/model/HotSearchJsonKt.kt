/*
 * Maps a parsed HotSearchJson to a HotSearchEntity, carrying keyword, tag and algoInfo across
 * unchanged.
 */
@file:JvmName("HotSearchJsonKt")

package com.hihonor.servicecardcenter.feature.search.data.network.model

import unnamed.HotSearchEntity

internal fun HotSearchJson.toDomainModel(): HotSearchEntity {
    return HotSearchEntity(
        keyword = keyword,
        tag = tag,
        algoInfo = algoInfo)
}
