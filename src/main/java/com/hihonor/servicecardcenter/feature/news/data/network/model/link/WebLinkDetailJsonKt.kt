@file:JvmName("WebLinkDetailJsonKt")

package com.hihonor.servicecardcenter.feature.news.data.network.model.link

import unnamed.WebLinkDetail

/**
 * 将 [WebLinkDetailJson] 转换为领域层 [WebLinkDetail] 实体模型。
 *
 * @receiver [WebLinkDetailJson] 网络数据传输对象
 * @return [WebLinkDetail] 对应的领域实体对象
 */
fun WebLinkDetailJson.toDomainModel(): WebLinkDetail {
    // Direct copy; a missing url stays null in the domain model.
    return WebLinkDetail(
        url = this.url,
        appName = this.appName
    )
}
