package com.hihonor.servicecardcenter.feature.cardshelf.data.database.model

import com.hihonor.servicecardcenter.feature.cardshelf.data.network.model.ServiceJson
import com.hihonor.servicecardcenter.feature.cardshelf.data.network.model.toDomainModel
import unnamed.CardShelfServiceCategory as CategoryItem
import com.hihonor.servicecore.utils.MoshiUtils
import com.hihonor.servicecore.utils.TypeToken
import java.io.IOException

/**
 * 数据库实体模型扩展函数.
 */
@Throws(IOException::class)
internal fun ServiceCardAllListEntity.toDomainModel(): CategoryItem {
    val categoryCode = this.categoryCode
    val type = this.type
    val json = this.serviceList
    val cardList = json?.let {
        MoshiUtils.moshiBuild.adapter<List<ServiceJson>>(
            object : TypeToken<List<ServiceJson?>>() {}.type
        ).fromJson(json)
    } ?: run {
        null
    }
    // A null column and a JSON literal null both yield an empty ArrayList, so the domain object
    // never gets a null serviceList; "[]" also gives an empty list.
    val services = if (json != null && cardList != null) ArrayList(cardList?.map {
        it.toDomainModel()
    }) else ArrayList()
    val allServiceCount = this.allServiceCount
    val categoryCode1 = this.categoryName.orEmpty()
    val isReportLocation = this.isReportLocation
    val categoryType = this.categoryType
    val algoId = this.algoId
    val algoTraceId = this.algoTraceId
    return CategoryItem(
        categoryCode = categoryCode,
        type = type,
        serviceList = services,
        allServiceCount = allServiceCount,
        categoryName = categoryCode1,
        isReportLocation = isReportLocation,
        categoryType = categoryType,
        algoId = algoId,
        algoTraceId = algoTraceId
    )
}
