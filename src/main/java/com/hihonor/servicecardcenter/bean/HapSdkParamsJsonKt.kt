/*
 * Copies both fields of a HapSdkParamsJson into a new HapSdkParams.
 */
package com.hihonor.servicecardcenter.bean

fun HapSdkParamsJson.toDomainModel() : HapSdkParams{
    return HapSdkParams(
        mediaId = this.mediaId,
        adUnitId = this.adUnitId
    )
}
