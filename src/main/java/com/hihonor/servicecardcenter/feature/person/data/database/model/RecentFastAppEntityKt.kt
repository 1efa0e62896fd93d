/*
 * Converts a RecentFastAppEntity into a RecentFastApp by copying eight fields as they are and
 * decoding the actionlist string as a JSON list of FastAppActionJson.
 */
@file:JvmName("RecentFastAppEntityKt")

package com.hihonor.servicecardcenter.feature.person.data.database.model

import com.hihonor.servicecardcenter.feature.person.domain.model.RecentFastApp
import com.hihonor.servicecore.utils.MoshiUtils
import com.hihonor.servicecore.utils.TypeToken

fun RecentFastAppEntity.toRecentFastApp(): RecentFastApp {
    return RecentFastApp(
        serviceId = this.serviceId,
        picIconSmallUrl = this.picIconSmallUrl,
        cornerMarkUrl = this.cornerMarkUrl,
        serviceName = this.serviceName,
        categoryId = this.categoryId,
        brandName = this.brandName,
        clickSource = this.clickSource,
        clickTime = this.clickTime,
        actionlist = this.actionlist?.let {
            // Runs only for a non-null actionlist, otherwise the result's actionlist is null; the
            // anonymous TypeToken subclass gives the adapter the full List<FastAppActionJson>
            // type, and a malformed string makes fromJson throw.
            val type = object : TypeToken<List<FastAppActionJson>>() {}.type
            MoshiUtils.moshiBuild.adapter<List<FastAppActionJson>>(type).fromJson(it)
        }
    )
}
