@file:JvmName("QuickAppLinkDetailJsonKt")

package com.hihonor.servicecardcenter.feature.news.data.network.model.link

import unnamed.QuickAppLinkDetail

/**
 * 将 [QuickAppLinkDetailJson] 转换为领域层 [QuickAppLinkDetail] 实体模型。
 *
 * @receiver [QuickAppLinkDetailJson] 网络数据传输对象
 * @return [QuickAppLinkDetail] 对应的领域实体对象
 */
fun QuickAppLinkDetailJson.toDomainModel(): QuickAppLinkDetail {
    // Copies each field one to one; nulls pass through unchanged and nothing is validated or
    // defaulted here.
    return QuickAppLinkDetail(
        url = this.url,
        minPlatformVersion = this.minPlatformVersion,
        minVersion = this.minVersion,
        appName = this.appName,
        pkgName = this.pkgName
    )
}
