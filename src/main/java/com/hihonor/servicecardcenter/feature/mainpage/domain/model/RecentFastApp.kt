package com.hihonor.servicecardcenter.feature.mainpage.domain.model

import com.hihonor.servicecardcenter.feature.mainpage.data.database.model.FastAppActionJson
import unnamed.ClickActionSource
import unnamed.FastAppInfo
import com.squareup.moshi.JsonClass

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
) : FastAppInfo {
    override fun serviceId(): String = serviceId

    override fun picIconSmallUrl(): String? = picIconSmallUrl

    override fun cornerMarkUrl(): String? = cornerMarkUrl

    override fun serviceName(): String? = serviceName

    override fun brandName(): String? = brandName

    override fun categoryId(): String = categoryId

    override fun clickSource(): String? = clickSource

    /**
     * Returned as List<ClickActionSource>, so FastAppActionJson has to be a ClickActionSource.
     */
    override fun actionlist(): List<ClickActionSource>? = actionlist
}
