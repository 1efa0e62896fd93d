/*
 * A recent fast app entry that Moshi reads and writes through RecentFastAppJsonAdapter, selected
 * by @JsonClass. It exposes its fields through FastServiceEntity and can be stored as a
 * RecentFastAppEntity. It can also launch itself by turning its action list into click actions for
 * ClickManager.
 */
package com.hihonor.servicecardcenter.feature.mainpage.domain.model

import com.hihonor.servicecardcenter.feature.mainpage.data.database.model.FastAppActionJson
import unnamed.ActionInfo
import unnamed.FastServiceEntity
import com.squareup.moshi.JsonClass
import com.hihonor.servicecardcenter.feature.mainpage.data.database.model.RecentFastAppEntity
import com.hihonor.servicecore.utils.toJson
import android.content.Context
import com.hihonor.servicecardcenter.click.ClickAction
import com.hihonor.servicecardcenter.click.ClickManager
import com.hihonor.servicecardcenter.click.SdkAction
import com.hihonor.servicecardcenter.click.landingTrackMap
import com.hihonor.servicecore.utils.LogUtils

@JsonClass(generateAdapter = true)
data class RecentFastApp(
        val serviceId: String,
        val picIconSmallUrl: String?,
        val cornerMarkUrl: String?,
        val serviceName: String?,
        val brandName: String?,
        val categoryId: String,
        val clickSource: String?,
        val actionlist: List<FastAppActionJson>?,
) : FastServiceEntity {
    override fun serviceId(): String = serviceId

    override fun picIconSmallUrl(): String? = picIconSmallUrl

    override fun cornerMarkUrl(): String? = cornerMarkUrl

    override fun serviceName(): String? = serviceName

    override fun brandName(): String? = brandName

    override fun categoryId(): String = categoryId

    override fun clickSource(): String? = clickSource

    /**
     * Returned as List<ActionInfo>, so FastAppActionJson has to be an ActionInfo.
     */
    override fun actionlist(): List<ActionInfo>? = actionlist

    /** A recent fast app of the home tab carries no click time of its own. */
    override fun clickTime(): String? = null
}

/**
 * clickTime and clickSource come from the arguments, so the stored source replaces the instance's
 * own clickSource. The action list is stored as its toJson string, or as null when there is none.
 */
internal fun RecentFastApp.toRecentFastAppEntity(clickTime: String, clickSource: String) =
    RecentFastAppEntity(
        serviceId = serviceId,
        clickTime = clickTime,
        clickSource = clickSource,
        picIconSmallUrl = picIconSmallUrl,
        cornerMarkUrl = cornerMarkUrl,
        serviceName = serviceName,
        categoryId = categoryId,
        brandName = brandName,
        actionlist = actionlist?.toJson(),
    )

/**
 * Does nothing and never calls back when actionlist is null. Otherwise each action becomes a
 * ClickAction and quickClick runs them. The isSuccess value that quickClick returns decides the
 * callback: 0 reports true with the package name and the landing track map, 1 or 2 report false
 * with an empty map, and any other value invokes nothing.
 */
internal fun RecentFastApp.moduleJump(
    context: Context,
    callback: ((Boolean, String?, LinkedHashMap<String, String>) -> Unit)?
) {
    this.actionlist?.let { clickActionSources ->
        ClickManager().run {
            val clickActions = clickActionSources.map { it.toClickAction() }
            quickClick(clickActions.toMutableList() as ArrayList<ClickAction>, context)
        }.run {
            when (isSuccess) {
                // jump succeeded
                0 -> {
                    LogUtils.d("start other send page success")
                    callback?.invoke(true, packageName, clickAction.landingTrackMap)
                }
                // jump did not succeed
                1, 2 -> {
                    LogUtils.d("start other send page fail")
                    callback?.invoke(false, packageName, linkedMapOf())
                }
            }
        }
    }
}

/**
 * A missing parameters object leaves appId and path null. A type that is missing or not an integer
 * becomes 0, e.g. "3" gives 3 while "x" gives 0.
 */
fun ActionInfo.toClickAction() =
    ClickAction(
        actionType = actionType(),
        deeplink = deepLink(),
        pkgName = pkgName(),
        appName = appName(),
        sdkAction = SdkAction(
            appId = this.parameters()?.appId(),
            path = this.parameters()?.path(),
            type = this.parameters()?.type()?.toIntOrNull() ?: 0
        )
    )
