/*
 * Rebuilds a DailyNewsItemsJson from a cached row. The plain text columns pass through as they
 * are, while the image and link JSON strings are parsed with Moshi into their typed objects.
 */
@file:JvmName("DailyNewsItemsEntityKt")

package com.hihonor.servicecardcenter.feature.news.data.database.enetity

import com.hihonor.servicecardcenter.feature.news.data.network.model.dailynews.DailyNewsImageJson
import com.hihonor.servicecardcenter.feature.news.data.network.model.dailynews.DailyNewsItemsJson
import com.hihonor.servicecardcenter.feature.news.data.network.model.link.LinkJson
import com.hihonor.servicecore.utils.MoshiUtils
import com.hihonor.servicecore.utils.TypeToken

/**
 * [DailyNewsItemsEntity] -> [DailyNewsItemsJson]
 */
fun DailyNewsItemsEntity.toDomainModel(): DailyNewsItemsJson {

    // The positional arguments must follow the DailyNewsItemsJson parameter order, because
    // swapping two adjacent string columns would still compile but mislabel the data.
    return DailyNewsItemsJson(
        contentId,
        pubTime,
        title,
        source,
        resourceType,
        newsType,
        subtitle,
        digest,
        keywords,
        playCount,
        image?.let {
            // Parsing happens only when the column is non-null, so a missing image stays null in
            // the result.
            MoshiUtils.moshiBuild.adapter<Any>(object : TypeToken<DailyNewsImageJson>() {}.type)
                .fromJson(it) as DailyNewsImageJson?
        },
        link?.let {
            MoshiUtils.moshiBuild.adapter<Any>(object : TypeToken<LinkJson>() {}.type)
                .fromJson(it) as LinkJson?
        },
        newsCategory,
        audioUrl,
    )
}
