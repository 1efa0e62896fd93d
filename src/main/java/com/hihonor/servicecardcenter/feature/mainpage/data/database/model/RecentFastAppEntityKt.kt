/*
 * Converts a stored recent fast-app row into the domain RecentFastApp by copying each field and
 * parsing the stored action-list text as a JSON array of FastAppActionJson.
 */
package com.hihonor.servicecardcenter.feature.mainpage.data.database.model

import com.hihonor.servicecardcenter.feature.mainpage.domain.model.RecentFastApp
import com.hihonor.servicecore.utils.MoshiUtils
import com.hihonor.servicecore.utils.TypeToken

fun RecentFastAppEntity.toRecentFastApp(): RecentFastApp {
    return RecentFastApp(
        serviceId = serviceId,
        picIconSmallUrl = picIconSmallUrl,
        cornerMarkUrl = cornerMarkUrl,
        serviceName = serviceName,
        brandName = brandName,
        categoryId = categoryId,
        clickSource = clickSource,
        actionlist = actionlist?.let {
            // A null actionlist stays null without parsing; malformed JSON text makes Moshi's
            // fromJson throw instead of returning a value.
            MoshiUtils.moshiBuild.adapter<List<FastAppActionJson>>(object : TypeToken<List<FastAppActionJson>>() {}.type).fromJson(it)
        }
    )
}
