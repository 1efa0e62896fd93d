package com.hihonor.servicecardcenter.feature.mainpage.domain.model

import com.hihonor.servicecardcenter.feature.mainpage.data.database.model.FastAppActionJson
import unnamed.ActionInfo
import unnamed.FastServiceEntity
import com.squareup.moshi.JsonClass
import com.hihonor.servicecardcenter.feature.mainpage.data.database.model.RecentFastAppEntity
import com.hihonor.servicecore.utils.toJson

/**
 * RecentFastAppJsonAdapter is generated for this class and handles its JSON reading and writing.
 */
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
