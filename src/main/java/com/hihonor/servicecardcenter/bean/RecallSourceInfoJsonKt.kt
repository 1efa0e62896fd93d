/*
 * Maps the JSON bean to RecallSourceInfo, converting hapSdkParams only when present.
 */
@file:JvmName("RecallSourceInfoJsonKt")

package com.hihonor.servicecardcenter.bean

fun RecallSourceInfoJson.toDomainModel(): RecallSourceInfo {
    return RecallSourceInfo(
        recallSourceType = this.recallSourceType,
        hapSdkParams = this.hapSdkParams?.toDomainModel()
    )
}
