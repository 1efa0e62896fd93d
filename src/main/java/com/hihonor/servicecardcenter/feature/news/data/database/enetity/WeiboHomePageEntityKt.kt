/*
 * Rebuilds a WeiboHomePageJson from a stored row. Each of the three JSON link columns is parsed
 * with its own Moshi adapter, and imageUrl and text are copied unchanged. A null column gives a
 * null link.
 */
package com.hihonor.servicecardcenter.feature.news.data.database.enetity

import com.hihonor.servicecardcenter.feature.news.data.network.model.link.NativeAppLinkDetailJson
import com.hihonor.servicecardcenter.feature.news.data.network.model.link.QuickAppLinkDetailJson
import com.hihonor.servicecardcenter.feature.news.data.network.model.link.WebLinkDetailJson
import com.hihonor.servicecardcenter.feature.news.data.network.model.weibo.WeiboHomePageJson
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.MoshiUtils
import com.hihonor.servicecore.utils.TypeToken

fun WeiboHomePageEntity.toDomainModel(): WeiboHomePageJson {
    // Logs the data class toString, which shows the five columns but not position.
    LogUtils.d("NewsCards // WeiboHomePageEntity data:%s", this)
    val weiboHomePageJson = WeiboHomePageJson(
        quickApp = quickApp?.let {
            // Malformed JSON makes fromJson throw rather than return null, so one bad column fails
            // the whole conversion. The JSON literal null gives a null link.
            MoshiUtils.moshiBuild.adapter<QuickAppLinkDetailJson>(
                object : TypeToken<QuickAppLinkDetailJson>() {}.type
            ).fromJson(it)
        },
        web = web?.let {
            MoshiUtils.moshiBuild.adapter<WebLinkDetailJson>(
                object : TypeToken<WebLinkDetailJson>() {}.type
            ).fromJson(it)
        },
        nativeApp = nativeApp?.let {
            MoshiUtils.moshiBuild.adapter<NativeAppLinkDetailJson>(
                object : TypeToken<NativeAppLinkDetailJson>() {}.type
            ).fromJson(it)
        },
        imageUrl = imageUrl,
        text = text
    )
    return weiboHomePageJson
}
