/*
 * Carries one recently used quick-app service, including its click source and string click time,
 * and exposes it through the FastServiceEntity accessors. Each accessor returns its property
 * unchanged, except serviceId, which turns null into an empty string.
 */
package com.hihonor.servicecardcenter.feature.mainpage.domain.model

import unnamed.ActionInfo
import unnamed.FastServiceEntity

data class RecentFastAppServiceEntity(
    val serviceId: String?,
    val picIconSmallUrl: String?,
    val cornerMarkUrl: String?,
    val serviceName:String?,
    val brandName:String?,
    val categoryId:String,
    val clickSource: String?,
    val clickTime: String?,
    val actionlist:List<ActionInfo>?
):FastServiceEntity {

    override fun actionlist(): List<ActionInfo>? = actionlist

    override fun brandName(): String? = brandName

    /**
     * categoryId is the only non-null property, so it is returned with no default.
     */
    override fun categoryId(): String = categoryId

    override fun clickSource(): String? = clickSource

    override fun clickTime(): String? = clickTime

    override fun cornerMarkUrl(): String? = cornerMarkUrl

    override fun picIconSmallUrl(): String? = picIconSmallUrl

    // 为空时返回空字符串
    override fun serviceId(): String = serviceId ?: ""

    override fun serviceName(): String? = serviceName
}
