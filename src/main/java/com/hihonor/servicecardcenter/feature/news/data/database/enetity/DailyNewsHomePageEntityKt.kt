/*
 * Turns a cached home page row back into its network model. Each stored link JSON string is parsed
 * with Moshi into its typed link object, while the image URL and text are copied unchanged.
 */
@file:JvmName("DailyNewsHomePageEntityKt")

package com.hihonor.servicecardcenter.feature.news.data.database.enetity

import com.hihonor.servicecardcenter.feature.news.data.network.model.dailynews.DailyNewsHomePageJson
import com.hihonor.servicecardcenter.feature.news.data.network.model.link.NativeAppLinkDetailJson
import com.hihonor.servicecardcenter.feature.news.data.network.model.link.QuickAppLinkDetailJson
import com.hihonor.servicecardcenter.feature.news.data.network.model.link.WebLinkDetailJson
import com.hihonor.servicecore.utils.MoshiUtils
import com.hihonor.servicecore.utils.TypeToken

/**
 * [DailyNewsHomePageEntity] -> [DailyNewsHomePageJson]
 */
fun DailyNewsHomePageEntity.toDomainModel(): DailyNewsHomePageJson {

    // The arguments are positional, so their order must match the DailyNewsHomePageJson
    // constructor.
    return DailyNewsHomePageJson(
        quickApp?.let {
            // A null column skips parsing and yields null, and the cast throws at runtime if the
            // adapter returns another type.
            MoshiUtils.moshiBuild.adapter<Any>(object : TypeToken<QuickAppLinkDetailJson>() {}.type)
                .fromJson(it) as QuickAppLinkDetailJson?
        },
        web?.let {
            MoshiUtils.moshiBuild.adapter<Any>(object : TypeToken<WebLinkDetailJson>() {}.type)
                .fromJson(it) as WebLinkDetailJson?
        },
        nativeApp?.let {
            MoshiUtils.moshiBuild.adapter<Any>(object : TypeToken<NativeAppLinkDetailJson>() {}.type)
                .fromJson(it) as NativeAppLinkDetailJson?
        },
        imageUrl,
        text
    )
}
