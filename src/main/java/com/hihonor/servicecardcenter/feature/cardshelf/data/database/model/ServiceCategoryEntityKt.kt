package com.hihonor.servicecardcenter.feature.cardshelf.data.database.model

import com.hihonor.servicecardcenter.feature.cardshelf.data.network.model.ServiceJson
import com.hihonor.servicecardcenter.feature.cardshelf.data.network.model.toDomainModel
import unnamed.CardShelfServiceCategory as CategoryItem
import com.hihonor.servicecore.utils.MoshiUtils
import com.hihonor.servicecore.utils.TypeToken

/**
 * 数据库实体模型扩展函数.
 */
internal fun ServiceCategoryEntity.toDomainModel(): CategoryItem {
    val categoryName = this.categoryName
    val type = this.type
    val json = this.serviceList
    // The empty-list fallback sits inside let: a JSON literal null gives an empty list, but a null
    // column skips let and leaves services null, unlike the all-list mapper, which gives an empty
    // list.
    val services = json?.let {
        MoshiUtils.moshiBuild.adapter<List<ServiceJson>>(
            object : TypeToken<List<ServiceJson?>>() {}.type
        ).fromJson(json)?.let { cardList ->
            ArrayList(cardList.map {
                it.toDomainModel()
            })
        } ?: ArrayList()
    }
    val allServiceCount = this.allServiceCount
    val categoryCode = this.categoryCode
    val isReportLocation = this.isReportLocation
    val categoryType = this.categoryType
    val algoId = this.algoId
    val algoTraceId = this.algoTraceId
    return CategoryItem(
        categoryCode = categoryCode,
        type = type,
        serviceList = services,
        allServiceCount = allServiceCount,
        categoryName = categoryName,
        isReportLocation = isReportLocation,
        categoryType = categoryType,
        algoId = algoId,
        algoTraceId = algoTraceId
    )
}
