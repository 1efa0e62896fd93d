package com.hihonor.servicecardcenter.feature.cardshelf.data.database.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 分类缓存实体类.
 */
@Entity(tableName = "cardshelf")
data class ServiceCategoryEntity(
    @PrimaryKey
    val categoryCode: String,
    val categoryName: String,
    val type: String? = null,
    val serviceList: String? = null, // 存储为 JSON 字符串
    val allServiceCount: Int? = 0,
    val isReportLocation: Int? = 0,
    val categoryType: Int? = 0,
    val algoId: String? = null,
    val algoTraceId: String? = null
)
