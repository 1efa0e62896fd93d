/*
 * Maps the wire-format SpaceInfoJson to SpaceInfo, turning a null spaceCode into an empty string
 * and converting nested parts only when present.
 */
@file:JvmName("SpaceInfoJsonKt")

package com.hihonor.servicecardcenter.bean

fun SpaceInfoJson.toDomainModel(): SpaceInfo {
    return SpaceInfo(
        spaceCode = spaceCode ?: "",
        spaceName = spaceName,
        specInfo = specInfo?.toDomainModel(),
        locInfo = locInfo?.toDomainModel(),
        recallSourceInfo = recallSourceInfo?.toDomainModel()
    )
}
