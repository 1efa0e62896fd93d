/*
 * Turns a stored weibo_news row back into WeiboItemsJson by copying the string columns and parsing
 * the link column as LinkJson.
 */
package com.hihonor.servicecardcenter.feature.news.data.database.enetity

import com.hihonor.servicecardcenter.feature.news.data.network.model.link.LinkJson
import com.hihonor.servicecardcenter.feature.news.data.network.model.weibo.WeiboItemsJson
import com.hihonor.servicecore.utils.MoshiUtils
import com.hihonor.servicecore.utils.TypeToken

fun WeiboItemsEntity.toDomainModel(): WeiboItemsJson {
    val weiboItemsJson = WeiboItemsJson(
        orderNo = orderNo,
        link = link?.let {
            // Runs only for a non-null column. Malformed JSON throws out of the conversion, and
            // the text null gives a null link.
            MoshiUtils.moshiBuild.adapter<LinkJson>(
                object : TypeToken<LinkJson>() {}.type
            ).fromJson(it)
        },
        typeImage = typeImage,
        index = index,
        word = word,
        type = type
    )
    return weiboItemsJson
}
