@file:JvmName("SdkLinkDetailJsonKt")

package com.hihonor.servicecardcenter.feature.news.data.network.model.link

import unnamed.SdkLinkDetail

/**
 * 将 [SdkLinkDetailJson] 转换为领域层 [SdkLinkDetail] 实体模型。
 *
 * @receiver [SdkLinkDetailJson] 网络数据传输对象
 * @return [SdkLinkDetail] 对应的领域实体对象
 */
fun SdkLinkDetailJson.toDomainModel(): SdkLinkDetail {
    // Field-by-field copy; null values are kept as null, not replaced.
    return SdkLinkDetail(
        minVersion = this.minVersion,
        appName = this.appName,
        pkgName = this.pkgName,
        parameters = this.parameters
    )
}
