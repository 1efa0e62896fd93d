package com.hihonor.servicecardcenter.feature.fastapp.domain.model

import com.squareup.moshi.JsonClass

/**
 * FastApp分类信息
 *
 * @property categoryName 一级分类名称
 * @property categoryId 二级分类id
 * @property services 服务列表
 * @constructor Create new FastApp_category信息
 */
@JsonClass(generateAdapter = true)
data class FastAppCategory(
    val categoryName: String?,
    /**
     * 二级分类id
     */
    val categoryId: String,

    /**
     * 服务信息
     */
    val services: List<FastApp>?
) {
    /**
     * Services hash through FastApp.hashCode, so only their names and ids count. equals stays the
     * data-class one that compares all three fields.
     */
    override fun hashCode(): Int {
        var result = 17
        result = 31 * result + (categoryName?.hashCode() ?: 0)
        result = 31 * result + categoryId.hashCode()
        // the services are summed, so their order does not change the hash
        services?.forEach { result += it.hashCode() }
        return result
    }
}
