package com.hihonor.servicecardcenter.feature.cardshelf.data.database.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 分类数据库实体类.
 */
@Entity(tableName = "cardshelf_all_list")
data class ServiceCardAllListEntity(
    @PrimaryKey
    val categoryCode: String,
    val serviceList: String? = null, // json序列化
    val categoryName: String? = "",
    val type: String? = null,
    val allServiceCount: Int? = 0,
    val isReportLocation: Int? = 0,
    val categoryType : Int? = 0,
    val algoId: String? = null,
    val algoTraceId: String? = null
)
