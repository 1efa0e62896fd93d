/*
 * Flattens a parsed RecentCardBean into the domain RecentCardServicePermanent. It copies card and
 * service fields from the nested ServiceCardInfo and its RecentCard, passes the caller's
 * minPlatformVersion and resource through, and uses the parsed timestamp as the click time.
 */
package com.hihonor.servicecardcenter.feature.person.data.bean

import com.hihonor.servicecardcenter.feature.person.domain.model.RecentCardServicePermanent

/**
 * To recent card service permanent
 *
 * @return 返回收藏
 */
fun RecentCardBean.toRecentCardServicePermanent(
    minPlatformVersion: String?,
    resource: String
): RecentCardServicePermanent {
    // clickTime comes from getTimeStamp, which calls toLong, so a non-numeric timeStamp throws
    // NumberFormatException from this call.
    return RecentCardServicePermanent(
        serviceCardInfo.card.cardId,
        "",
        serviceCardInfo.serviceId,
        serviceCardInfo.card.cardType,
        "",
        serviceCardInfo.card.size,
        serviceCardInfo.serviceName,
        serviceCardInfo.serviceBrief,
        "",
        serviceCardInfo.card.widgetPackage,
        serviceCardInfo.card.widgetClass,
        serviceCardInfo.card.cardDeeplink,
        "",
        "",
        minPlatformVersion,
        resource = resource,
        clickTime = getTimeStamp()
    )
}
