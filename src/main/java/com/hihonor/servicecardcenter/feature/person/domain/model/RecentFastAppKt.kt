/*
 * Maps ActionInfo to ClickAction, and RecentFastApp to a RecentFastAppEntity. The entity takes its
 * click time and source from the caller, stores the action list as a JSON string or null, and
 * takes its arguments by position.
 */
package com.hihonor.servicecardcenter.feature.person.domain.model

import com.hihonor.servicecardcenter.click.ClickAction
import com.hihonor.servicecardcenter.click.SdkAction
import com.hihonor.servicecardcenter.feature.person.data.database.model.RecentFastAppEntity
import com.hihonor.servicecore.utils.MoshiUtils
import unnamed.ActionInfo

/**
 * A missing parameters() gives null appId and path; a type of "3" gives 3, while null or text like
 * "x" gives 0.
 */
fun ActionInfo.toClickAction(): ClickAction {
    val sdkAction = SdkAction(
        appId = parameters()?.appId(),
        path = parameters()?.path(),
        type = parameters()?.type()?.toIntOrNull() ?: 0
    )
    return ClickAction(
        actionType(),
        deepLink(),
        pkgName(),
        appName(),
        sdkAction
    )
}


/**
 * 转换为 RecentFastAppEntity
 */
fun RecentFastApp.toRecentFastAppEntity(
    clickTime: String,
    clickSource: String
): RecentFastAppEntity =
    RecentFastAppEntity(
        this.serviceId,
        clickTime,
        clickSource,
        this.picIconSmallUrl,
        this.cornerMarkUrl,
        this.serviceName,
        this.categoryId,
        this.brandName,
        this.actionlist?.let { MoshiUtils.toJson(it) }
    )
