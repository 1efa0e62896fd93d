package com.hihonor.servicecardcenter.feature.fastapp.data.database.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.squareup.moshi.JsonClass
import com.hihonor.servicecardcenter.feature.fastapp.data.network.model.FastAppActionJson
import com.hihonor.servicecardcenter.feature.fastapp.data.network.model.toDomainModel
import com.hihonor.servicecardcenter.feature.fastapp.data.network.model.toOriginData
import com.hihonor.servicecardcenter.feature.fastapp.domain.model.FastApp
import com.hihonor.servicecore.utils.MoshiUtils
import com.hihonor.servicecore.utils.TypeToken
import com.hihonor.servicecore.utils.toJson
import unnamed.ActionInfo
import unnamed.FastServiceEntity

/**
 * Entity for rapid service details.
 *
 * Mapped to the [rapid_apps_new] table.
 */
@JsonClass(generateAdapter = true)
@Entity(tableName = "rapid_apps_new")
data class RapidFastAppEntity(
    @PrimaryKey val serviceId: String,

    val picIconSmallUrl: String?,
    val cornerMarkUrl: String?,
    val serviceName: String?,
    val categoryId: String,
    val brandName: String?,
    val algoTraceId: String?,
    val algoId: String?,
    val brief: String?,

    val adaptUserType: String?,
    val pState: String?,

    val actionlist: String?,
)

/**
 * 将数据库实体转换为领域模型
 */
fun RapidFastAppEntity.toDomainModel(): FastApp {
    /**
     * Every field is passed by name except the last, which fills the action list by position. A
     * null column stays null; otherwise each parsed FastAppActionJson is turned into its domain
     * form.
     */
    return FastApp(
        serviceId = serviceId,
        picIconSmallUrl = picIconSmallUrl,
        cornerMarkUrl = cornerMarkUrl,
        serviceName = serviceName,
        brandName = brandName,
        categoryId = categoryId,
        algoTraceId = algoTraceId,
        algoId = algoId,
        brief = brief,
        actionlist?.let {
            MoshiUtils.moshiBuild
                .adapter<List<FastAppActionJson>>(object : TypeToken<List<FastAppActionJson>>() {}.type)
                .fromJson(it)
        }?.map {
            it.toDomainModel()
        }
    )
}

/**
 * 将数据库实体包装为 [FastServiceEntity] 接口，字段值在调用时取出
 */
fun RapidFastAppEntity.toInterface(): FastServiceEntity {
    // Scalar values are captured when this runs, not when the getters are called; only
    // actionlist() reads its string again on each call.
    val entityServiceId = serviceId
    val entityPicIconSmallUrl = picIconSmallUrl
    val entityCornerMarkUrl = cornerMarkUrl
    val entityServiceName = serviceName
    val entityCategoryId = categoryId
    val entityBrandName = brandName
    val entityActionlist = actionlist
    return object : FastServiceEntity {

        override fun serviceId(): String {
            return entityServiceId
        }

        override fun picIconSmallUrl(): String? {
            return entityPicIconSmallUrl
        }

        override fun cornerMarkUrl(): String? {
            return entityCornerMarkUrl
        }

        override fun serviceName(): String? {
            return entityServiceName
        }

        override fun categoryId(): String {
            return entityCategoryId
        }

        override fun brandName(): String? {
            return entityBrandName
        }

        override fun actionlist(): List<ActionInfo>? {
            // Parses afresh on every call, with no caching. The type token makes Moshi build
            // FastAppActionJson elements, which are handed back as List<ActionInfo>.
            return entityActionlist?.let {
                MoshiUtils.moshiBuild
                    .adapter<List<ActionInfo>>(object : TypeToken<List<FastAppActionJson>>() {}.type)
                    .fromJson(it)
            }
        }

        /**
         * As in the FastAppEntity wrapper, click time and click source are constant: an empty
         * string and null.
         */
        override fun clickTime(): String {
            return ""
        }

        override fun clickSource(): String? {
            return null
        }
    }
}


/**
 * 将服务接口数据转换为数据库实体
 */
fun FastServiceEntity.toOriginDiyData(): RapidFastAppEntity {
    // The five fields that a FastServiceEntity does not expose (brief, algoId, algoTraceId,
    // adaptUserType and pState) are set to empty strings rather than null.
    return RapidFastAppEntity(
        serviceId = serviceId(),
        picIconSmallUrl = picIconSmallUrl(),
        cornerMarkUrl = cornerMarkUrl(),
        serviceName = serviceName(),
        brandName = brandName(),
        categoryId = categoryId(),
        brief = "",
        algoId = "",
        algoTraceId = "",
        actionlist = actionlist()?.map { it.toOriginData() }?.toJson(),
        adaptUserType = "",
        pState = ""
    )
}
