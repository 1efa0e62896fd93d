@file:JvmName("FastAppEntityKt")

package com.hihonor.servicecardcenter.feature.fastapp.data.database.model

import com.hihonor.servicecardcenter.feature.fastapp.data.network.model.FastAppActionJson
import com.hihonor.servicecardcenter.feature.fastapp.data.network.model.toDomainModel
import com.hihonor.servicecardcenter.feature.fastapp.domain.model.FastApp
import com.hihonor.servicecore.utils.MoshiUtils
import com.hihonor.servicecore.utils.TypeToken
import unnamed.ActionInfo
import unnamed.FastServiceEntity

/**
 * Entity: FastAppEntity -> Domain: FastApp
 */
fun FastAppEntity.toDomainModel(): FastApp {
    // The anonymous TypeToken subclass keeps the generic type at runtime, so Moshi knows each list
    // element is a FastAppActionJson.
    val actionListJson: List<FastAppActionJson>? = this.actionlist?.let {
        MoshiUtils.moshiBuild.adapter<List<FastAppActionJson>>(
            object : TypeToken<List<FastAppActionJson>>() {}.type
        ).fromJson(it)
    }

    return FastApp(
        serviceId = this.serviceId,
        picIconSmallUrl = this.picIconSmallUrl,
        cornerMarkUrl = this.cornerMarkUrl,
        serviceName = this.serviceName,
        brandName = this.brandName,
        categoryId = this.categoryId,
        algoTraceId = this.algoTraceId,
        algoId = this.algoId,
        brief = this.brief,
        actionlist = actionListJson?.map { it.toDomainModel() }
    )
}


/**
 * Entity: FastAppEntity -> Interface: FastServiceEntity
 */
fun FastAppEntity.toInterface(): FastServiceEntity {
    // Fields are copied into locals here, so the returned object keeps the values held when
    // toInterface ran.
    val iServiceId = this.serviceId
    val iPicIconSmallUrl = this.picIconSmallUrl
    val iCornerMarkUrl = this.cornerMarkUrl
    val iServiceName = this.serviceName
    val iCategoryId = this.categoryId
    val iBrandName = this.brandName
    val iAcitonlist = this.actionlist

    return object : FastServiceEntity {
        override fun serviceId(): String = iServiceId
        override fun serviceName(): String? = iServiceName
        override fun brandName(): String? = iBrandName
        override fun picIconSmallUrl(): String? = iPicIconSmallUrl
        override fun cornerMarkUrl(): String? = iCornerMarkUrl
        override fun categoryId(): String = iCategoryId
        /**
         * The entity supplies no click source or time, so these return null and an empty string on
         * every call.
         */
        override fun clickSource(): String? = null
        override fun clickTime(): String = ""
        override fun actionlist(): List<ActionInfo>? {
            val actionListJson: List<FastAppActionJson>? = iAcitonlist?.let {
                MoshiUtils.moshiBuild.adapter<List<FastAppActionJson>>(
                    object : TypeToken<List<FastAppActionJson>>() {}.type
                ).fromJson(it)
            }
            // Returned without per-item conversion; List is covariant, so this compiles only
            // because FastAppActionJson is a subtype of ActionInfo.
            return actionListJson
        }
    }
}
